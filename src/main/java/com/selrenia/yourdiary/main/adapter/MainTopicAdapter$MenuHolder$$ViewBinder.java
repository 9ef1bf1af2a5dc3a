/*
 * Fills MenuHolder's four menu entry fields by finding each id in the inflated menu row and
 * casting it to the field type. unbind nulls the same four fields. Any id missing from the layout
 * makes bind fail with the quoted field name.
 */
package com.selrenia.yourdiary.main.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.selrenia.yourdiary.R;

public class MainTopicAdapter$MenuHolder$$ViewBinder<T extends com.selrenia.yourdiary.main.adapter.MainTopicAdapter.MenuHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ll_diary, "field 'mLLDiary'");
    target.mLLDiary = finder.castView(view, R.id.ll_diary, "field 'mLLDiary'");
    view = finder.findRequiredView(source, R.id.ll_weight, "field 'mLLWeight'");
    target.mLLWeight = finder.castView(view, R.id.ll_weight, "field 'mLLWeight'");
    view = finder.findRequiredView(source, R.id.ll_subway, "field 'mLLSubway'");
    target.mLLSubway = finder.castView(view, R.id.ll_subway, "field 'mLLSubway'");
    view = finder.findRequiredView(source, R.id.ll_bill, "field 'mLLBill'");
    target.mLLBill = finder.castView(view, R.id.ll_bill, "field 'mLLBill'");
  }

  /**
   * Only references are cleared; listeners set by MenuHolder remain on the views.
   */
  @Override
  public void unbind(T target) {
    target.mLLDiary = null;
    target.mLLWeight = null;
    target.mLLSubway = null;
    target.mLLBill = null;
  }
}
