/*
 * Looks up the four views of a basic topic row by id and casts each into the matching BasicHolder
 * field. unbind sets the same fields back to null. bind fails on a row layout that lacks any of
 * these ids.
 */
package com.selrenia.yourdiary.main.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.selrenia.yourdiary.R;

public class MainTopicAdapter$BasicHolder$$ViewBinder<T extends com.selrenia.yourdiary.main.adapter.MainTopicAdapter.BasicHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The warning icon is bound along with the three row containers that BasicHolder then wires to
    // its own click listener.
    view = finder.findRequiredView(source, R.id.iv_warn_memo, "field 'mIvWarnMemo'");
    target.mIvWarnMemo = finder.castView(view, R.id.iv_warn_memo, "field 'mIvWarnMemo'");
    view = finder.findRequiredView(source, R.id.rl_memo_item, "field 'mRlMemoItem'");
    target.mRlMemoItem = finder.castView(view, R.id.rl_memo_item, "field 'mRlMemoItem'");
    view = finder.findRequiredView(source, R.id.rl_diary_item, "field 'mRlDiaryItem'");
    target.mRlDiaryItem = finder.castView(view, R.id.rl_diary_item, "field 'mRlDiaryItem'");
    view = finder.findRequiredView(source, R.id.rl_contacts_item, "field 'mRlContactsItem'");
    target.mRlContactsItem = finder.castView(view, R.id.rl_contacts_item, "field 'mRlContactsItem'");
  }

  @Override
  public void unbind(T target) {
    target.mIvWarnMemo = null;
    target.mRlMemoItem = null;
    target.mRlDiaryItem = null;
    target.mRlContactsItem = null;
  }
}
