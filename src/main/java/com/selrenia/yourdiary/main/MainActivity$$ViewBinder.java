/*
 * Connects MainActivity's annotated fields to the views in its layout. bind looks up each id in
 * the source, casts the view to the field's type and stores it. It also attaches a click listener
 * to the profile picture that forwards to target.onClick. unbind clears the same five fields, so
 * it is meant to follow a bind.
 */
package com.selrenia.yourdiary.main;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.selrenia.yourdiary.R;

public class MainActivity$$ViewBinder<T extends com.selrenia.yourdiary.main.MainActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description if the id is absent, so a layout missing
    // any of these views stops binding here.
    view = finder.findRequiredView(source, R.id.IV_main_profile_picture, "field 'mIVMainProfilePicture' and method 'onClick'");
    target.mIVMainProfilePicture = finder.castView(view, R.id.IV_main_profile_picture, "field 'mIVMainProfilePicture'");
    // Taps go through a debouncing listener, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.TV_main_profile_username, "field 'mTVMainProfileUsername'");
    target.mTVMainProfileUsername = finder.castView(view, R.id.TV_main_profile_username, "field 'mTVMainProfileUsername'");
    view = finder.findRequiredView(source, R.id.LL_main_profile, "field 'mLLMainProfile'");
    target.mLLMainProfile = finder.castView(view, R.id.LL_main_profile, "field 'mLLMainProfile'");
    view = finder.findRequiredView(source, R.id.RecyclerView_topic, "field 'mRecyclerViewTopic'");
    target.mRecyclerViewTopic = finder.castView(view, R.id.RecyclerView_topic, "field 'mRecyclerViewTopic'");
    view = finder.findRequiredView(source, R.id.activity_main, "field 'mActivityMain'");
    target.mActivityMain = finder.castView(view, R.id.activity_main, "field 'mActivityMain'");
  }

  @Override
  public void unbind(T target) {
    // Only the references set in bind are cleared; the click listener stays attached to the
    // picture view.
    target.mIVMainProfilePicture = null;
    target.mTVMainProfileUsername = null;
    target.mLLMainProfile = null;
    target.mRecyclerViewTopic = null;
    target.mActivityMain = null;
  }
}
