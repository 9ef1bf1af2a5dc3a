/*
 * Lists the emergency contacts stored in the database, grouped under letter headers, with a side
 * letter bar that jumps to a group. initContacts reloads every row, gives each contact a sort
 * letter from its first name character, using the pinyin initial for a Chinese character and '#'
 * for anything that is not A to Z, then sorts by that letter. The adapter shares the same list
 * instance, so each reload refills it in place and is followed by notifyDataSetChanged. The add
 * button and the adapter's long press open the detail dialog, whose add, update and delete
 * callbacks trigger that reload.
 */
package com.selrenia.yourdiary.contacts;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.selrenia.yourdiary.R;
import com.selrenia.yourdiary.contacts.adapter.ContactsAdapter;
import com.selrenia.yourdiary.contacts.bean.EmergencyContacts;
import com.selrenia.yourdiary.contacts.fragment.ContactsDetailDialogFragment;
import com.selrenia.yourdiary.ui.LatterSortLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.sourceforge.pinyin4j.PinyinHelper;

import org.litepal.crud.DataSupport;

public class ContactsActivity extends AppCompatActivity
        implements ContactsDetailDialogFragment.ContactsDetailCallback,
        LatterSortLayout.OnTouchingLetterChangedListener {

    public static final String TAG = ContactsActivity.class.getSimpleName();
    @Bind(R.id.IV_contacts_back)
    ImageView mIVContactsBack;
    @Bind(R.id.IV_contacts_title)
    TextView mIVContactsTitle;
    @Bind(R.id.LL_contacts_topbar_content)
    LinearLayout mLLContactsTopbarContent;
    @Bind(R.id.STL_contacts)
    LatterSortLayout mSTLContacts;
    @Bind(R.id.RecyclerView_contacts)
    RecyclerView mRecyclerViewContacts;
    @Bind(R.id.IV_contacts_add)
    ImageView mIVContactsAdd;
    @Bind(R.id.TV_contact_short_sort)
    TextView mTVContactShortSort;
    @Bind(R.id.RL_contacts_content)
    RelativeLayout mRLContactsContent;

    /**
     * Shared by reference with the adapter, so it is cleared and refilled and never reassigned.
     */
    private List<EmergencyContacts> contactsList;

    private ContactsAdapter adapter;

    {
        // Created in an instance initializer so the list exists before initView hands it to the
        // adapter.
        contactsList = new ArrayList<>();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contacts);
        // Binding must come before initView, which reads the bound views.
        ButterKnife.bind(this);
        initView();
        // The adapter is built before the list is filled; the refresh in onResume, which runs
        // after onCreate, makes it draw the loaded rows.
        initContacts();
    }

    @Override
    protected void onResume() {
        super.onResume();
        adapter.notifyDataSetChanged();
    }

    private void initView() {
        // With no non-empty title extra, the default contacts string is used as the title.
        String diaryTitle = getIntent().getStringExtra("diaryTitle");
        if (TextUtils.isEmpty(diaryTitle)) {
            diaryTitle = getString(R.string.contacts);
        }
        mSTLContacts.setSortTextView(mTVContactShortSort);
        mSTLContacts.setOnTouchingLetterChangedListener(this);

        mIVContactsTitle.setText(diaryTitle);
        adapter = new ContactsAdapter(this, contactsList, this);
        mRecyclerViewContacts.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerViewContacts.setHasFixedSize(true);
        mRecyclerViewContacts.setAdapter(adapter);
    }

    public void initContacts() {
        // Clearing and refilling the same list keeps the adapter's reference valid.
        contactsList.clear();
        contactsList.addAll(DataSupport.findAll(EmergencyContacts.class));
        for (EmergencyContacts contactsEntity : contactsList) {
            // The sort letter comes from the first character of the name, so each stored name
            // needs at least one character.
            String sortString = contactsEntity.getName().substring(0, 1).toUpperCase();
            sortContactsCN(contactsEntity, sortString);
        }
        // String order puts '#' (0x23) before 'A' (0x41), so unsortable names come first;
        // Collections.sort is stable, so contacts with the same letter keep their database order.
        Collections.sort(contactsList, new LetterComparator());
    }

    private String sortContactsCN(EmergencyContacts contacts, String sortString) {
        // A single character in the CJK range is replaced by the first letter of its first pinyin
        // reading, so a character read as zhang1 yields "Z".
        if (sortString.matches("[\\u4E00-\\u9FA5]")) {
            String[] arr = PinyinHelper.toHanyuPinyinStringArray(sortString.trim().charAt(0));
            sortString = arr[0].substring(0, 1).toUpperCase();
        }

        // A letter such as "m" was upper-cased earlier and passes as "M"; a digit such as "7"
        // fails the pattern and gets "#".
        if (sortString.matches("[A-Z]")) {
            contacts.setSortLetters(sortString.toUpperCase());
        } else {
            contacts.setSortLetters("#");
        }
        return sortString;
    }


    @OnClick({R.id.IV_contacts_add, R.id.IV_contacts_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.IV_contacts_back:
                finish();
                break;
            case R.id.IV_contacts_add:
                // The add button opens the detail dialog with id -1 and an empty name and number.
                // A long press in the adapter passes the stored contact's id and fields instead.
                ContactsDetailDialogFragment fragment = ContactsDetailDialogFragment.newInstance(-1L, "", "");
                fragment.setCallback(this);
                fragment.show(getSupportFragmentManager(), "contactsDetailDialogFragment");
                break;
        }
    }

    /**
     * The add, update and delete callbacks all do the same full reload and redraw.
     */
    @Override
    public void addContacts() {
        initContacts();
        adapter.notifyDataSetChanged();
    }

    @Override
    public void updateContacts() {
        initContacts();
        adapter.notifyDataSetChanged();
    }

    @Override
    public void deleteContacts() {
        initContacts();
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onTouchingLetterChanged(String s) {
        // The adapter gives the first row whose sort letter starts with the touched character, or
        // -1 when no contact has it. In the -1 case the list stays where it is.
        int position = adapter.getPositionForSection(s.charAt(0));
        if (position != -1) {
            mRecyclerViewContacts.getLayoutManager().scrollToPosition(position);
        }
    }

}
