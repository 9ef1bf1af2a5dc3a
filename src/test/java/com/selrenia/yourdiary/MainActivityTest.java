/*
 * Walks the home screen through one session: setting the user's name through its dialog, each menu
 * row starting its screen, the memo warning icon following stored memos, and the back key's exit
 * prompt. The checks read the name stored by SPManager, the intents Robolectric records as
 * started, and the views' state after a pause and resume.
 */
package com.selrenia.yourdiary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.selrenia.yourdiary.contacts.ContactsActivity;
import com.selrenia.yourdiary.diary.DiaryActivity;
import com.selrenia.yourdiary.main.MainActivity;
import com.selrenia.yourdiary.memo.MemoActivity;
import com.selrenia.yourdiary.memo.bean.MemoEntity;
import com.selrenia.yourdiary.menu.BillActivity;
import com.selrenia.yourdiary.menu.SubwayActivity;
import com.selrenia.yourdiary.menu.WeightActivity;
import com.selrenia.yourdiary.utils.SPManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void homeScreenAsksTheNameOpensEachScreenAndWarnsOfMemos() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        TextView name = (TextView) activity.findViewById(R.id.TV_main_profile_username);
        // With no stored name, the label shows the prompt text.
        assertEquals(activity.getString(R.string.your_name_is), name.getText().toString());

        activity.findViewById(R.id.IV_main_profile_picture).performClick();
        ShadowLooper.idleMainLooper();
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("yourNameDialogFragment");
        // OK with an empty field is refused with a toast and stores no name, and the dialog stays
        // open for the second attempt below.
        dialog.getView().findViewById(R.id.btn_your_name_ok).performClick();
        assertEquals(activity.getString(R.string.name_empty), ShadowToast.getTextOfLatestToast());
        assertNull(SPManager.getYourName(activity));
        ((EditText) dialog.getView().findViewById(R.id.et_your_name)).setText("立花瀧");
        dialog.getView().findViewById(R.id.btn_your_name_ok).performClick();
        // Once the looper runs, the typed name is on the label and the dialog is gone.
        ShadowLooper.idleMainLooper();
        assertEquals("立花瀧", name.getText().toString());
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("yourNameDialogFragment"));

        // rows and screens are parallel arrays, so the row at index i must start the screen at
        // index i. Two rows lead to DiaryActivity, and only the first, index 0, sets
        // isFromMainActivity, which makes the diary open on its writing page.
        int[] rows = {R.id.ll_diary, R.id.ll_weight, R.id.ll_subway, R.id.ll_bill,
                R.id.rl_memo_item, R.id.rl_diary_item, R.id.rl_contacts_item};
        Class<?>[] screens = {DiaryActivity.class, WeightActivity.class, SubwayActivity.class, BillActivity.class,
                MemoActivity.class, DiaryActivity.class, ContactsActivity.class};
        for (int i = 0; i < rows.length; i++) {
            activity.findViewById(rows[i]).performClick();
            // getNextStartedActivity takes each intent off Robolectric's queue, so each pass of
            // the loop sees only the intent from its own click.
            Intent started = shadowOf(activity).getNextStartedActivity();
            assertEquals(screens[i].getName(), started.getComponent().getClassName());
            assertEquals(i == 0, started.getBooleanExtra("isFromMainActivity", false));
        }

        View warn = activity.findViewById(R.id.iv_warn_memo);
        assertEquals(View.GONE, warn.getVisibility());
        MemoEntity memo = new MemoEntity();
        memo.setContent("买牛奶");
        memo.save();
        // The saved memo is picked up on resume: after a pause, a resume and a looper pass, the
        // warning shows.
        controller.pause().resume();
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, warn.getVisibility());

        // The first back press is consumed, with onKeyDown returning true, and a toast asks for a
        // second press to exit.
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
    }
}
