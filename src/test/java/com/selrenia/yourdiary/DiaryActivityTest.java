/*
 * Tests the diary screen, a ViewPager holding an entries list, a calendar and a page for writing.
 * page finds a page fragment by type after letting the looper run, openEntry opens an entry in the
 * viewer dialog, and saveEntry writes entries straight into LitePal with a fixed summary and time
 * of day. Located supplies a last known location and a geocoder result for the location tests, and
 * the Config on the class installs its geocoder shadow. Checks on the database, toasts and dialogs
 * show what each action stored and whether the screen refused it.
 */
package com.selrenia.yourdiary;

import static com.selrenia.yourdiary.Ui.click;
import static com.selrenia.yourdiary.Ui.dialog;
import static com.selrenia.yourdiary.Ui.idle;
import static com.selrenia.yourdiary.Ui.text;
import static com.selrenia.yourdiary.Ui.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Spinner;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.selrenia.yourdiary.diary.DiaryActivity;
import com.selrenia.yourdiary.diary.calendar.CalendarFragment;
import com.selrenia.yourdiary.diary.diary.DiaryFragment;
import com.selrenia.yourdiary.diary.entries.EntriesEntity;
import com.selrenia.yourdiary.diary.entries.EntriesFragment;

import java.util.GregorianCalendar;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.crud.DataSupport;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = Located.ShadowGeocoder.class)
public class DiaryActivityTest {

    @Test
    public void anEntryIsWrittenWithWeatherMoodAndLocation() {
        // Every location lookup in this test resolves to the one address set here.
        Located.at("上海市", "上海市黄浦区南京东路1号");
        Intent fromHome = new Intent(RuntimeEnvironment.getApplication(), DiaryActivity.class)
                .putExtra("isFromMainActivity", true);
        // The extra that the home screen sets makes the pager start on the writing page, index 2.
        DiaryActivity activity = Robolectric.buildActivity(DiaryActivity.class, fromHome).setup().get();
        assertEquals(2, ((ViewPager) activity.findViewById(R.id.ViewPager_diary_content)).getCurrentItem());
        View page = page(activity, DiaryFragment.class).getView();

        // The location button toggles: the first press fills in the geocoded address line, the
        // second shows the no-location text again.
        click(page, R.id.IV_diary_location);
        assertEquals("上海市黄浦区南京东路1号", text(page, R.id.TV_diary_location));
        click(page, R.id.IV_diary_location);
        assertEquals("无定位", text(page, R.id.TV_diary_location));

        // The delete button on an unsaved page clears the draft, so the next title starts from
        // empty.
        type(page, R.id.EDT_diary_title, "草稿");
        click(page, R.id.IV_diary_delete);
        assertEquals("", text(page, R.id.EDT_diary_title));
        type(page, R.id.EDT_diary_title, "外滩");
        // A title with no content is refused with a toast and nothing is stored.
        click(page, R.id.IV_diary_save);
        assertEquals(activity.getString(R.string.toast_content_title_empty), ShadowToast.getTextOfLatestToast());
        assertTrue(DataSupport.findAll(EntriesEntity.class).isEmpty());

        // Location is switched back on before the real save, so the stored entry carries the
        // address.
        click(page, R.id.IV_diary_location);
        type(page, R.id.EDT_diary_item_content, "今天去了外滩。");
        ((Spinner) page.findViewById(R.id.SP_diary_weather)).setSelection(2);
        ((Spinner) page.findViewById(R.id.SP_diary_mood)).setSelection(1);
        click(page, R.id.IV_diary_save);
        List<EntriesEntity> stored = DataSupport.findAll(EntriesEntity.class);
        assertEquals(1, stored.size());
        assertEquals("外滩", stored.get(0).getTitle());
        assertEquals("今天去了外滩。", stored.get(0).getSummary());
        assertEquals("上海市黄浦区南京东路1号", stored.get(0).getLocation());
        // Spinner positions are stored as they are: weather position 2 and mood position 1 become
        // weatherId 2 and moodId 1, which DiaryHelper uses as array indexes.
        assertEquals(2, stored.get(0).getWeatherId());
        assertEquals(1, stored.get(0).getMoodId());

        // The entries page's root view is the RecyclerView itself, and it lists the new entry
        // without the screen being rebuilt.
        RecyclerView entries = (RecyclerView) page(activity, EntriesFragment.class).getView();
        assertEquals(1, entries.getAdapter().getItemCount());
        assertEquals("外滩", text(entries.findViewHolderForAdapterPosition(0).itemView, R.id.TV_entries_item_title));
    }

