/*
 * Finds the views of one diary list row and stores them in the matching ViewHolder fields. The
 * ViewHolder constructor calls ButterKnife.bind(this, view), which runs bind. Every lookup is
 * required, so if the row layout lacks any of these ids, bind throws and names the field. No click
 * listeners are set here; the ViewHolder attaches its own listener to the content layout after
 * binding.
 */
package com.selrenia.yourdiary.diary.entries;

import android.view.View;

import butterknife.ButterKnife;

import com.selrenia.yourdiary.R;

public class EntriesAdapter$ViewHolder$$ViewBinder<T extends EntriesAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each id is found first and then cast to the field's type. A view of the wrong class
    // therefore fails at castView, with the same field description.
    view = finder.findRequiredView(source, R.id.TV_entries_item_header, "field 'mTVEntriesItemHeader'");
    target.mTVEntriesItemHeader = finder.castView(view, R.id.TV_entries_item_header, "field 'mTVEntriesItemHeader'");
    view = finder.findRequiredView(source, R.id.TV_entries_item_date, "field 'mTVEntriesItemDate'");
    target.mTVEntriesItemDate = finder.castView(view, R.id.TV_entries_item_date, "field 'mTVEntriesItemDate'");
    view = finder.findRequiredView(source, R.id.TV_entries_item_day, "field 'mTVEntriesItemDay'");
    target.mTVEntriesItemDay = finder.castView(view, R.id.TV_entries_item_day, "field 'mTVEntriesItemDay'");
    view = finder.findRequiredView(source, R.id.TV_entries_item_time, "field 'mTVEntriesItemTime'");
    target.mTVEntriesItemTime = finder.castView(view, R.id.TV_entries_item_time, "field 'mTVEntriesItemTime'");
    view = finder.findRequiredView(source, R.id.TV_entries_item_title, "field 'mTVEntriesItemTitle'");
    target.mTVEntriesItemTitle = finder.castView(view, R.id.TV_entries_item_title, "field 'mTVEntriesItemTitle'");
    view = finder.findRequiredView(source, R.id.TV_entries_item_summary, "field 'mTVEntriesItemSummary'");
    target.mTVEntriesItemSummary = finder.castView(view, R.id.TV_entries_item_summary, "field 'mTVEntriesItemSummary'");
    view = finder.findRequiredView(source, R.id.IV_entries_item_weather, "field 'mIVEntriesItemWeather'");
    target.mIVEntriesItemWeather = finder.castView(view, R.id.IV_entries_item_weather, "field 'mIVEntriesItemWeather'");
    view = finder.findRequiredView(source, R.id.IV_entries_item_mood, "field 'mIVEntriesItemMood'");
    target.mIVEntriesItemMood = finder.castView(view, R.id.IV_entries_item_mood, "field 'mIVEntriesItemMood'");
    view = finder.findRequiredView(source, R.id.IV_entries_item_bookmark, "field 'mIVEntriesItemBookmark'");
    target.mIVEntriesItemBookmark = finder.castView(view, R.id.IV_entries_item_bookmark, "field 'mIVEntriesItemBookmark'");
    view = finder.findRequiredView(source, R.id.LL_entries_item_content, "field 'mLLEntriesItemContent'");
    // The content layout is the row's clickable area. The constructor sets its listener right
    // after bind returns, so it must be bound by then.
    target.mLLEntriesItemContent = finder.castView(view, R.id.LL_entries_item_content, "field 'mLLEntriesItemContent'");
  }

  /**
   * Nulls every field bound above, which leaves the holder without references to the row's views.
   */
  @Override public void unbind(T target) {
    target.mTVEntriesItemHeader = null;
    target.mTVEntriesItemDate = null;
    target.mTVEntriesItemDay = null;
    target.mTVEntriesItemTime = null;
    target.mTVEntriesItemTitle = null;
    target.mTVEntriesItemSummary = null;
    target.mIVEntriesItemWeather = null;
    target.mIVEntriesItemMood = null;
    target.mIVEntriesItemBookmark = null;
    target.mLLEntriesItemContent = null;
  }
}
