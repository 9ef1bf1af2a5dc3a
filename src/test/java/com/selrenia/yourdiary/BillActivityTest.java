/*
 * Drives the bill screen under Robolectric: addBill opens the add dialog, types an amount and a
 * note and presses OK, and assertRows checks that the list shows the two expected rows in order.
 * The test first shows that an empty amount is refused with a toast and nothing is stored. It then
 * adds two bills and checks them on the running screen and again on a newly built one, which can
 * only show them if they were stored through LitePal.
 */
package com.selrenia.yourdiary;

import static com.selrenia.yourdiary.Ui.click;
import static com.selrenia.yourdiary.Ui.dialog;
import static com.selrenia.yourdiary.Ui.text;
import static com.selrenia.yourdiary.Ui.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.selrenia.yourdiary.menu.BillActivity;
import com.selrenia.yourdiary.menu.bean.BillBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.crud.DataSupport;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class BillActivityTest {

    @Test
    public void billsAreAddedListedAndKept() {
        BillActivity activity = Robolectric.buildActivity(BillActivity.class).setup().get();
        addBill(activity, "", "午饭");
        assertEquals(activity.getString(R.string.bill_amount_empty), ShadowToast.getTextOfLatestToast());
        assertTrue(DataSupport.findAll(BillBean.class).isEmpty());
        // The refused save leaves the dialog open, so it is dismissed before addBill opens a new
        // one.
        dialog(activity, "BillActivity").dismiss();
        addBill(activity, "12.5", "午饭");
        addBill(activity, "30", "车票");
        // After valid input the OK button closes the dialog, so no fragment is left under the tag.
        assertNull(dialog(activity, "BillActivity"));
        assertRows(activity);

        // A second activity loads its rows from the database, not from the first screen's adapter,
        // so this checks that the bills were stored.
        assertRows(Robolectric.buildActivity(BillActivity.class).setup().get());
    }

    private static void addBill(BillActivity activity, String amount, String note) {
        click(activity.getWindow().getDecorView(), R.id.iv_add);
        View billDialog = dialog(activity, "BillActivity").getView();
        type(billDialog, R.id.et_bill_amount, amount);
        type(billDialog, R.id.et_bill_note, note);
        click(billDialog, R.id.btn_bill_ok);
    }

    private static void assertRows(BillActivity activity) {
        RecyclerView list = (RecyclerView) activity.findViewById(R.id.rv_bill);
        assertEquals(2, list.getChildCount());
        View first = list.findViewHolderForAdapterPosition(0).itemView;
        View second = list.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("午饭", text(first, R.id.tv_bill_note));
        assertEquals("12.5", text(first, R.id.tv_bill_amount));
        assertEquals("车票", text(second, R.id.tv_bill_note));
        assertEquals("30", text(second, R.id.tv_bill_amount));
    }
}
