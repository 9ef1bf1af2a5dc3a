/*
 * Connects WeightActivity's annotated fields to its layout. bind looks up the back button, the
 * calendar and the weight text by id and casts each to its field type. It routes back-button taps
 * through a debouncing listener to the activity's onClick. unbind clears all three fields.
 */
package com.selrenia.yourdiary.menu;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.selrenia.yourdiary.R;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

public class WeightActivity$$ViewBinder<T extends WeightActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_weight_back, "field 'mIvWeightBack' and method 'onClick'");
    target.mIvWeightBack = finder.castView(view, R.id.iv_weight_back, "field 'mIvWeightBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The calendar and the text view get no listener here; the activity attaches its own date
    // listener to the calendar after binding.
    view = finder.findRequiredView(source, R.id.calendarView, "field 'mCalendarView'");
    target.mCalendarView = finder.castView(view, R.id.calendarView, "field 'mCalendarView'");
    view = finder.findRequiredView(source, R.id.tv_weight, "field 'mTvWeight'");
    target.mTvWeight = finder.castView(view, R.id.tv_weight, "field 'mTvWeight'");
  }

  @Override public void unbind(T target) {
    target.mIvWeightBack = null;
    target.mCalendarView = null;
    target.mTvWeight = null;
  }
}
