/*
 * Follows memos from the memo screen back to the home warning icon. openMemos clicks the home row
 * and builds MemoActivity from the intent that click started; memoBox reads the CheckBox that
 * makes up a row. The test adds two memos and ticks one. After each return home with a pause and
 * resume, it checks that the warning shows while one of the two is ticked and hides once both are.
 */
package com.selrenia.yourdiary;

import static com.selrenia.yourdiary.Ui.click;
import static com.selrenia.yourdiary.Ui.idle;
import static com.selrenia.yourdiary.Ui.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;

import com.selrenia.yourdiary.main.MainActivity;
import com.selrenia.yourdiary.memo.MemoActivity;
import com.selrenia.yourdiary.memo.bean.MemoEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.crud.DataSupport;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MemoActivityTest {

    @Test
    public void memosAreAddedTickedAndDriveTheHomeWarning() {
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class).setup();
        View warn = home.get().findViewById(R.id.iv_warn_memo);

        MemoActivity memo = openMemos(home);
        click(memo.getWindow().getDecorView(), R.id.iv_memo_add);
        // Adding with an empty field only shows a toast and stores nothing.
        assertEquals(memo.getString(R.string.memo_empty), ShadowToast.getTextOfLatestToast());
        assertTrue(DataSupport.findAll(MemoEntity.class).isEmpty());
        type(memo.getWindow().getDecorView(), R.id.et_memo, "买牛奶");
        click(memo.getWindow().getDecorView(), R.id.iv_memo_add);
        type(memo.getWindow().getDecorView(), R.id.et_memo, "交电费");
        click(memo.getWindow().getDecorView(), R.id.iv_memo_add);
        // Ticking the first memo leaves both texts and their order unchanged.
        memoBox(memo, 0).performClick();
        assertEquals("买牛奶", memoBox(memo, 0).getText().toString());
        assertEquals("交电费", memoBox(memo, 1).getText().toString());
        click(memo.getWindow().getDecorView(), R.id.iv_memo_back);
        // The back icon finishes the memo screen; home rechecks memos only after the pause and
        // resume that follow.
        assertTrue(memo.isFinishing());
        home.pause().resume();
        idle();
        assertEquals(View.VISIBLE, warn.getVisibility());

        // A new memo screen loads the tick from storage, so the first box is still checked.
        memo = openMemos(home);
        assertTrue(memoBox(memo, 0).isChecked());
        memoBox(memo, 1).performClick();
        click(memo.getWindow().getDecorView(), R.id.iv_memo_back);
        home.pause().resume();
        idle();
        assertEquals(View.GONE, warn.getVisibility());
    }

    private static MemoActivity openMemos(ActivityController<MainActivity> home) {
        home.get().findViewById(R.id.rl_memo_item).performClick();
        Intent intent = shadowOf(home.get()).getNextStartedActivity();
        // Robolectric records the intent but does not launch the activity, so it is built here
        // from that intent.
        return Robolectric.buildActivity(MemoActivity.class, intent).setup().get();
    }

    private static CheckBox memoBox(MemoActivity memo, int position) {
        RecyclerView list = (RecyclerView) memo.findViewById(R.id.rv_memo);
        // The row's root view is the CheckBox itself, and its text is the memo content.
        return (CheckBox) list.findViewHolderForAdapterPosition(position).itemView;
    }
}
