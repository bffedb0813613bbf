/*
 * Stand-in for the ad SDK (an ad service, not rebuilt here): it lets the app's code run and
 * never shows a real ad. Only the members that the app calls are here.
 */
package com.facebook.ads;

public interface InterstitialAdListener {
    void onError(Ad ad, AdError adError);

    void onAdLoaded(Ad ad);

    void onAdClicked(Ad ad);

    void onLoggingImpression(Ad ad);

    void onInterstitialDisplayed(Ad ad);

    void onInterstitialDismissed(Ad ad);
}
