/*
 * Robolectric tests of DataUsageActivity. They cover how it charts stored daily use, moves to a
 * new day, formats numbers in the current locale, starts DataService only when it is not running,
 * refreshes TransferStats, opens menu links, and waits for an interstitial on back. The static
 * helpers dayKey, preferences, usageJson and MB build data in the date format and JSON shape that
 * DataService writes, and DataServiceTest shares them. Each started screen is paused after its
 * test.
 */
package datasaving.wififinder.data.manager.speedtest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.widget.PopupMenu;
import android.widget.TextView;

import datasaving.wififinder.data.manager.speedtest.Service.DataService;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.util.ReflectionHelpers;

import unnamed.TransferStats;
import unnamed.UsageEntry;

@RunWith(RobolectricTestRunner.class)
public class DataUsageActivityTest {
    /**
     * 1048576 bytes. The screen's MB figures divide by this, so 100 * MB reads back as 100.0.
     */
    static final long MB = 1024 * 1024;

    private ActivityController<DataUsageActivity> controller;

    /**
     * Uses the same pattern and default locale as DataService's date format. If one changes, the
     * other must too, or day lookups miss.
     */
    static String dayKey(int daysBack) {
        Calendar cal = Calendar.getInstance();
        cal.add(Calendar.DATE, -daysBack);
        return new SimpleDateFormat("MMM dd, yyyy").format(cal.getTime());
    }