    @Test
    public void leavingWithLocationOnStopsLocating() {
        Located.at("上海市", "上海市黄浦区南京东路1号");
        ActivityController<DiaryActivity> controller = Robolectric.buildActivity(DiaryActivity.class).setup();
        View page = page(controller.get(), DiaryFragment.class).getView();
        page.findViewById(R.id.IV_diary_location).performClick();
        // Taking the activity down with location on must stop locating; the page view kept from
        // before shows the no-location text once the looper has run.
        controller.pause().stop().destroy();
        idle();
        assertEquals("无定位", text(page, R.id.TV_diary_location));
    }

    @Test
    public void afterTheScreenIsRecreatedASaveStillReachesIt() {
        ActivityController<DiaryActivity> controller = Robolectric.buildActivity(DiaryActivity.class).setup();
        // The top bar's diary button moves to the writing page before the activity is recreated,
        // as on a screen rotation.
        click(controller.get().getWindow().getDecorView(), R.id.But_diary_topbar_diary);
        // recreate builds a new activity and new fragments, so the page is looked up again instead
        // of reusing views from the old instance.
        DiaryActivity activity = controller.recreate().get();
        View page = page(activity, DiaryFragment.class).getView();
        type(page, R.id.EDT_diary_title, "旋转");
        type(page, R.id.EDT_diary_item_content, "屏幕转过以后保存。");
        click(page, R.id.IV_diary_save);
        // A save moves the pager to the entries list, page 0, and stores the entry once.
        assertEquals(0, ((ViewPager) activity.findViewById(R.id.ViewPager_diary_content)).getCurrentItem());
        assertEquals(1, DataSupport.findAll(EntriesEntity.class).size());

        // An open viewer dialog also outlives recreation: it is found again by its tag in the new
        // activity, and saving from it still closes it and updates the list.
        openEntry(activity, (RecyclerView) page(activity, EntriesFragment.class).getView(), 0);
        activity = controller.recreate().get();
        View viewer = dialog(activity, "EntriesFragment").getView();
        type(viewer, R.id.EDT_diary_title, "又转了");
        click(viewer, R.id.IV_diary_save);
        assertNull(dialog(activity, "EntriesFragment"));
        RecyclerView list = (RecyclerView) page(activity, EntriesFragment.class).getView();
        assertEquals("又转了", text(list.findViewHolderForAdapterPosition(0).itemView, R.id.TV_entries_item_title));
    }

    @Test
    public void entriesShowByMonthAndAreViewedEditedAndDeleted() {
        // saveEntry passes the month to GregorianCalendar, which counts months from 0, so 10 is
        // the eleventh month and 11 the twelfth.
        EntriesEntity november = saveEntry("十一月", 2026, 10, 20, 3, 2, "上海");
        EntriesEntity december = saveEntry("十二月", 2026, 11, 5, 1, 0, "无定位");
        saveEntry("去年十一月", 2025, 10, 20, 0, 0, "无定位");
        DiaryActivity activity = Robolectric.buildActivity(DiaryActivity.class).setup().get();
        RecyclerView list = (RecyclerView) page(activity, EntriesFragment.class).getView();
        // The list runs newest first, and each of these rows shows its month header, even the two
        // with month 11 from different years.
        assertRow(list, 0, "12", "十二月");
        assertRow(list, 1, "11", "十一月");
        assertRow(list, 2, "11", "去年十一月");

        // The viewer fills the page from the stored entry: day of month, month name, weekday name,
        // the fixed 10:30 time, title, summary and location.
        View viewer = openEntry(activity, list, 1);
        assertEquals("20", text(viewer, R.id.TV_diary_date));
        assertEquals("十一月", text(viewer, R.id.TV_diary_month));
        assertEquals("星期五", text(viewer, R.id.TV_diary_day));
        assertEquals("10:30", text(viewer, R.id.TV_diary_time));
        assertEquals("十一月", text(viewer, R.id.EDT_diary_title));
        assertEquals("日记", text(viewer, R.id.EDT_diary_item_content));
        assertEquals("上海", text(viewer, R.id.TV_diary_location));
        // Changing only the title keeps the stored weather and mood ids; the save closes the
        // viewer and updates row 1 in place.
        type(viewer, R.id.EDT_diary_title, "十一月的雨");
        click(viewer, R.id.IV_diary_save);
        assertNull(dialog(activity, "EntriesFragment"));
        EntriesEntity edited = DataSupport.find(EntriesEntity.class, november.getId());
        assertEquals("十一月的雨", edited.getTitle());
        assertEquals(3, edited.getWeatherId());
        assertEquals(2, edited.getMoodId());
        assertRow(list, 1, "11", "十一月的雨");

        // Deleting from the viewer first asks in a dialog tagged DiaryViewerDialogFragment; only
        // after the positive button and a looper pass is the record gone, the viewer closed and
        // the list down to two.
        click(openEntry(activity, list, 0), R.id.IV_diary_delete);
        AlertDialog confirm = (AlertDialog) dialog(activity, "DiaryViewerDialogFragment").getDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertNull(DataSupport.find(EntriesEntity.class, december.getId()));
        assertNull(dialog(activity, "EntriesFragment"));
        assertEquals(2, list.getAdapter().getItemCount());

        // The close icon dismisses the viewer without changing anything.
        click(openEntry(activity, list, 0), R.id.iv_close_dialog);
        assertNull(dialog(activity, "EntriesFragment"));
    }

