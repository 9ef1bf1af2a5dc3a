/*
 * Shows the activity's sorted contact list in a RecyclerView, one row per contact, with a letter
 * header above the first row of each letter group. The list is held by reference, so the activity
 * refills it and calls notifyDataSetChanged rather than passing in a new list. Each row remembers
 * the position it was bound at. A tap opens a call dialog for that contact, and a long press opens
 * the detail dialog wired to the callback passed into the constructor.
 */
package com.selrenia.yourdiary.contacts.adapter;

import android.content.Context;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.selrenia.yourdiary.R;
import com.selrenia.yourdiary.contacts.bean.EmergencyContacts;
import com.selrenia.yourdiary.contacts.fragment.CallDialogFragment;
import com.selrenia.yourdiary.contacts.fragment.ContactsDetailDialogFragment;

import java.util.List;

public class ContactsAdapter extends RecyclerView.Adapter<ContactsAdapter.ViewHolder> {
    private List<EmergencyContacts> contactsList;
    private ContactsDetailDialogFragment.ContactsDetailCallback callback;

    private FragmentActivity mContext;

    public ContactsAdapter(Context context, List<EmergencyContacts> contactsList, ContactsDetailDialogFragment.ContactsDetailCallback callback) {
        // The context must be a FragmentActivity, because the row handlers need its support
        // fragment manager to show dialogs; any other Context fails this cast.
        mContext = (FragmentActivity) context;
        this.contactsList = contactsList;
        this.callback = callback;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.rv_contacts_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The header is hidden on rows that continue a group, because recycled views may still
        // show a header from an earlier binding.
        if (showHeader(position)) {
            holder.mTVContactsItemHeader.setVisibility(View.VISIBLE);
            holder.mTVContactsItemHeader.setText(contactsList.get(position).getSortLetters());
        } else {
            holder.mTVContactsItemHeader.setVisibility(View.GONE);
        }
        holder.mTVContactsName.setText(contactsList.get(position).getName());
        holder.mTVContactsPhoneNumber.setText(contactsList.get(position).getNumber());
        // Stored so the click handlers know which contact the row shows; every rebind overwrites
        // it.
        holder.itemPosition = position;
    }

    public boolean showHeader(int position){
        // A header starts each change of sort letter: for the letters A, A, B, headers show at
        // positions 0 and 2. Position 0 is checked first so that index -1 is never read.
        return position == 0 ? true : !(contactsList.get(position - 1).getSortLetters()).equals(contactsList.get(position).getSortLetters());
    }

    @Override
    public int getItemCount() {
        return contactsList.size();
    }

    /**
     * Runs a linear scan and returns the first index whose sort letter starts with section.
     * Because the list is sorted by sort letter, that index is the top of the group. The scan
     * returns -1 when no contact matches.
     */
    public int getPositionForSection(char section) {
        for (int i = 0; i < getItemCount(); i++) {
            String sortStr = contactsList.get(i).getSortLetters();
            char firstChar = sortStr.toUpperCase().charAt(0);
            if (firstChar == section) {
                return i;
            }
        }
        return -1;
    }

    /**
     * 联系人列表项的视图
     */
    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {
        @Bind(R.id.TV_contacts_item_header)
        TextView mTVContactsItemHeader;
        @Bind(R.id.TV_contacts_name)
        TextView mTVContactsName;
        @Bind(R.id.TV_contacts_phone_number)
        TextView mTVContactsPhoneNumber;
        @Bind(R.id.LL_contacts_item_contant)
        LinearLayout mLLContactsItemContant;

        /**
         * Set in onBindViewHolder and read by both click handlers to look up the contact.
         */
        int itemPosition;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            mLLContactsItemContant.setOnClickListener(this);
            mLLContactsItemContant.setOnLongClickListener(this);
        }

        @Override
        public void onClick(View v) {
            CallDialogFragment callDialogFragment = CallDialogFragment.newInstance(contactsList.get(itemPosition).getName(), contactsList.get(itemPosition).getNumber());
            callDialogFragment.show(mContext.getSupportFragmentManager(), "contactsDetailDialogFragment");
        }

        @Override
        public boolean onLongClick(View v) {
            // The stored id, name and number are passed so the dialog works on this existing
            // contact, and the callback lets the activity reload the list afterwards.
            ContactsDetailDialogFragment fragment = ContactsDetailDialogFragment.newInstance(contactsList.get(itemPosition).getId(), contactsList.get(itemPosition).getName(), contactsList.get(itemPosition).getNumber());
            fragment.setCallback(callback);
            fragment.show(mContext.getSupportFragmentManager(), "contactsDetailDialogFragment");
            // Consume the long press so the call dialog is not opened as well
            return true;
        }
    }
}
