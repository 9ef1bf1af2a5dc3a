/*
 * Connects a ContactsActivity's view fields to the views with matching ids inside the given
 * source, and sends clicks on the add and back images to the activity's onClick. bind looks up
 * each id with findRequiredView, casts the view to the field's type and stores it. unbind sets all
 * eight fields back to null so the activity stops holding the views. bind must run before the
 * activity reads any of these fields.
 */
package com.selrenia.yourdiary.contacts;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.selrenia.yourdiary.R;

public class ContactsActivity$$ViewBinder<T extends ContactsActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * The description string passed to each lookup names the field in the error Butter Knife raises
   * when the id is absent from the layout.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.IV_contacts_add, "field 'mIVContactsAdd' and method 'onClick'");
    target.mIVContactsAdd = finder.castView(view, R.id.IV_contacts_add, "field 'mIVContactsAdd'");
    // The add and back images share one onClick, which tells them apart by view id; the debouncing
    // wrapper keeps rapid repeat taps from reaching it twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.IV_contacts_back, "field 'mIVContactsBack' and method 'onClick'");
    target.mIVContactsBack = finder.castView(view, R.id.IV_contacts_back, "field 'mIVContactsBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The remaining views have no click handler, so they are only looked up and cast.
    view = finder.findRequiredView(source, R.id.IV_contacts_title, "field 'mIVContactsTitle'");
    target.mIVContactsTitle = finder.castView(view, R.id.IV_contacts_title, "field 'mIVContactsTitle'");
    view = finder.findRequiredView(source, R.id.LL_contacts_topbar_content, "field 'mLLContactsTopbarContent'");
    target.mLLContactsTopbarContent = finder.castView(view, R.id.LL_contacts_topbar_content, "field 'mLLContactsTopbarContent'");
    view = finder.findRequiredView(source, R.id.STL_contacts, "field 'mSTLContacts'");
    target.mSTLContacts = finder.castView(view, R.id.STL_contacts, "field 'mSTLContacts'");
    view = finder.findRequiredView(source, R.id.RecyclerView_contacts, "field 'mRecyclerViewContacts'");
    target.mRecyclerViewContacts = finder.castView(view, R.id.RecyclerView_contacts, "field 'mRecyclerViewContacts'");
    view = finder.findRequiredView(source, R.id.TV_contact_short_sort, "field 'mTVContactShortSort'");
    target.mTVContactShortSort = finder.castView(view, R.id.TV_contact_short_sort, "field 'mTVContactShortSort'");
    view = finder.findRequiredView(source, R.id.RL_contacts_content, "field 'mRLContactsContent'");
    target.mRLContactsContent = finder.castView(view, R.id.RL_contacts_content, "field 'mRLContactsContent'");
  }

  /**
   * Every field set in bind is cleared here, so the two lists must be kept in step when a binding
   * is added.
   */
  @Override public void unbind(T target) {
    target.mIVContactsAdd = null;
    target.mIVContactsBack = null;
    target.mIVContactsTitle = null;
    target.mLLContactsTopbarContent = null;
    target.mSTLContacts = null;
    target.mRecyclerViewContacts = null;
    target.mTVContactShortSort = null;
    target.mRLContactsContent = null;
  }
}
