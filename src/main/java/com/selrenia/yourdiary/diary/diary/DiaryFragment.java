/*
 * Editor page of the diary pager. It shows the current date and time, weather and mood pickers, a
 * title and body, and an optional location line, then stores the entry on save. Views are looked
 * up in onCreateView; onViewCreated then fills the pickers and date and resets the form. A
 * location client created in onCreate feeds the location text through a listener while the
 * location toggle is on, and onDestroy stops it. Saving writes an EntriesEntity built from the
 * form and notifies the host activity.
 */
package com.selrenia.yourdiary.diary.diary;

import android.content.Context;
import android.location.LocationManager;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.selrenia.yourdiary.R;
import com.selrenia.yourdiary.diary.BaseDiaryFragment;
import com.selrenia.yourdiary.diary.DiaryActivity;
import com.selrenia.yourdiary.diary.entries.EntriesEntity;
import com.selrenia.yourdiary.diary.entries.ImageArrayAdapter;
import com.selrenia.yourdiary.utils.DiaryHelper;
import com.selrenia.yourdiary.utils.TimeTools;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DiaryFragment extends BaseDiaryFragment implements View.OnClickListener {
    TextView mTVDiaryDate;
    TextView mTVDiaryDay;
    TextView mTVDiaryTime;
    TextView mTVDiaryMonth;
    ImageView mIVDiarySave;
    ImageView mIVDiaryDelete;
    ImageView mIVDiaryLocation;

    /*DiaryView*/
    Spinner mSPDiaryWeather;
    Spinner mSPDiaryMood;
    EditText mEDTDiaryItemContent;
    EditText mEDTDiaryTitle;
    TextView mTVDiaryLocation;
    private Context mContext;
    private Calendar calendar;
    private SimpleDateFormat sdf;
    private TimeTools timeTools;
    /**
     * Static, so it holds the last listener passed to getInstance. saveClick reports to the host
     * activity instead, which is also the one a restored fragment is attached to.
     */
    private static SaveDiaryCallback callback;
    private LocationManager locationManager;
    /**
     * Location toggle. It starts false, so a new page shows location as off until the icon is
     * tapped.
     */
    private boolean isLocation;

    public DiaryFragment() {
    }

    /**
     * A fragment built with the empty constructor gets no callback of its own. saveClick reports
     * to the activity that hosts it, which must implement SaveDiaryCallback.
     */
    public static DiaryFragment getInstance(DiaryActivity listener) {
        callback = listener;
        return new DiaryFragment();
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fragment is attached by now, so getActivity returns the host, which is used for the
        // context, the system service and the time helper.
        mContext = getActivity();
        calendar = Calendar.getInstance();
        timeTools = TimeTools.getInstance(mContext);
        sdf = new SimpleDateFormat("HH:mm");
        locationManager = (LocationManager) mContext.getSystemService(Context.LOCATION_SERVICE);
        // Built on the application context. The client and its listener live from here until
        // onDestroy stops them, even when the view is re-created.
        mLocationClient = new LocationClient(mContext.getApplicationContext()); // 声明LocationClient类
        mLocationClient.registerLocationListener(myListener); // 注册监听函数

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_diary, container, false);
        ButterKnife.bind(this, view);
        mSPDiaryWeather = (Spinner) view.findViewById(R.id.SP_diary_weather);
        mSPDiaryMood = (Spinner) view.findViewById(R.id.SP_diary_mood);
        mEDTDiaryItemContent = (EditText) view.findViewById(R.id.EDT_diary_item_content);
        mEDTDiaryTitle = (EditText) view.findViewById(R.id.EDT_diary_title);
        mTVDiaryLocation = (TextView) view.findViewById(R.id.TV_diary_location);
        mTVDiaryTime = (TextView) view.findViewById(R.id.TV_diary_time);
        mTVDiaryDay = (TextView) view.findViewById(R.id.TV_diary_day);
        mTVDiaryDate = (TextView) view.findViewById(R.id.TV_diary_date);
        mTVDiaryMonth = (TextView) view.findViewById(R.id.TV_diary_month);
        mIVDiarySave = (ImageView) view.findViewById(R.id.IV_diary_save);
        mIVDiarySave.setOnClickListener(this);
        mIVDiaryDelete = (ImageView) view.findViewById(R.id.IV_diary_delete);
        mIVDiaryDelete.setOnClickListener(this);
        mIVDiaryLocation = (ImageView) view.findViewById(R.id.IV_diary_location);
        mIVDiaryLocation.setOnClickListener(this);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mLocationClient.stop();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initWeatherSpinner();
        initMoodSpinner();
        // Runs each time the view is rebuilt, which refreshes the date and time and empties the
        // form.
        initTime(true);
        initLocation();

        clearDiaryPage();
    }

    private void clearDiaryPage() {
        mSPDiaryWeather.setSelection(0);
        mSPDiaryMood.setSelection(0);
        mEDTDiaryTitle.setText("");
        mEDTDiaryItemContent.setText("");
    }

    private void initLocation() {
        // Turning location on sets the request options before start, so the client runs with them.
        // Turning it off stops requests and restores the no-location text, which is also what a
        // save then records.
        if (isLocation) {
            mIVDiaryLocation.setImageResource(R.drawable.ic_location_on_white_24dp);
            initGPS();
            mLocationClient.start();
        } else {
            mLocationClient.stop();
            mIVDiaryLocation.setImageResource(R.drawable.ic_location_off_white_24dp);
            mTVDiaryLocation.setText(getString(R.string.noLocation));
        }
    }

    private void initGPS() {
        LocationClientOption option = new LocationClientOption();
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);// 设置定位模式为高精度
        option.setCoorType("bd09ll");// 设置返回的定位结果坐标系
        // Interval in milliseconds: while started, the client asks for a new fix about once a
        // second.
        int span = 1000;
        option.setScanSpan(span);// 设置发起定位请求的间隔
        option.setIsNeedAddress(true);// 需要地址信息
        option.setIsNeedLocationDescribe(true);// 需要地址描述
        option.setIgnoreKillProcess(false);// 设置是否在stop的时候杀死定位进程
        option.setEnableSimulateGps(false);// 设置是否需要过滤gps仿真结果
        mLocationClient.setLocOption(option);
    }

    private void initTime(boolean operate) {
        calendar.setTimeInMillis(System.currentTimeMillis());
        // Calendar months are 0-based, so January reads index 0 of the month-name array and
        // December reads index 11.
        mTVDiaryMonth.setText(timeTools.getMonthsFullName()[calendar.get(Calendar.MONTH)]);
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so subtracting one gives index 0
        // to 6. A Sunday reads the first day name.
        mTVDiaryDay.setText(timeTools.getDaysFullName()[calendar.get(Calendar.DAY_OF_WEEK) - 1]);
        mTVDiaryDate.setText(String.valueOf(calendar.get(Calendar.DAY_OF_MONTH)));
        // The time is read again here rather than taken from calendar, and is formatted as 24-hour
        // HH:mm, e.g. 14:05.
        mTVDiaryTime.setText(sdf.format(new Date(System.currentTimeMillis())));
    }

    private void initWeatherSpinner() {
        ImageArrayAdapter weatherArrayAdapter =
                new ImageArrayAdapter(getActivity(), DiaryHelper.getWeatherArray());
        mSPDiaryWeather.setAdapter(weatherArrayAdapter);
    }

    private void initMoodSpinner() {
        ImageArrayAdapter moodArrayAdapter =
                new ImageArrayAdapter(getActivity(), DiaryHelper.getMoodArray());
        mSPDiaryMood.setAdapter(moodArrayAdapter);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.IV_diary_location:
                locationClick();
                break;
            case R.id.IV_diary_delete:
                deleteClick();
                break;
            case R.id.IV_diary_save:
                saveClick();
                break;
        }
    }

    private void deleteClick() {
        clearDiaryPage();
    }

    private void saveClick() {
        // Both title and body must be non-empty. If either is missing, the method only shows a
        // toast and stores nothing.
        if (!TextUtils.isEmpty(mEDTDiaryTitle.getText().toString())
                && !TextUtils.isEmpty(mEDTDiaryItemContent.getText().toString())) {
            EntriesEntity entriesEntity = new EntriesEntity();
            // Stores whatever the location line shows. That is the no-location string when
            // tracking is off or no description has arrived.
            entriesEntity.setLocation(mTVDiaryLocation.getText().toString());
            entriesEntity.setCreateDate(new Date(System.currentTimeMillis()));
            // Mood and weather are kept as spinner positions, i.e. indexes into the arrays from
            // DiaryHelper, not as labels.
            entriesEntity.setMoodId(mSPDiaryMood.getSelectedItemPosition());
            entriesEntity.setWeatherId(mSPDiaryWeather.getSelectedItemPosition());
            entriesEntity.setSummary(mEDTDiaryItemContent.getText().toString());
            entriesEntity.setTitle(mEDTDiaryTitle.getText().toString());
            entriesEntity.save();
            // The form is cleared before the host is told, and the host responds by rebuilding its
            // pager.
            clearDiaryPage();
            ((SaveDiaryCallback) getActivity()).onSaveDiaryCallback();
        } else {
            Toast.makeText(mContext, getString(R.string.toast_content_title_empty),
                    Toast.LENGTH_SHORT).show();
        }
    }

    private void locationClick() {
        // Each tap flips the flag and reapplies it, so two taps start and then stop the client.
        isLocation = !isLocation;
        initLocation();
    }



    public LocationClient mLocationClient = null;
    public BDLocationListener myListener = new MyLocationListener();

    public class MyLocationListener implements BDLocationListener {

        @Override
        public void onReceiveLocation(BDLocation location) {
            // Uses the readable location description, not coordinates. An empty result falls back
            // to the no-location text.
            String address = location.getLocationDescribe();
            if (!TextUtils.isEmpty(address)) {
                mTVDiaryLocation.setText(address);
            } else {
                mTVDiaryLocation.setText(getString(R.string.noLocation));
            }

        }

    }

    public interface SaveDiaryCallback {
        void onSaveDiaryCallback();
    }
}
