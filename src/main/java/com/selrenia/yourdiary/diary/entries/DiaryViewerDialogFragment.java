/*
 * Shows one stored diary entry in a dialog and lets the user edit its title, content, mood and
 * weather, then save or delete it in the database. newInstance puts the entry id in the arguments,
 * and onCreate prepares the time formatter and reads the callback from the target fragment.
 * onCreateView binds the views and fills the two spinners, and onViewCreated then loads the entity
 * and copies it into those views. Save writes the views back into the same entity; delete first
 * shows a BackDialogFragment and removes the row only when that fragment calls onBack. Both paths
 * then notify the DeleteCallback and dismiss.
 */
package com.selrenia.yourdiary.diary.entries;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.selrenia.yourdiary.R;
import com.selrenia.yourdiary.utils.DiaryHelper;
import com.selrenia.yourdiary.utils.ScreenHelper;
import com.selrenia.yourdiary.utils.TimeTools;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.litepal.crud.DataSupport;

public class DiaryViewerDialogFragment extends DialogFragment implements BackDialogFragment.BackDialogCallback{
    @Bind(R.id.IV_diary_location)
    ImageView mIVDiaryLocation;
    @Bind(R.id.IV_diary_delete)
    ImageView mIVDiaryDelete;
    @Bind(R.id.IV_diary_save)
    ImageView mIVDiarySave;
    @Bind(R.id.TV_diary_month)
    TextView mTVDiaryMonth;
    @Bind(R.id.TV_diary_date)
    TextView mTVDiaryDate;
    @Bind(R.id.TV_diary_day)
    TextView mTVDiaryDay;
    @Bind(R.id.TV_diary_time)
    TextView mTVDiaryTime;
    // 定位的地点
    @Bind(R.id.TV_diary_location)
    TextView mTVDiaryLocation;

    @Bind(R.id.EDT_diary_title)
    EditText mEDTDiaryTitle;
    @Bind(R.id.IV_diary_weather)
    ImageView mIVDiaryWeather;
    @Bind(R.id.IV_diary_mood)
    ImageView mIVDiaryMood;
    @Bind(R.id.SP_diary_weather)
    Spinner mSPDiaryWeather;
    @Bind(R.id.SP_diary_mood)
    Spinner mSPDiaryMood;
    @Bind(R.id.EDT_diary_item_content)
    EditText mEDTDiaryItemContent;
    @Bind(R.id.iv_close_dialog)
    ImageView mIvCloseDialog;

    /**
     * The activity the fragment is attached to, taken in onCreate. deleteButtonEvent casts it to
     * FragmentActivity to get its fragment manager.
     */
    private Context mContext;
    private boolean isEditMode;
    private long diaryId;
    /**
     * Holds the entry's creation time once initData has run. setDiaryTime reads all four displayed
     * parts from it.
     */
    private Calendar calendar;

