/*
 * A loaded interstitial for the activity that, unlike the stub it extends, keeps the listener and
 * only records show(), so the test decides when the dismissal callback fires.
 */
package datasaving.wififinder.data.manager.speedtest;

import android.app.Activity;

import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import org.robolectric.util.ReflectionHelpers;

/**
 * A loaded interstitial that stays on the screen once shown, as a real one does until the user
 * closes it; the test dismisses it through the listener that the activity set.
 */
class HeldInterstitialAd extends InterstitialAd {
    InterstitialAdListener listener;
    boolean shown;

    /** Puts a loaded held ad in place of the activity's interstitial. */
    static HeldInterstitialAd placeIn(Activity activity) {
        HeldInterstitialAd ad = new HeldInterstitialAd(activity);
        // Replaces by reflection whatever the activity's field named interstitialAd held, so it
        // must be called after the activity has set up.
        ReflectionHelpers.setField(activity, "interstitialAd", ad);
        return ad;
    }

    private HeldInterstitialAd(Activity activity) {
        super(activity, "held");
        // Runs before any listener exists, so loaded becomes true with no onAdLoaded call.
        loadAd();
    }

    @Override
    public void setAdListener(InterstitialAdListener listener) {
        // Does not call super, so the stub's own listener stays null and its callbacks never fire.
        this.listener = listener;
    }

    @Override
    public void show() {
        shown = true;
    }
}
