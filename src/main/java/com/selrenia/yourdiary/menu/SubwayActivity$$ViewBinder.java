/*
 * Connects SubwayActivity's annotated fields to its layout. bind looks up seven views by id and
 * casts each to its field type, including PhotoView for the map and DiaryButton for search. It
 * hooks the back button and the search button to the activity's shared onClick, which tells them
 * apart by id. unbind sets all seven fields back to null so the activity no longer holds the views
 * after it is unbound.
 */
package com.selrenia.yourdiary.menu;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.selrenia.yourdiary.R;
import com.selrenia.yourdiary.ui.DiaryButton;

import uk.co.senab.photoview.PhotoView;

public class SubwayActivity$$ViewBinder<T extends SubwayActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description if the id is missing from the layout the
    // activity has set, so every id used here must exist there.
    view = finder.findRequiredView(source, R.id.iv_subway_back, "field 'mIvSubwayBack' and method 'onClick'");
    target.mIvSubwayBack = finder.castView(view, R.id.iv_subway_back, "field 'mIvSubwayBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The search field, city label, map, container and no-city message get no listener; only their
    // references are stored on the activity.
    view = finder.findRequiredView(source, R.id.et_search_city, "field 'mEtSearchCity'");
    target.mEtSearchCity = finder.castView(view, R.id.et_search_city, "field 'mEtSearchCity'");
    view = finder.findRequiredView(source, R.id.tv_city, "field 'mTvCity'");
    target.mTvCity = finder.castView(view, R.id.tv_city, "field 'mTvCity'");
    view = finder.findRequiredView(source, R.id.iv_subway_map, "field 'mIvSubwayMap'");
    target.mIvSubwayMap = finder.castView(view, R.id.iv_subway_map, "field 'mIvSubwayMap'");
    view = finder.findRequiredView(source, R.id.activity_subway, "field 'mActivitySubway'");
    target.mActivitySubway = finder.castView(view, R.id.activity_subway, "field 'mActivitySubway'");
    view = finder.findRequiredView(source, R.id.btn_search, "field 'mBtnSearch' and method 'onClick'");
    target.mBtnSearch = finder.castView(view, R.id.btn_search, "field 'mBtnSearch'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_no_city, "field 'mTvNoCity'");
    target.mTvNoCity = finder.castView(view, R.id.tv_no_city, "field 'mTvNoCity'");
  }

  @Override public void unbind(T target) {
    target.mIvSubwayBack = null;
    target.mEtSearchCity = null;
    target.mTvCity = null;
    target.mIvSubwayMap = null;
    target.mActivitySubway = null;
    target.mBtnSearch = null;
    target.mTvNoCity = null;
  }
}
