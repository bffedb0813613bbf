/*
 * Robolectric tests of ChoseActivity's start screen: the large native ad, the two navigation
 * buttons with and without a loaded interstitial, the share chooser, and the location permission
 * request. Each test builds its own activity through start, which runs the main looper until idle.
 * The checks rely on the ads being loaded once that idle has run.
 */
package datasaving.wififinder.data.manager.speedtest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.ads.InterstitialAd;
import com.facebook.ads.NativeAdLayout;

import java.lang.reflect.Field;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ChoseActivityTest {

    private static ChoseActivity start() {
        ChoseActivity activity = Robolectric.buildActivity(ChoseActivity.class).setup().get();
        // Without idling, callbacks queued on the main looper during setup would not have run yet,
        // and the checks could see an empty ad container.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static Intent clickAndGetStarted(ChoseActivity activity, int buttonId) {
        activity.findViewById(buttonId).performClick();
        // getNextStartedActivity removes the intent it returns, so each call sees only what this
        // click started, or null if nothing was started.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void bindsTheLargeNativeAdOnceItLoads() {
        ChoseActivity activity = start();

        NativeAdLayout container = activity.findViewById(R.id.native_ad_container);
        // One child means the ad view was inflated into the container once.
        assertEquals(1, container.getChildCount());
        TextView title = container.findViewById(R.id.native_ad_title);
        assertTrue(title.getText().length() > 0);
        assertEquals(View.VISIBLE, container.findViewById(R.id.native_ad_call_to_action).getVisibility());
        assertEquals(1, ((LinearLayout) container.findViewById(R.id.ad_choices_container)).getChildCount());
    }

    @Test
    public void buttonsOpenTheirScreensThroughTheInterstitialAndWithoutOne() throws Exception {
        ChoseActivity activity = start();
        // The field is private, so reflection fetches the activity's own InterstitialAd to check
        // it and later destroy it. Renaming the field breaks this test.
        Field field = ChoseActivity.class.getDeclaredField("interstitialAd");
        field.setAccessible(true);
        InterstitialAd interstitialAd = (InterstitialAd) field.get(activity);

        assertTrue(interstitialAd.isAdLoaded());
        assertEquals(DataUsageActivity.class.getName(),
                clickAndGetStarted(activity, R.id.managedata).getComponent().getClassName());
        // Dismissing the interstitial loads the next one before the screen opens.
        assertTrue(interstitialAd.isAdLoaded());
        assertEquals(WifiFinderActivity.class.getName(),
                clickAndGetStarted(activity, R.id.wififinder).getComponent().getClassName());

        // With the ad destroyed and no longer loaded, the next clicks take the path that opens the
        // screen straight away.
        interstitialAd.destroy();
        assertEquals(DataUsageActivity.class.getName(),
                clickAndGetStarted(activity, R.id.managedata).getComponent().getClassName());
        assertEquals(WifiFinderActivity.class.getName(),
                clickAndGetStarted(activity, R.id.wififinder).getComponent().getClassName());
        // Still not loaded after both clicks, so the path without an ad does not load a new one.
        assertFalse(interstitialAd.isAdLoaded());
    }

    @Test
    public void shareSendsTheStoreLinkThroughAChooser() {
        ChoseActivity activity = start();

        // Share starts a chooser that wraps the SEND intent, so the wrapped intent is read from
        // EXTRA_INTENT.
        Intent chooser = clickAndGetStarted(activity, R.id.shareapp);

        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // Only a substring is checked, so other text around the link is allowed.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains(
                "play.google.com/store/apps/details?id=datasaving.wififinder.data.manager.speedtest"));
    }

    @Test
    public void asksForFineLocationOnlyWhenNotGranted() {
        // The first start runs without the permission, so the activity asks for exactly
        // ACCESS_FINE_LOCATION.
        ChoseActivity asking = start();
        assertEquals(Arrays.asList(Manifest.permission.ACCESS_FINE_LOCATION),
                Arrays.asList(shadowOf(asking).getLastRequestedPermission().requestedPermissions));

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // Once the permission is granted, a fresh activity makes no request at all.
        assertNull(shadowOf(start()).getLastRequestedPermission());
    }
}
