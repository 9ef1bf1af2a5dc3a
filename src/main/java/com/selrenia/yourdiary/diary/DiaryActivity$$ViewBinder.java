/*
 * Connects the diary activity's top bar and pager fields to the views in its inflated layout. bind
 * runs once the content view is set: it looks up each view by resource id and casts it to the
 * field's declared type. unbind then clears the same eight fields. The two methods must cover the
 * same set of fields, so that nothing stays referenced after unbinding.
 */
package com.selrenia.yourdiary.diary;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.selrenia.yourdiary.R;

import info.hoang8f.android.segmented.SegmentedGroup;

public class DiaryActivity$$ViewBinder<T extends DiaryActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup goes through findRequiredView, so a missing id makes binding fail instead of
   * leaving a field null. The quoted field name is the text used in that failure's message.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.But_diary_topbar_entries, "field 'mButDiaryTopbarEntries'");
    target.mButDiaryTopbarEntries = finder.castView(view, R.id.But_diary_topbar_entries, "field 'mButDiaryTopbarEntries'");
    view = finder.findRequiredView(source, R.id.But_diary_topbar_calendar, "field 'mButDiaryTopbarCalendar'");
    target.mButDiaryTopbarCalendar = finder.castView(view, R.id.But_diary_topbar_calendar, "field 'mButDiaryTopbarCalendar'");
    view = finder.findRequiredView(source, R.id.But_diary_topbar_diary, "field 'mButDiaryTopbarDiary'");
    target.mButDiaryTopbarDiary = finder.castView(view, R.id.But_diary_topbar_diary, "field 'mButDiaryTopbarDiary'");
    view = finder.findRequiredView(source, R.id.SG_diary_topbar, "field 'mSGDiaryTopbar'");
    target.mSGDiaryTopbar = finder.castView(view, R.id.SG_diary_topbar, "field 'mSGDiaryTopbar'");
    view = finder.findRequiredView(source, R.id.TV_diary_topbar_title, "field 'mTVDiaryTopbarTitle'");
    target.mTVDiaryTopbarTitle = finder.castView(view, R.id.TV_diary_topbar_title, "field 'mTVDiaryTopbarTitle'");
    view = finder.findRequiredView(source, R.id.LL_diary_topbar_content, "field 'mLLDiaryTopbarContent'");
    target.mLLDiaryTopbarContent = finder.castView(view, R.id.LL_diary_topbar_content, "field 'mLLDiaryTopbarContent'");
    view = finder.findRequiredView(source, R.id.ViewPager_diary_content, "field 'mViewPagerDiaryContent'");
    target.mViewPagerDiaryContent = finder.castView(view, R.id.ViewPager_diary_content, "field 'mViewPagerDiaryContent'");
    // The shadow field is a plain View, so the found view is stored without a cast.
    view = finder.findRequiredView(source, R.id.toolbar_shadow, "field 'mToolbarShadow'");
    target.mToolbarShadow = view;
  }

  /**
   * Nulling every bound field lets the views be released while the activity object lives on.
   */
  @Override public void unbind(T target) {
    target.mButDiaryTopbarEntries = null;
    target.mButDiaryTopbarCalendar = null;
    target.mButDiaryTopbarDiary = null;
    target.mSGDiaryTopbar = null;
    target.mTVDiaryTopbarTitle = null;
    target.mLLDiaryTopbarContent = null;
    target.mViewPagerDiaryContent = null;
    target.mToolbarShadow = null;
  }
}
