/*
 * Checks WeightActivity's two-tap flow: a first tap on a day shows its stored weight, or 无数据 when
 * there is none. A second tap on the same day opens WeightDialogFragment to enter a weight. Saved
 * weights go through DataSupport and are read back per day.
 */
package com.selrenia.yourdiary;

import static com.selrenia.yourdiary.Ui.click;
import static com.selrenia.yourdiary.Ui.dialog;
import static com.selrenia.yourdiary.Ui.text;
import static com.selrenia.yourdiary.Ui.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.selrenia.yourdiary.menu.WeightActivity;
import com.selrenia.yourdiary.menu.bean.WeightBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.crud.DataSupport;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class WeightActivityTest {

    @Test
    public void aSecondTapOnADayEntersItsWeight() {
        WeightActivity activity = Robolectric.buildActivity(WeightActivity.class).setup().get();
        View screen = activity.getWindow().getDecorView();
        MaterialCalendarView calendar = (MaterialCalendarView) activity.findViewById(R.id.calendarView);
        CalendarDay first = CalendarDay.from(2026, 11, 10);
        CalendarDay second = CalendarDay.from(2026, 11, 11);

        activity.onDateSelected(calendar, first, true);
        assertEquals("无数据", text(screen, R.id.tv_weight));
        // The same day tapped again opens the dialog; dialog() idles first, so the fragment
        // transaction has been committed.
        activity.onDateSelected(calendar, first, true);
        View weightDialog = dialog(activity, "WeightDialogFragment").getView();
        click(weightDialog, R.id.btn_weight_ok);
        // An empty field gives the weight_empty toast and stores nothing, as the empty findAll
        // shows.
        assertEquals(activity.getString(R.string.weight_empty), ShadowToast.getTextOfLatestToast());
        assertTrue(DataSupport.findAll(WeightBean.class).isEmpty());
        type(weightDialog, R.id.et_weight, "60.5");
        click(weightDialog, R.id.btn_weight_ok);
        // A valid weight dismisses the dialog and updates the label at once.
        assertNull(dialog(activity, "WeightDialogFragment"));
        assertEquals("60.5", text(screen, R.id.tv_weight));

        activity.onDateSelected(calendar, second, true);
        assertEquals("无数据", text(screen, R.id.tv_weight));
        activity.onDateSelected(calendar, second, true);
        weightDialog = dialog(activity, "WeightDialogFragment").getView();
        type(weightDialog, R.id.et_weight, "58");
        click(weightDialog, R.id.btn_weight_ok);
        assertEquals("58", text(screen, R.id.tv_weight));
        // Going back to the first day reads 60.5 again, so the second day's save did not overwrite
        // it.
        activity.onDateSelected(calendar, first, true);
        assertEquals("60.5", text(screen, R.id.tv_weight));
    }
}
