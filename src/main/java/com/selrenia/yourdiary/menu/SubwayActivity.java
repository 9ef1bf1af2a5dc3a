/*
 * Shows a zoomable subway map for a city, chosen either from the device's location or from a typed
 * name. onCreate loads the supported city names from resources, wraps the map view in a
 * PhotoViewAttacher and starts a Baidu LocationClient that reports to MyLocationListener. Both the
 * listener and the search button convert a city name with CnToSpell.getFullSpell and pass the
 * result to setCityImage. That method checks the name against the city list and either loads the
 * matching asset image or shows the no-city message.
 */
package com.selrenia.yourdiary.menu;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.bumptech.glide.Glide;
import com.selrenia.yourdiary.R;
import com.selrenia.yourdiary.ui.DiaryButton;
import com.selrenia.yourdiary.utils.CnToSpell;

import uk.co.senab.photoview.PhotoView;
import uk.co.senab.photoview.PhotoViewAttacher;

/**
 * desc：地铁图
 */
public class SubwayActivity extends AppCompatActivity {

    @Bind(R.id.et_search_city)
    EditText mEtSearchCity;
    @Bind(R.id.iv_subway_back)
    ImageView mIvSubwayBack;
    @Bind(R.id.iv_subway_map)
    PhotoView mIvSubwayMap;
    @Bind(R.id.tv_city)
    TextView mTvCity;
    @Bind(R.id.activity_subway)
    LinearLayout mActivitySubway;
    @Bind(R.id.btn_search)
    DiaryButton mBtnSearch;
    @Bind(R.id.tv_no_city)
    TextView mTvNoCity;

    private PhotoViewAttacher mAttacher;
    /**
     * Entries from R.array.cities; setCityImage loads a map only when the converted name equals
     * one of these exactly.
     */
    private String[] cities;
    /**
     * Last converted name, written by both the search button and the location listener.
     */
    private String cityName;

    public LocationClient mLocationClient = null;
    /**
     * Registered and started in onCreate. Updates stop once a city name is used, a search runs or
     * the screen is destroyed.
     */
    public BDLocationListener myListener = new MyLocationListener();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_subway);
        ButterKnife.bind(this);
        //给地图控件添加缩放支持
        mAttacher = new PhotoViewAttacher(mIvSubwayMap);
        //初始化加载资源中的城市数据
        initcity();
        //初始化百度定位
        mLocationClient = new LocationClient(getApplicationContext());
        //注册监听函数
        mLocationClient.registerLocationListener(myListener);
        //设置定位参数
        initLocation();
        mLocationClient.start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mLocationClient.stop();
    }

    private void initcity() {
        cities = getResources().getStringArray(R.array.cities);
    }

    private void initLocation() {
        LocationClientOption option = new LocationClientOption();
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);//设置定位模式为高精度
        option.setCoorType("bd09ll");//设置返回的定位结果坐标系
        // With 1000 ms between requests, the client keeps sending fixes about once a second until
        // stop is called.
        int span = 1000;
        option.setScanSpan(span);//设置连续定位请求的间隔
        option.setIsNeedAddress(true);//需要地址信息
        option.setIsNeedLocationDescribe(true);//需要地址描述
        option.setIgnoreKillProcess(false);//设置stop时是否杀死定位进程
        option.setEnableSimulateGps(false);//设置GPS仿真结果的处理
        mLocationClient.setLocOption(option);
    }

    @OnClick({R.id.iv_subway_back, R.id.btn_search})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_subway_back:
                finish();
                break;
            case R.id.btn_search:
                mLocationClient.stop();
                String input = mEtSearchCity.getText().toString().trim();
                // Only the first two characters are converted: a three-character entry keeps its
                // first two, and a one-character entry stays whole. Math.min keeps an empty entry
                // from throwing in substring.
                cityName = CnToSpell.getFullSpell(input.substring(0, Math.min(2, input.length())));
                setCityImage(cityName);
                break;
        }
    }

    /**
     * 根据输入的文字或定位获得的城市设置地图
     */
    private void setCityImage(String cityName) {
        // An empty name does nothing here, so the current map or message stays on screen and this
        // call does not stop the client.
        if (!TextUtils.isEmpty(cityName)) {
            mLocationClient.stop();
            if (isHaveCity(cityName)) {
                mIvSubwayMap.setVisibility(View.VISIBLE);
                mTvNoCity.setVisibility(View.GONE);
                // The name doubles as the asset file name, so each entry in R.array.cities needs a
                // matching .jpg in assets. The attacher is then updated so zooming applies to the
                // new image.
                Glide.with(SubwayActivity.this).load("file:///android_asset/" + cityName + ".jpg").fitCenter().into(mIvSubwayMap);
                mAttacher.update();
            } else {
                mIvSubwayMap.setVisibility(View.GONE);
                mTvNoCity.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * 判断是不是有该城市
     */
    private boolean isHaveCity(String city) {
        // Linear, case-sensitive equality scan over the loaded city list.
        for (int i = 0; i < cities.length; i++) {
            if (cities[i].equals(city)) {
                return true;
            }
        }
        return false;
    }


    public class MyLocationListener implements BDLocationListener {

        @Override
        public void onReceiveLocation(BDLocation location) {
            String city = location.getCity();
            // A null city becomes empty, which leads to the no-location text. Otherwise only the
            // first two characters are kept, as in the search path.
            String address = city == null ? "" : city.substring(0, Math.min(2, city.length()));
            if (!TextUtils.isEmpty(address)) {
                mTvCity.setText(address);
                cityName = CnToSpell.getFullSpell(address);
                setCityImage(cityName);
            } else {
                mTvCity.setText(getString(R.string.noLocation));
            }
        }
    }
}