    private TimeTools timeTools;
    private SimpleDateFormat sdf;
    /**
     * The row loaded in initData. saveButtonEvent changes and saves this same object, so LitePal
     * updates that row instead of inserting a new one.
     */
    private EntriesEntity entriesEntity;
    private DeleteCallback callback;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = getActivity();
        timeTools = TimeTools.getInstance(mContext);
        calendar = Calendar.getInstance();
        // Formats the hour in 24-hour form, so 9:05 in the evening becomes "21:05".
        sdf = new SimpleDateFormat("HH:mm");
        // The target fragment, unlike the field, is restored when the screen is recreated.
        callback = (DeleteCallback) getTargetFragment();
    }

    /**
     * The id travels in the arguments bundle, not in a field, so it survives recreation of the
     * fragment. onViewCreated reads it back with -1 as the default.
     */
    public static DiaryViewerDialogFragment newInstance(long diaryId) {
        Bundle args = new Bundle();
        DiaryViewerDialogFragment diaryViewerDialogFragment = new DiaryViewerDialogFragment();
        args.putLong("diaryId",diaryId);
        diaryViewerDialogFragment.setArguments(args);
        return diaryViewerDialogFragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_diary, container);
        ButterKnife.bind(this, view);
        // initView must run here, before onViewCreated, because initData calls setSelection on the
        // spinners, and that needs their adapters already in place.
        initView();
        // tv_close_dialog is looked up directly instead of being bound. Both it and the close icon
        // are made visible only in this dialog's use of the layout.
        view.findViewById(R.id.tv_close_dialog).setVisibility(View.VISIBLE);
        return view;
    }

    private void initView() {
        initMoodSpinner();
        initWeather();
        mIvCloseDialog.setVisibility(View.VISIBLE);
    }

    //设置定位图标
    private void initLocationIcon() {
        // The icon is chosen here only from the label's literal text. Because this runs at the end
        // of initData, its result replaces the icon initData chose from whether the stored
        // location was empty.
        if (mTVDiaryLocation.getText().toString().equals("无定位")) {
            mIVDiaryLocation.setImageResource(R.drawable.ic_location_off_white_24dp);
        } else {
            mIVDiaryLocation.setImageResource(R.drawable.ic_location_on_white_24dp);
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        diaryId = getArguments().getLong("diaryId",-1);
        initData();
    }

    private void initData() {
        // Loads the entry by the id from the arguments. Every later step in this method reads from
        // this loaded entity.
        entriesEntity = DataSupport.find(EntriesEntity.class,diaryId);
        //标题
        mEDTDiaryTitle.setText(entriesEntity.getTitle());
        //日期
        Date createDate = entriesEntity.getCreateDate();
        calendar.setTime(createDate);
        setDiaryTime();
        //初始化定位
        String location = entriesEntity.getLocation();
        if (TextUtils.isEmpty(location)){
            mTVDiaryLocation.setText(getActivity().getString(R.string.diary_no_location));
            mIVDiaryLocation.setImageResource(R.drawable.ic_location_off_white_24dp);
        }else{
            mTVDiaryLocation.setText(location);
            mIVDiaryLocation.setImageResource(R.drawable.ic_location_on_white_24dp);
        }
        //初始化心情和天气
        mIVDiaryMood.setImageResource(DiaryHelper.getMoodResourceId(entriesEntity.getMoodId()));
        mIVDiaryWeather.setImageResource(DiaryHelper.getWeatherResourceId(entriesEntity.getWeatherId()));
        // Mood and weather ids double as positions in the spinner adapters. The same number picks
        // the icon above and the selected item here, and saveButtonEvent stores the selected
        // position back as the id.
        mSPDiaryMood.setSelection(entriesEntity.getMoodId());
        mSPDiaryWeather.setSelection(entriesEntity.getWeatherId());
        // 内容
        mEDTDiaryItemContent.setText(entriesEntity.getSummary());
        initLocationIcon();
    }

    /**
     * 设置时间的月、日、星期、时间
     */
    private void setDiaryTime() {
        // Calendar.MONTH is zero-based, so January reads element 0 of the month-name array.
        mTVDiaryMonth.setText(timeTools.getMonthsFullName()[calendar.get(Calendar.MONTH)]);
        mTVDiaryDate.setText(String.valueOf(calendar.get(Calendar.DAY_OF_MONTH)));
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so subtracting 1 gives indexes 0
        // to 6. A Wednesday (4) reads element 3.
        mTVDiaryDay.setText(timeTools.getDaysFullName()[calendar.get(Calendar.DAY_OF_WEEK) - 1]);
        mTVDiaryTime.setText(sdf.format(calendar.getTime()));
    }

    //初始化天气
    private void initWeather() {
        ImageArrayAdapter weatherAdapter = new ImageArrayAdapter(mContext,
                DiaryHelper.getWeatherArray());
        mSPDiaryWeather.setAdapter(weatherAdapter);
    }

    //初始化心情
    private void initMoodSpinner() {
        ImageArrayAdapter moodAdapter = new ImageArrayAdapter(mContext,
                DiaryHelper.getMoodArray());
        mSPDiaryMood.setAdapter(moodAdapter);
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            // Leaves a margin around the dialog: the full screen height less 60 dp, and the full
            // width less 30 dp, both converted to pixels. The size is set in onStart, where the
            // dialog's window exists; if there is no dialog, the size is left alone.
            int dialogHeight = ScreenHelper.getScreenHeight(getActivity())
                    - ScreenHelper.dpToPixel(getActivity().getResources(), 60);
            int dialogWidth = ScreenHelper.getScreenWidth(getActivity())
                    - ScreenHelper.dpToPixel(getActivity().getResources(), 30);
            dialog.getWindow().setLayout(dialogWidth, dialogHeight);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound view fields once the view is gone, through the binder's unbind.
        ButterKnife.unbind(this);
    }

    @OnClick({R.id.IV_diary_delete, R.id.IV_diary_save, R.id.iv_close_dialog})
    public void onClick(View view) {
        // Delete and save hand off to their own methods. Close only dismisses, so any edits made
        // in the fields are dropped.
        switch (view.getId()) {
            case R.id.IV_diary_delete:
                deleteButtonEvent();
                break;
            case R.id.IV_diary_save:
                saveButtonEvent();
                break;
            case R.id.iv_close_dialog:
                dismiss();
                break;
        }
    }

    private void saveButtonEvent() {
        // Copies every editable view back into the loaded entity. The location is taken from the
        // label text, whatever that label currently shows.
        entriesEntity.setLocation(mTVDiaryLocation.getText().toString());
        entriesEntity.setMoodId(mSPDiaryMood.getSelectedItemPosition());
        entriesEntity.setWeatherId(mSPDiaryWeather.getSelectedItemPosition());
        entriesEntity.setSummary(mEDTDiaryItemContent.getText().toString());
        entriesEntity.setTitle(mEDTDiaryTitle.getText().toString());
        entriesEntity.save();
        // The callback comes from setCallback or from the target fragment, and it is notified
        // before the dialog is dismissed.
        callback.onSave();
        dismiss();
    }

    private void deleteButtonEvent() {
        // Deletion waits for confirmation: this fragment registers itself as the callback, and
        // nothing is removed unless BackDialogFragment calls onBack.
        BackDialogFragment backDialogFragment = new BackDialogFragment();
        backDialogFragment.setCallBack(this);
        backDialogFragment.show(((FragmentActivity) mContext).getSupportFragmentManager(), "DiaryViewerDialogFragment");
    }


    @Override
    public void onBack() {
        // Deletes by the stored id, not through the loaded entity, then notifies the callback and
        // closes this dialog.
        DataSupport.delete(EntriesEntity.class,diaryId);
        callback.onDelete();
        dismiss();
    }

    /**
     * Implemented by the fragment that opens this dialog. onSave follows the entity's save call,
     * and onDelete follows the row deletion.
     */
    public interface DeleteCallback{
        void onDelete();
        void onSave();
    }

    /**
     * Must be set before save or delete is pressed, because both call callback directly. onCreate
     * sets it again from the target fragment.
     */
    public void setCallback(DeleteCallback callback){
        this.callback = callback;
    }

}
