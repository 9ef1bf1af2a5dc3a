/*
 * Drives SubwayActivity under Robolectric and checks its city label and subway map. Each test
 * builds the activity and then runs the main looper with idle(), because the stub LocationClient
 * posts its location fix to that looper. The label only changes once that fix has been handled.
 */
package com.selrenia.yourdiary;

import static com.selrenia.yourdiary.Ui.click;
import static com.selrenia.yourdiary.Ui.idle;
import static com.selrenia.yourdiary.Ui.text;
import static com.selrenia.yourdiary.Ui.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ImageView;

import com.selrenia.yourdiary.menu.SubwayActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Located.ShadowGeocoder replaces Geocoder, which the stub LocationClient asks for the located
 * city and address line.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = Located.ShadowGeocoder.class)
public class SubwayActivityTest {

    @Test
    public void theLocatedOrSearchedCityPicksItsMap() throws InterruptedException {
        Located.at("上海市", "上海市黄浦区南京东路1号");
        SubwayActivity activity = Robolectric.buildActivity(SubwayActivity.class).setup().get();
        View screen = activity.getWindow().getDecorView();
        idle();
        // The located 上海市 is expected on the label without its trailing 市, as 上海.
        assertEquals("上海", text(screen, R.id.tv_city));
        assertMap(screen, true);

        type(screen, R.id.et_search_city, "拉萨");
        click(screen, R.id.btn_search);
        // 拉萨 is expected to have no map: the map view is GONE and tv_no_city is VISIBLE.
        assertMap(screen, false);
        type(screen, R.id.et_search_city, "北京");
        click(screen, R.id.btn_search);
        assertMap(screen, true);
    }

    @Test
    public void withoutALocationTheCityReadsNoLocation() {
        SubwayActivity activity = Robolectric.buildActivity(SubwayActivity.class).setup().get();
        idle();
        assertEquals(activity.getString(R.string.noLocation), text(activity.getWindow().getDecorView(), R.id.tv_city));
    }

    @Test
    public void leavingBeforeTheFixArrivesStopsLocating() {
        Located.at("上海市", "上海市黄浦区南京东路1号");
        // The activity is destroyed before the looper runs, so any fix posted by start() runs
        // afterwards. The stub skips it once stop() has cleared started, and the label must stay
        // empty.
        SubwayActivity activity = Robolectric.buildActivity(SubwayActivity.class).create().destroy().get();
        idle();
        assertEquals("", text(activity.getWindow().getDecorView(), R.id.tv_city));
    }

    private static void assertMap(View screen, boolean shown) throws InterruptedException {
        ImageView map = screen.findViewById(R.id.iv_subway_map);
        assertEquals(shown ? View.VISIBLE : View.GONE, map.getVisibility());
        assertEquals(shown ? View.GONE : View.VISIBLE, screen.findViewById(R.id.tv_no_city).getVisibility());
        // Glide decodes the city's asset off the main thread and posts the picture back to it.
        for (int i = 0; shown && map.getDrawable() == null && i < 100; i++) {
            // Waits at most 100 rounds of 50 ms (about 5 seconds), running the looper after each
            // round. The wait is skipped when no map is expected.
            Thread.sleep(50);
            idle();
        }
        // Passes at once when no map is expected, and otherwise fails if the picture never
        // arrived.
        assertTrue(!shown || map.getDrawable() != null);
    }
}
