/*
 * Looks up each view the diary viewer dialog uses in the inflated layout, stores it in the
 * matching field of the fragment, and routes the delete, save and close icons to the fragment's
 * single onClick. ButterKnife.bind(this, view) in onCreateView runs bind, and ButterKnife.unbind
 * in onDestroyView runs unbind, so the fields are set only between those two calls. Every lookup
 * is required: if the layout lacks any of these ids, bind throws with the quoted field name, and
 * fields later in the order are never set.
 */
package com.selrenia.yourdiary.diary.entries;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.selrenia.yourdiary.R;

public class DiaryViewerDialogFragment$$ViewBinder<T extends DiaryViewerDialogFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView only locates the view. castView then converts it to the field's declared
    // type, so an id that points at a view of the wrong class fails at this second step with the
    // same description.
    view = finder.findRequiredView(source, R.id.IV_diary_location, "field 'mIVDiaryLocation'");
    target.mIVDiaryLocation = finder.castView(view, R.id.IV_diary_location, "field 'mIVDiaryLocation'");
    view = finder.findRequiredView(source, R.id.IV_diary_delete, "field 'mIVDiaryDelete' and method 'onClick'");
    target.mIVDiaryDelete = finder.castView(view, R.id.IV_diary_delete, "field 'mIVDiaryDelete'");
    // The debouncing listener ignores a click that arrives before the reset posted after an
    // earlier debounced click has run. A fast second tap on delete therefore does not run
    // deleteButtonEvent twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.IV_diary_save, "field 'mIVDiarySave' and method 'onClick'");
    target.mIVDiarySave = finder.castView(view, R.id.IV_diary_save, "field 'mIVDiarySave'");
    // Save goes through the same onClick as delete, and the fragment tells them apart only by view
    // id, so these ids must match the cases in its switch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.TV_diary_month, "field 'mTVDiaryMonth'");
    target.mTVDiaryMonth = finder.castView(view, R.id.TV_diary_month, "field 'mTVDiaryMonth'");
    view = finder.findRequiredView(source, R.id.TV_diary_date, "field 'mTVDiaryDate'");
    target.mTVDiaryDate = finder.castView(view, R.id.TV_diary_date, "field 'mTVDiaryDate'");
    view = finder.findRequiredView(source, R.id.TV_diary_day, "field 'mTVDiaryDay'");
    target.mTVDiaryDay = finder.castView(view, R.id.TV_diary_day, "field 'mTVDiaryDay'");
    view = finder.findRequiredView(source, R.id.TV_diary_time, "field 'mTVDiaryTime'");
    target.mTVDiaryTime = finder.castView(view, R.id.TV_diary_time, "field 'mTVDiaryTime'");
    view = finder.findRequiredView(source, R.id.TV_diary_location, "field 'mTVDiaryLocation'");
    target.mTVDiaryLocation = finder.castView(view, R.id.TV_diary_location, "field 'mTVDiaryLocation'");
    view = finder.findRequiredView(source, R.id.EDT_diary_title, "field 'mEDTDiaryTitle'");
    target.mEDTDiaryTitle = finder.castView(view, R.id.EDT_diary_title, "field 'mEDTDiaryTitle'");
    view = finder.findRequiredView(source, R.id.IV_diary_weather, "field 'mIVDiaryWeather'");
    target.mIVDiaryWeather = finder.castView(view, R.id.IV_diary_weather, "field 'mIVDiaryWeather'");
    view = finder.findRequiredView(source, R.id.IV_diary_mood, "field 'mIVDiaryMood'");
    target.mIVDiaryMood = finder.castView(view, R.id.IV_diary_mood, "field 'mIVDiaryMood'");
    view = finder.findRequiredView(source, R.id.SP_diary_weather, "field 'mSPDiaryWeather'");
    target.mSPDiaryWeather = finder.castView(view, R.id.SP_diary_weather, "field 'mSPDiaryWeather'");
    view = finder.findRequiredView(source, R.id.SP_diary_mood, "field 'mSPDiaryMood'");
    target.mSPDiaryMood = finder.castView(view, R.id.SP_diary_mood, "field 'mSPDiaryMood'");
    view = finder.findRequiredView(source, R.id.EDT_diary_item_content, "field 'mEDTDiaryItemContent'");
    target.mEDTDiaryItemContent = finder.castView(view, R.id.EDT_diary_item_content, "field 'mEDTDiaryItemContent'");
    // The close icon is the third view routed to onClick. Its case there dismisses the dialog
    // without writing anything.
    view = finder.findRequiredView(source, R.id.iv_close_dialog, "field 'mIvCloseDialog' and method 'onClick'");
    target.mIvCloseDialog = finder.castView(view, R.id.iv_close_dialog, "field 'mIvCloseDialog'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Clears every bound field so the fragment no longer holds views once its view is destroyed.
   * Listeners set in bind stay on the views themselves and are not removed here.
   */
  @Override public void unbind(T target) {
    target.mIVDiaryLocation = null;
    target.mIVDiaryDelete = null;
    target.mIVDiarySave = null;
    target.mTVDiaryMonth = null;
    target.mTVDiaryDate = null;
    target.mTVDiaryDay = null;
    target.mTVDiaryTime = null;
    target.mTVDiaryLocation = null;
    target.mEDTDiaryTitle = null;
    target.mIVDiaryWeather = null;
    target.mIVDiaryMood = null;
    target.mSPDiaryWeather = null;
    target.mSPDiaryMood = null;
    target.mEDTDiaryItemContent = null;
    target.mIvCloseDialog = null;
  }
}
