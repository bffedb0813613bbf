/*
 * Stand-in for the ad SDK (an ad service, not rebuilt here): it lets the app's code run and
 * never shows a real ad. Only the members that the app calls are here.
 */
package com.facebook.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** A view of a native ad's layout; the stand-in draws nothing in it. */
public class AdIconView extends View {
    public AdIconView(Context context) {
        super(context);
    }

    public AdIconView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
