/*
 * Stand-in for the ad SDK (an ad service, not rebuilt here): it lets the app's code run and
 * never shows a real ad. Only the members that the app calls are here.
 */
package com.facebook.ads;

import android.content.Context;
import android.view.View;

/** The ad-choices mark of a native ad: a small icon, which the stand-in leaves empty. */
public class AdOptionsView extends View {
    /**
     * nativeAd and nativeAdLayout are ignored here, whereas the SDK's view binds to that ad to
     * show its ad choices.
     */
    public AdOptionsView(Context context, NativeAd nativeAd, NativeAdLayout nativeAdLayout) {
        super(context);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The measure specs are ignored: the view is always 16 dp square, for example 32 px at
        // density 2.
        int size = Math.round(16 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(size, size);
    }
}