    @Test
    public void pickingADayListsItsEntries() {
        saveEntry("早晨", 2026, 11, 5, 0, 0, "无定位");
        saveEntry("夜晚", 2026, 11, 5, 0, 0, "无定位");
        saveEntry("第二天", 2026, 11, 6, 0, 0, "无定位");
        DiaryActivity activity = Robolectric.buildActivity(DiaryActivity.class).setup().get();
        click(activity.getWindow().getDecorView(), R.id.But_diary_topbar_calendar);
        CalendarFragment calendar = page(activity, CalendarFragment.class);
        MaterialCalendarView calendarView = (MaterialCalendarView) calendar.getView().findViewById(R.id.calendarView);
        // onDateSelected is called directly instead of tapping the calendar; the chosen day is the
        // one the first two entries share, shown as one title per line.
        calendar.onDateSelected(calendarView, CalendarDay.from(2026, 11, 5), true);
        assertEquals("早晨\n夜晚", text(calendar.getView(), R.id.tv_calendar_diaries));
        // A day with no entries shows the no-diary text.
        calendar.onDateSelected(calendarView, CalendarDay.from(2026, 11, 7), true);
        assertEquals(activity.getString(R.string.no_diary), text(calendar.getView(), R.id.tv_calendar_diaries));
    }

    private static EntriesEntity saveEntry(String title, int year, int month, int day, int weather, int mood,
                                           String location) {
        EntriesEntity entry = new EntriesEntity();
        entry.setTitle(title);
        entry.setSummary("日记");
        // Every entry gets 10:30 as its time of day, which is what the viewer test expects to see.
        entry.setCreateDate(new GregorianCalendar(year, month, day, 10, 30).getTime());
        entry.setWeatherId(weather);
        entry.setMoodId(mood);
        entry.setLocation(location);
        entry.save();
        return entry;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Fragment> T page(DiaryActivity activity, Class<T> pageClass) {
        // Runs pending looper work first, so that fragments added by the pager are in the fragment
        // manager before it is searched.
        idle();
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (pageClass.isInstance(fragment)) {
                return (T) fragment;
            }
        }
        // A missing page fails the test with the page type's name instead of returning null.
        throw new AssertionError("no page " + pageClass.getSimpleName());
    }

    /**
     * Clicks the row's content area and returns the view of the viewer dialog, found under the
     * EntriesFragment tag.
     */
    private static View openEntry(DiaryActivity activity, RecyclerView list, int position) {
        click(list.findViewHolderForAdapterPosition(position).itemView, R.id.LL_entries_item_content);
        return dialog(activity, "EntriesFragment").getView();
    }

    private static void assertRow(RecyclerView list, int position, String header, String title) {
        // Lets pending list updates run, so the holder shows the latest data.
        idle();
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        assertEquals(View.VISIBLE, row.findViewById(R.id.TV_entries_item_header).getVisibility());
        assertEquals(header, text(row, R.id.TV_entries_item_header));
        assertEquals(title, text(row, R.id.TV_entries_item_title));
    }
}
