/*
 * Stand-in for the ad SDK (an ad service, not rebuilt here): it lets the app's code run and
 * never shows a real ad. Only the members that the app calls are here.
 */
package com.facebook.ads;

/** An ad that was requested: a native ad or an interstitial. */
public interface Ad {
}
