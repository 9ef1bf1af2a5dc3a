/*
 * Edits one emergency contact in a dialog with name and number fields. The host builds it through
 * newInstance and passes -1 as the id for a new contact. It must set the callback before either
 * button is pressed. Save writes the contact through LitePal and then reports an add or an update.
 * Delete removes the stored row and reports that, and each button then closes the dialog.
 */
package com.selrenia.yourdiary.contacts.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Toast;

import com.selrenia.yourdiary.R;
import com.selrenia.yourdiary.contacts.bean.EmergencyContacts;

import org.litepal.crud.DataSupport;

/**
 * Adds a contact (id -1) or edits and deletes a stored one.
 */
public class ContactsDetailDialogFragment extends DialogFragment implements View.OnClickListener {
    private EditText mEtContactsName;
    private EditText mEtContactsNumber;
    /**
     * Row id of the contact being edited, or -1 for a new one; set from the arguments in
     * onCreateView and read by both buttons.
     */
    private long contactsId;
    private ContactsDetailCallback callback;

    public static ContactsDetailDialogFragment newInstance(long id, String name, String number) {
        Bundle args = new Bundle();
        args.putLong("id", id);
        args.putString("name", name);
        args.putString("number", number);
        ContactsDetailDialogFragment fragment = new ContactsDetailDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public void setCallback(ContactsDetailCallback callback) {
        this.callback = callback;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_contacts_detail, container, false);
        // A missing id also falls back to -1, so the dialog then behaves as an add.
        contactsId = getArguments().getLong("id", -1);
        mEtContactsName = (EditText) view.findViewById(R.id.et_contacts_name);
        mEtContactsName.setText(getArguments().getString("name"));
        mEtContactsNumber = (EditText) view.findViewById(R.id.et_contacts_number);
        mEtContactsNumber.setText(getArguments().getString("number"));
        view.findViewById(R.id.btn_contacts_save).setOnClickListener(this);
        View delete = view.findViewById(R.id.btn_contacts_delete);
        delete.setOnClickListener(this);
        // A new contact has nothing to delete yet.
        delete.setVisibility(contactsId == -1 ? View.GONE : View.VISIBLE);
        return view;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_contacts_save:
                save();
                break;
            case R.id.btn_contacts_delete:
                // Deletes by row id at once, with no confirm step; the button is only visible when
                // the id is not -1.
                DataSupport.delete(EmergencyContacts.class, contactsId);
                callback.deleteContacts();
                dismiss();
                break;
        }
    }

    /**
     * Both fields are trimmed first, so a name of only spaces counts as empty and stops the save
     * with a toast. For an existing id the stored row is loaded and only name and number are
     * overwritten; other columns such as sortLetters keep their stored values.
     */
    private void save() {
        String name = mEtContactsName.getText().toString().trim();
        String number = mEtContactsNumber.getText().toString().trim();
        if (TextUtils.isEmpty(name) || TextUtils.isEmpty(number)) {
            Toast.makeText(getActivity(), R.string.contacts_empty, Toast.LENGTH_SHORT).show();
            return;
        }
        EmergencyContacts contacts = contactsId == -1
                ? new EmergencyContacts() : DataSupport.find(EmergencyContacts.class, contactsId);
        contacts.setName(name);
        contacts.setNumber(number);
        contacts.save();
        if (contactsId == -1) {
            callback.addContacts();
        } else {
            callback.updateContacts();
        }
        dismiss();
    }

    public interface ContactsDetailCallback {
        void addContacts();

        void updateContacts();

        void deleteContacts();
    }
}
