/*
 * Exercises the emergency contacts screen: adding through the detail dialog, grouping rows under a
 * header letter, editing and deleting after a long click, dialing after a click, and jumping to a
 * letter group with the side letter bar. addContact, row and assertRows wrap the views.
 * saveContact writes records straight into LitePal, so that a newly built activity loads them.
 * Every dialog the screen opens is looked up under the one fragment tag held in DIALOG.
 */
package com.selrenia.yourdiary;

import static com.selrenia.yourdiary.Ui.click;
import static com.selrenia.yourdiary.Ui.dialog;
import static com.selrenia.yourdiary.Ui.idle;
import static com.selrenia.yourdiary.Ui.text;
import static com.selrenia.yourdiary.Ui.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;

import com.selrenia.yourdiary.contacts.ContactsActivity;
import com.selrenia.yourdiary.contacts.bean.EmergencyContacts;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.crud.DataSupport;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ContactsActivityTest {
    private static final String DIALOG = "contactsDetailDialogFragment";

    @Test
    public void contactsAreAddedByLetterEditedCalledAndDeleted() {
        ContactsActivity activity = Robolectric.buildActivity(ContactsActivity.class).setup().get();
        assertEquals(activity.getString(R.string.contacts), text(activity.getWindow().getDecorView(), R.id.IV_contacts_title));
        addContact(activity, "", "110");
        // An empty name is refused with a toast, nothing is stored and the dialog stays open, so
        // it is dismissed before the next add.
        assertEquals(activity.getString(R.string.contacts_empty), ShadowToast.getTextOfLatestToast());
        assertTrue(DataSupport.findAll(EmergencyContacts.class).isEmpty());
        dialog(activity, DIALOG).dismiss();
        addContact(activity, "张三", "13800000000");
        addContact(activity, "Bob", "5551234");
        addContact(activity, "123 Help", "120");
        // Rows sort by group with '#' first: a name starting with a digit goes under '#', a Latin
        // name under its first letter, and a Chinese name under the initial of its pinyin, here Z.
        assertRows(activity, "#123 Help", "BBob", "Z张三");

        // After sorting, position 1 holds Bob; a long click opens the detail dialog filled with
        // that contact.
        row(activity, 1).performLongClick();
        View detail = dialog(activity, DIALOG).getView();
        assertEquals("Bob", text(detail, R.id.et_contacts_name));
        type(detail, R.id.et_contacts_number, "5559999");
        click(detail, R.id.btn_contacts_save);
        // Saving the edit changes the existing row in place rather than adding one, so position 1
        // now shows the new number.
        assertEquals("5559999", text(row(activity, 1), R.id.TV_contacts_phone_number));

        // A plain click asks for confirmation; after the positive button and a looper pass, the
        // screen has started a dial intent with the row's number as a tel: URI, which opens the
        // dialer without placing the call.
        row(activity, 0).performClick();
        AlertDialog call = (AlertDialog) dialog(activity, DIALOG).getDialog();
        call.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:120", dial.getDataString());

        // Deleting closes the dialog and removes both the row and the stored record, leaving two
        // of each.
        row(activity, 1).performLongClick();
        click(dialog(activity, DIALOG).getView(), R.id.btn_contacts_delete);
        assertNull(dialog(activity, DIALOG));
        assertRows(activity, "#123 Help", "Z张三");
        assertEquals(2, DataSupport.findAll(EmergencyContacts.class).size());
    }

    @Test
    public void lettersFollowThePinyinInitialAndTheBarJumpsToTheirGroup() {
        // A symbol and a digit as first character both land under '#', a lower-case Latin initial
        // under its upper-case letter, and two names sharing a pinyin initial share the L group.
        for (String name : new String[]{"刘备", "☆Star", "李四", "alice", "9Lives"}) {
            saveContact(name);
        }
        // Six more A rows make the list long enough that jumping to Z scrolls the first row out of
        // the laid-out views.
        for (int i = 0; i < 6; i++) {
            saveContact("Amy " + i);
        }
        saveContact("张三");
        ContactsActivity activity = Robolectric.buildActivity(ContactsActivity.class).setup().get();
        assertRows(activity, "#☆Star", "9Lives", "Aalice", "Amy 0", "Amy 1", "Amy 2", "Amy 3", "Amy 4",
                "Amy 5", "L刘备", "李四", "Z张三");
        RecyclerView list = (RecyclerView) activity.findViewById(R.id.RecyclerView_contacts);
        // assertRows left the list scrolled to its end, so it is put back at the top first;
        // otherwise position 0 could already be gone and the check below would prove nothing.
        list.scrollToPosition(0);
        idle();

        View bar = activity.findViewById(R.id.STL_contacts);
        View sort = activity.findViewById(R.id.TV_contact_short_sort);
        // 25.5/27 of the bar's height is the middle of the 26th of 27 equal slots, the slot the
        // assertions expect to be Z, whatever the bar's height in pixels.
        float zY = bar.getHeight() * 25.5f / 27;
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, zY, 0));
        idle();
        // While the finger is down, the overlay shows the touched letter and the list has jumped
        // so that the first Z row, position 11, is laid out and row 0 is not.
        assertEquals(View.VISIBLE, sort.getVisibility());
        assertEquals("Z", text(sort, R.id.TV_contact_short_sort));
        assertNotNull(list.findViewHolderForAdapterPosition(11));
        assertNull(list.findViewHolderForAdapterPosition(0));
        // Lifting the finger hides the overlay again.
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 5, zY, 0));
        assertEquals(View.GONE, sort.getVisibility());
    }

    /**
     * Every contact gets the same number, so only the names decide the sort.
     */
    private static void saveContact(String name) {
        EmergencyContacts contacts = new EmergencyContacts();
        contacts.setName(name);
        contacts.setNumber("10086");
        contacts.save();
    }

    private static void addContact(ContactsActivity activity, String name, String number) {
        click(activity.getWindow().getDecorView(), R.id.IV_contacts_add);
        View detail = dialog(activity, DIALOG).getView();
        type(detail, R.id.et_contacts_name, name);
        type(detail, R.id.et_contacts_number, number);
        click(detail, R.id.btn_contacts_save);
    }

    /**
     * Returns the row's content layout, the view the tests click and long-click, rather than the
     * row's root view.
     */
    private static View row(ContactsActivity activity, int position) {
        RecyclerView list = (RecyclerView) activity.findViewById(R.id.RecyclerView_contacts);
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.LL_contacts_item_contant);
    }

    /**
     * Each expected row is its header, when it shows one, followed by its name.
     */
    private static void assertRows(ContactsActivity activity, String... rows) {
        RecyclerView list = (RecyclerView) activity.findViewById(R.id.RecyclerView_contacts);
        // The item count is checked first, so a missing or extra contact fails here before any row
        // is compared.
        assertEquals(rows.length, list.getAdapter().getItemCount());
        for (int i = 0; i < rows.length; i++) {
            // Each position is scrolled to and laid out before its holder is read, because
            // findViewHolderForAdapterPosition returns null for a row that is not laid out.
            list.scrollToPosition(i);
            idle();
            View item = list.findViewHolderForAdapterPosition(i).itemView;
            View header = item.findViewById(R.id.TV_contacts_item_header);
            // A hidden header adds nothing, so a row inside a group is expected as its bare name.
            String shown = header.getVisibility() == View.VISIBLE ? text(header, R.id.TV_contacts_item_header) : "";
            assertEquals(rows[i], shown + text(item, R.id.TV_contacts_name));
        }
    }
}
