/*
 * Connects a contacts row holder's four fields to the views with matching ids in a row, and clears
 * them again. bind finds each required id in source, casts it to the field type and stores it.
 * unbind nulls the same four fields. The holder's constructor calls bind first and then attaches
 * its click listeners to the content layout that bind has set.
 */
package com.selrenia.yourdiary.contacts.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.selrenia.yourdiary.R;

public class ContactsAdapter$ViewHolder$$ViewBinder<T extends ContactsAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * No listeners are attached here; the holder attaches its own tap and long-press handlers in its
   * constructor.
   */
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.TV_contacts_item_header, "field 'mTVContactsItemHeader'");
    target.mTVContactsItemHeader = finder.castView(view, R.id.TV_contacts_item_header, "field 'mTVContactsItemHeader'");
    view = finder.findRequiredView(source, R.id.TV_contacts_name, "field 'mTVContactsName'");
    target.mTVContactsName = finder.castView(view, R.id.TV_contacts_name, "field 'mTVContactsName'");
    view = finder.findRequiredView(source, R.id.TV_contacts_phone_number, "field 'mTVContactsPhoneNumber'");
    target.mTVContactsPhoneNumber = finder.castView(view, R.id.TV_contacts_phone_number, "field 'mTVContactsPhoneNumber'");
    view = finder.findRequiredView(source, R.id.LL_contacts_item_contant, "field 'mLLContactsItemContant'");
    target.mLLContactsItemContant = finder.castView(view, R.id.LL_contacts_item_contant, "field 'mLLContactsItemContant'");
  }

  @Override public void unbind(T target) {
    target.mTVContactsItemHeader = null;
    target.mTVContactsName = null;
    target.mTVContactsPhoneNumber = null;
    target.mLLContactsItemContant = null;
  }
}
