/*
 * Drives DataService through Robolectric's TrafficStats shadow and a main looper advanced one
 * second at a time, then reads the preferences the service writes. The service intent is taken
 * from what DataUsageActivity started, so the test also covers the screen starting this service.
 * The screen is paused first, so only the service's counts run.
 */
package datasaving.wififinder.data.manager.speedtest;

import static datasaving.wififinder.data.manager.speedtest.DataUsageActivityTest.MB;
import static datasaving.wififinder.data.manager.speedtest.DataUsageActivityTest.dayKey;
import static datasaving.wififinder.data.manager.speedtest.DataUsageActivityTest.preferences;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import datasaving.wififinder.data.manager.speedtest.Service.DataService;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowTrafficStats;

import unnamed.TransferStats;

@RunWith(RobolectricTestRunner.class)
public class DataServiceTest {

    private static void traffic(int totalRx, int totalTx, int mobileRx, int mobileTx) {
        ShadowTrafficStats.setTotalRxBytes(totalRx);
        ShadowTrafficStats.setTotalTxBytes(totalTx);
        ShadowTrafficStats.setMobileRxBytes(mobileRx);
        ShadowTrafficStats.setMobileTxBytes(mobileTx);
    }

    private static void secondPasses() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Before
    public void setUp() {
        // running is static and outlives each test. Clearing it lets the screen start the service
        // again.
        DataService.running = false;
    }

    @Test
    public void countsTrafficIntoTodaySplitIntoWifiAndMobileAndMovesAFinishedDay() {
        ActivityController<DataUsageActivity> screen = Robolectric.buildActivity(DataUsageActivity.class).setup();
        Intent started = shadowOf(screen.get()).getNextStartedService();
        screen.pause();
        // The baseline taken in onCreate is 1500 total bytes, 100 of them mobile.
        traffic(1000, 500, 100, 0);
        ServiceController<DataService> service =
                Robolectric.buildService(DataService.class, started).create().startCommand(0, 1);
        assertTrue(DataService.running);

        traffic(7000, 1500, 1100, 200);
        // Worked case: totals going from 1500 to 8500 are a change of 7000, and mobile going from
        // 100 to 1300 is 1200, so Wi-Fi is 7000 - 1200 = 5800. Since start, download is 7000 -
        // 1000 = 6000 and upload is 1500 - 500 = 1000.
        secondPasses();

        assertEquals(1200, preferences("todaydata").getLong("MOBILE_DATA", -1));
        assertEquals(5800, preferences("todaydata").getLong("WIFI_DATA", -1));
        assertEquals(6000, TransferStats.downloadBytes);
        assertEquals(1000, TransferStats.uploadBytes);

        // The stored day is set to yesterday with 7 MB and 3 MB, so the next count must move it
        // out.
        preferences("todaydata").edit().putString("DATE", dayKey(1))
                .putLong("WIFI_DATA", 7 * MB).putLong("MOBILE_DATA", 3 * MB).apply();
        traffic(7100, 1500, 1100, 200);
        // Only 100 new received bytes, all of them Wi-Fi, so today restarts at 100 and 0.
        secondPasses();

        assertEquals(100, preferences("todaydata").getLong("WIFI_DATA", -1));
        assertEquals(0, preferences("todaydata").getLong("MOBILE_DATA", -1));
        assertEquals(dayKey(0), preferences("todaydata").getString("DATE", null));
        DataUsageActivity activity = Robolectric.buildActivity(DataUsageActivity.class).setup().pause().get();
        // Index 2 is the row for one day back, after the header and today.
        assertEquals(dayKey(1), activity.entries.get(2).label);
        assertEquals(7.0, activity.entries.get(2).wifi, 1e-9);
        assertEquals(3.0, activity.entries.get(2).mobile, 1e-9);

        // destroy clears running and removes the pending count.
        service.destroy();
        assertFalse(DataService.running);
    }
}
