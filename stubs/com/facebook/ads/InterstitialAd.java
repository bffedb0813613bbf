/*
 * Stand-in for the ad SDK (an ad service, not rebuilt here): it lets the app's code run and
 * never shows a real ad. Only the members that the app calls are here.
 */
package com.facebook.ads;

import android.content.Context;

/**
 * An interstitial that loads at once and has nothing to show: show() reports it displayed and
 * dismissed, and it is no longer loaded.
 */
public class InterstitialAd implements Ad {
    private InterstitialAdListener listener;
    private boolean loaded;

    /**
     * Context and placementId are ignored here, whereas the SDK uses the placement id to choose
     * which ad to request.
     */
    public InterstitialAd(Context context, String placementId) {
    }

    public void setAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    /**
     * Loads at once, with no request, whereas the SDK loads in the background and reports
     * onAdLoaded or onError later. A listener set after this call never hears of the load.
     */
    public void loadAd() {
        loaded = true;
        if (listener != null) {
            listener.onAdLoaded(this);
        }
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    public void show() {
        loaded = false;
        if (listener != null) {
            listener.onInterstitialDisplayed(this);
            listener.onInterstitialDismissed(this);
        }
    }

    public void destroy() {
        listener = null;
        loaded = false;
    }
}