    static SharedPreferences preferences(String name) {
        return RuntimeEnvironment.getApplication().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    static String usageJson(long wifiBytes, long mobileBytes) {
        // Numbers are written as JSON strings, the way DataService stores them.
        return "{\"WIFI_DATA\":\"" + wifiBytes + "\",\"MOBILE_DATA\":\"" + mobileBytes + "\"}";
    }

    private DataUsageActivity start() {
        controller = Robolectric.buildActivity(DataUsageActivity.class).setup();
        return controller.get();
    }

    private static String text(DataUsageActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Before
    public void setUp() {
        // running is static. Resetting it before each test makes the screen start the service
        // unless a test sets the flag itself.
        DataService.running = false;
    }

    @After
    public void stopUpdates() {
        if (controller != null) {
            // Pausing stops the screen's repeating updates, so they do not keep running into the
            // next test.
            controller.pause();
        }
    }

    @Test
    public void chartsStoredUsageOfTodayAndThirtyDaysBackAndStartsTheService() {
        preferences("todaydata").edit().putLong("WIFI_DATA", 100 * MB).putLong("MOBILE_DATA", 50 * MB).apply();
        // Days 1 and 30 fall inside the charted window; day 31 falls outside it but is kept, and
        // day 45 falls outside it and is deleted.
        preferences("monthdata").edit()
                .putString(dayKey(1), usageJson(1000 * MB, 0))
                .putString(dayKey(30), usageJson(0, 20 * MB))
                .putString(dayKey(31), usageJson(5000 * MB, 0))
                .putString(dayKey(45), usageJson(1, 1))
                .apply();

        DataUsageActivity activity = start();

        // One header, today and thirty earlier days make 32 rows.
        assertEquals(32, activity.entries.size());
        assertTrue(activity.entries.get(0).isHeader);
        UsageEntry today = activity.entries.get(1);
        assertEquals("Today", today.label);
        assertEquals(100.0, today.wifi, 1e-9);
        // The total is 100 + 50 MB.
        assertEquals(150.0, today.total, 1e-9);
        for (int day = 1; day <= 30; day++) {
            assertEquals(dayKey(day), activity.entries.get(day + 1).label);
        }
        assertEquals(1000.0, activity.entries.get(2).wifi, 1e-9);
        // Day 2 has no stored entry, yet its row still exists, with zero use.
        assertEquals(0.0, activity.entries.get(3).total, 1e-9);
        assertEquals(20.0, activity.entries.get(31).mobile, 1e-9);
        // Wi-Fi past 1024 MB shows in GB, mobile below it in MB; the day 31 back is not counted.
        assertEquals("1.07 GB", text(activity, R.id.txt_wifi_usage));
        // Sums over today and days 1 to 30: Wi-Fi is 100 + 1000 = 1100 MB, and 1100/1024 gives
        // 1.07 GB. Mobile is 50 + 20 = 70 MB, and all of it is 1170 MB, or 1.14 GB.
        assertEquals("70 MB", text(activity, R.id.txt_mob_usage));
        assertEquals("1.14 GB", text(activity, R.id.txt_total_usage));
        // Deleting and charting use different limits: day 31 is kept though it is not charted, and
        // day 45 is removed.
        assertFalse(preferences("monthdata").contains(dayKey(45)));
        assertTrue(preferences("monthdata").contains(dayKey(31)));
        assertEquals(DataService.class.getName(),
                shadowOf(activity).getNextStartedService().getComponent().getClassName());
    }

    @Test
    public void aNewDayReloadsTheMonthAndKeepsYesterday() throws InterruptedException {
        preferences("monthdata").edit().putString(dayKey(1), usageJson(1000 * MB, 0)).apply();
        DataUsageActivity activity = start();
        // The last read was yesterday, so the next update sees a new day.
        ReflectionHelpers.setField(activity, "todayKey", dayKey(1));

        // Sleeps between idles so that work depending on elapsed real time can come due. It allows
        // up to 100 rounds of 20 ms, about two seconds, before the checks run anyway.
        for (int i = 0; i < 100 && !dayKey(0).equals(ReflectionHelpers.getField(activity, "todayKey")); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }

        // The rows are rebuilt, not appended to: there are still 32, with yesterday's stored 1000
        // MB now at index 2.
        assertEquals(32, activity.entries.size());
        assertTrue(activity.entries.get(0).isHeader);
        assertEquals("Today", activity.entries.get(1).label);
        assertEquals(dayKey(1), activity.entries.get(2).label);
        assertEquals(1000.0, activity.entries.get(2).wifi, 1e-9);
    }

    @Test
    public void chartsFractionalUsageWhereTheLocaleWritesADecimalComma() {
        Locale saved = Locale.getDefault();
        // The German locale writes a decimal comma. The finally block restores the default, so
        // later tests format as before.
        Locale.setDefault(Locale.GERMANY);
        try {
            preferences("todaydata").edit().putLong("WIFI_DATA", 3 * MB / 2).apply();

            // 1.5 MB shows as "1,5 MB", so the number format follows the default locale.
            assertEquals("1,5 MB", text(start(), R.id.txt_wifi_usage));
        } finally {
            Locale.setDefault(saved);
        }
    }

    @Test
    public void doesNotStartTheServiceWhenItRuns() {
        // With running already set, start must not request the service at all.
        DataService.running = true;

        assertNull(shadowOf(start()).getNextStartedService());
    }

    @Test
    public void refreshesTheTransferTotalsEachSecond() throws InterruptedException {
        // 1536 bytes format as "1.5 KB", and exactly 3 MB as "3 MB".
        TransferStats.downloadBytes = 1536;
        TransferStats.uploadBytes = 3 * MB;
        DataUsageActivity activity = start();

        // Waits up to about two seconds for the first refresh to fill the download text.
        for (int i = 0; i < 100 && text(activity, R.id.text_download).isEmpty(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertEquals("1.5 KB", text(activity, R.id.text_download));
        assertEquals("3 MB", text(activity, R.id.text_upload));
    }

    @Test
    public void menuItemsOpenTheirLinks() {
        DataUsageActivity activity = start();
        activity.findViewById(R.id.more).performClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        // The listener is taken from the shadow so that items can be clicked without showing the
        // popup.
        PopupMenu.OnMenuItemClickListener listener = shadowOf(menu).getOnMenuItemClickListener();

        listener.onMenuItemClick(menu.getMenu().findItem(R.id.more_app));
        assertEquals("https://developer-page.example/", shadowOf(activity).getNextStartedActivity().getDataString());
        listener.onMenuItemClick(menu.getMenu().findItem(R.id.opt_rate));
        Intent rate = shadowOf(activity).getNextStartedActivity();
        // Rate opens the store page for the running package name, over http.
        assertEquals("http://play.google.com/store/apps/details?id=" + activity.getPackageName(), rate.getDataString());
    }

    @Test
    public void backShowsAReadyInterstitialAndFinishesOnceItIsDismissed() {
        DataUsageActivity activity = start();
        HeldInterstitialAd ad = HeldInterstitialAd.placeIn(activity);

        activity.findViewById(R.id.back).performClick();
        assertTrue(ad.shown);
        // Back only shows the ad; the screen stays open until the ad is dismissed.
        assertFalse(activity.isFinishing());

        // Calling the dismiss callback directly plays the user closing the ad, and only then does
        // the screen finish.
        ad.listener.onInterstitialDismissed(ad);
        assertTrue(activity.isFinishing());
    }
}
