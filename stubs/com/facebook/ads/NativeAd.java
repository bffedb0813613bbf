/*
 * Stand-in for the ad SDK (an ad service, not rebuilt here): it lets the app's code run and
 * never shows a real ad. Only the members that the app calls are here.
 */
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import java.util.List;

/** A native ad whose texts say that it is a test ad. */
public class NativeAd implements Ad {
    private NativeAdListener listener;

    /**
     * The context and placement ID are ignored here, while the library's NativeAd uses the
     * placement ID to request an ad.
     */
    public NativeAd(Context context, String placementId) {
    }

    public void setAdListener(NativeAdListener listener) {
        this.listener = listener;
    }

    /** Reports the load through the main looper, as a finished request would. */
    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onAdLoaded(NativeAd.this);
                }
            }
        });
    }

    public String getAdvertiserName() {
        return "Test ad";
    }

    public String getAdBodyText() {
        return "This is a test ad: no ad service is reached.";
    }

    public String getAdSocialContext() {
        return "Test ad";
    }

    public boolean hasCallToAction() {
        return true;
    }

    public String getAdCallToAction() {
        return "Test ad";
    }

    public String getSponsoredTranslation() {
        return "Sponsored (test ad)";
    }

    /**
     * Does nothing here, so clicks on the views never reach onAdClicked; the library registers
     * them for click tracking.
     */
    public void registerViewForInteraction(View view, MediaView mediaView, AdIconView adIconView,
                                           List<View> clickableViews) {
    }

    public void unregisterView() {
    }

    /** Drops the listener, so a load that is still under way reaches no one. */
    public void destroy() {
        listener = null;
    }
}
