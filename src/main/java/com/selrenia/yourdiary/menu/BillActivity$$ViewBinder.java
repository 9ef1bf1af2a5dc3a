/*
 * Connects BillActivity's annotated fields to views in its layout. bind looks up the back button,
 * the add button and the bill list by id and casts each to its field type. It also routes taps on
 * the two buttons to the activity's shared onClick. unbind clears the same three fields so the
 * activity stops referring to those views.
 */
package com.selrenia.yourdiary.menu;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.selrenia.yourdiary.R;

public class BillActivity$$ViewBinder<T extends BillActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description if this id is missing from the activity's
    // layout, so renaming an id there needs a matching change here.
    view = finder.findRequiredView(source, R.id.iv_bill_back, "field 'mIvBillBack' and method 'onClick'");
    target.mIvBillBack = finder.castView(view, R.id.iv_bill_back, "field 'mIvBillBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_add, "field 'mIvAdd' and method 'onClick'");
    target.mIvAdd = finder.castView(view, R.id.iv_add, "field 'mIvAdd'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rv_bill, "field 'mRvBill'");
    target.mRvBill = finder.castView(view, R.id.rv_bill, "field 'mRvBill'");
  }

  @Override public void unbind(T target) {
    target.mIvBillBack = null;
    target.mIvAdd = null;
    target.mRvBill = null;
  }
}
