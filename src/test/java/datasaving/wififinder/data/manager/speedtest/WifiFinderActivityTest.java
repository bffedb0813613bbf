/*
 * Checks WifiFinderActivity's buttons, popup menu and back handling under Robolectric. start()
 * builds and resumes the activity and then runs its queued main-looper work. Each test clicks a
 * view and reads the intent that the shadow activity recorded. The back test swaps in a
 * HeldInterstitialAd so that the test, not the ad, decides when the dismissal arrives.
 */
package datasaving.wififinder.data.manager.speedtest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.widget.PopupMenu;

import com.facebook.ads.NativeAdLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPopupMenu;

@RunWith(RobolectricTestRunner.class)
public class WifiFinderActivityTest {

    private static WifiFinderActivity start() {
        WifiFinderActivity activity = Robolectric.buildActivity(WifiFinderActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static String openedBy(WifiFinderActivity activity, int buttonId) {
        activity.findViewById(buttonId).performClick();
        // getNextStartedActivity removes the intent it returns, so back-to-back calls read
        // back-to-back clicks. If a click started nothing, it returns null and getComponent
        // throws.
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void showsTheSmallNativeAdAndItsButtonsOpenTheirScreens() {
        WifiFinderActivity activity = start();

        // A single child shows the activity put its native ad view into the container.
        assertEquals(1, ((NativeAdLayout) activity.findViewById(R.id.native_ad_container)).getChildCount());
        // The buttons sit under the bound ad, on the screen.
        assertTrue(activity.findViewById(R.id.speedTest).getGlobalVisibleRect(new Rect()));
        // getGlobalVisibleRect is false for a view laid out entirely off the screen or hidden, so
        // this checks the ad does not push the buttons out of view.
        assertTrue(activity.findViewById(R.id.wifi_finder).getGlobalVisibleRect(new Rect()));
        assertEquals(WifiSpeedActivity.class.getName(), openedBy(activity, R.id.speedTest));
        assertEquals(WifiSearchActivity.class.getName(), openedBy(activity, R.id.wifi_finder));
        assertEquals(SettingActivity.class.getName(), openedBy(activity, R.id.setting));
    }

    @Test
    public void menuItemsOpenTheirLinks() {
        WifiFinderActivity activity = start();
        activity.findViewById(R.id.more).performClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        // The test calls the menu's click listener directly instead of tapping a shown menu item.
        PopupMenu.OnMenuItemClickListener listener = shadowOf(menu).getOnMenuItemClickListener();

        listener.onMenuItemClick(menu.getMenu().findItem(R.id.opt_rate));
        Intent rate = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals("http://play.google.com/store/apps/details?id=" + activity.getPackageName(),
                rate.getDataString());

        listener.onMenuItemClick(menu.getMenu().findItem(R.id.more_app));
        // Each menu click starts its own intent, which is read right after it.
        assertEquals("https://more-apps.example/", shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void backShowsAReadyInterstitialAndFinishesOnceItIsDismissed() {
        WifiFinderActivity activity = start();
        HeldInterstitialAd ad = HeldInterstitialAd.placeIn(activity);

        // With the stub's own show(), the dismissal would come at once and the activity would
        // already be finishing here.
        activity.findViewById(R.id.back).performClick();
        assertTrue(ad.shown);
        assertFalse(activity.isFinishing());

        // Stands in for the user closing the ad. listener is whatever the activity passed to
        // setAdListener.
        ad.listener.onInterstitialDismissed(ad);
        assertTrue(activity.isFinishing());
    }
}
