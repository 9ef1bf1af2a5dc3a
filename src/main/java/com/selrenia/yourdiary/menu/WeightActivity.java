/*
 * Lets the user browse recorded weights on a calendar. Selecting a day shows the weight stored for
 * it, and selecting the same day again opens WeightDialogFragment for that date. The dialog's save
 * callback refreshes the text for the saved date. currentDate remembers the last day selected, and
 * isEditMode records which of the two actions the latest selection triggered.
 */
package com.selrenia.yourdiary.menu;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.selrenia.yourdiary.R;
import com.selrenia.yourdiary.menu.bean.WeightBean;
import com.selrenia.yourdiary.menu.fragment.WeightDialogFragment;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.prolificinteractive.materialcalendarview.OnDateSelectedListener;

import java.util.Date;
import java.util.List;

import org.litepal.crud.DataSupport;

/**
 * desc：体重管理
 */
public class WeightActivity extends AppCompatActivity implements OnDateSelectedListener, WeightDialogFragment.OnWeightCallback {

    @Bind(R.id.iv_weight_back)
    ImageView mIvWeightBack;
    @Bind(R.id.calendarView)
    MaterialCalendarView mCalendarView;
    @Bind(R.id.tv_weight)
    TextView mTvWeight;

    private boolean isEditMode = false;
    /**
     * Starts as the moment the screen opens and is later set to the selected day's date, so a
     * repeated tap on that day can be recognised.
     */
    private Date currentDate = new Date();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_weight);
        ButterKnife.bind(this);
        initCalendarView();
    }

    private void initCalendarView() {
        mCalendarView.setOnDateChangedListener(this);
        mCalendarView.setCurrentDate(new CalendarDay(new Date()));
    }

    @OnClick(R.id.iv_weight_back)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_weight_back:
                finish();
                break;
        }
    }

    //更改模式
    public void changeEditMode() {
        if (isEditMode) {
            isEditMode = false;
        } else {
            isEditMode = true;
        }
    }

    @Override
    public void onDateSelected(@NonNull MaterialCalendarView widget, @NonNull CalendarDay date, boolean selected) {
        //再次选中同一天时进入编辑模式
        if (date.getDate().equals(currentDate)) {
            isEditMode = true;
        } else {
            // A new day becomes the reference for the next tap and always shows read mode first.
            currentDate = date.getDate();
            isEditMode = false;
        }
        if (isEditMode) {//编辑模式
            setDialog(date.getDate());
        } else {//阅读模式
            setWeightText(date.getDate());
        }
    }

    public void setDialog(Date date) {
        WeightDialogFragment weightDialogFragment = new WeightDialogFragment();
        weightDialogFragment.setDate(date);
        weightDialogFragment.setCallback(this);
        weightDialogFragment.show(getSupportFragmentManager(), "WeightDialogFragment");
    }

    public void setWeightText(Date date) {
        // The placeholder stays when no row matches. Every stored WeightBean is loaded and
        // compared by exact Date equality; if several rows match, the last one in the result wins.
        mTvWeight.setText("无数据");
        List<WeightBean> weightBeanList = DataSupport.findAll(WeightBean.class);
        for (WeightBean weightBean : weightBeanList) {
            if (weightBean.getDate().equals(date)) {
                mTvWeight.setText(weightBean.getWeight());
            }
        }
    }

    /**
     * 保存体重后调用
     */
    @Override
    public void save(Date date) {
        // In the shown flow the dialog opens only while isEditMode is true, so this toggle returns
        // it to false before the text for the saved date is refreshed.
        changeEditMode();
        setWeightText(date);
    }
}
