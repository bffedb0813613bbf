/*
 * Serves as the app's home screen: it shows a native ad and routes taps to the Wi-Fi search, speed
 * test and settings screens, or to a popup menu that opens this app's store page or another web
 * page. onCreate starts both ad loads, and the native ad only reaches the screen when the
 * listener's onAdLoaded calls showNativeAd. Leaving goes through onBackPressed, which shows the
 * preloaded interstitial when it is ready and finishes only after it is dismissed, or finishes at
 * once. onDestroy releases both ad objects.
 */
package datasaving.wififinder.data.manager.speedtest;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdIconView;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;

import java.util.ArrayList;
import java.util.List;

import unnamed.AdPlacements;
import android.widget.PopupMenu;
import android.app.Activity;

public class WifiFinderActivity extends Activity implements View.OnClickListener {

    /**
     * Current native ad. onAdLoaded compares the callback's ad against this field, and onDestroy
     * destroys it.
     */
    private NativeAd nativeAd;
    private NativeAdLayout nativeAdContainer;
    private LinearLayout adLayout;
    private ImageView backButton, moreButton, settingButton;
    /**
     * Created and loaded in onCreate so that it may already be loaded by the time onBackPressed
     * checks isAdLoaded.
     */
    private InterstitialAd interstitialAd;

    /**
     * Starts an asynchronous load and shows nothing itself, since the view is only built from
     * onAdLoaded. Errors, clicks and impressions are ignored, so a failed load leaves the
     * container empty.
     */
    private void loadNativeAd() {
        nativeAd = new NativeAd(this, AdPlacements.nativeId);
        NativeAdListener nativeAdListener = new NativeAdListener() {
            @Override
            public void onMediaDownloaded(Ad ad) {
            }

            @Override
            public void onError(Ad ad, AdError adError) {
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Skips any callback that is not for the ad currently held in nativeAd, such as
                // one arriving after the field was reassigned or cleared.
                if (nativeAd == null || nativeAd != ad) {
                    return;
                }
                showNativeAd(nativeAd);
            }

            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }
        };
        nativeAd.setAdListener(nativeAdListener);
        nativeAd.loadAd();
    }

    /**
     * Builds the small native layout inside the container, fills its texts from the ad and
     * registers the layout with the ad so it can track impressions and clicks.
     */
    private void showNativeAd(NativeAd nativeAd) {
        // Clears any earlier view registration before the new layout is registered at the end of
        // this method.
        nativeAd.unregisterView();

        nativeAdContainer = findViewById(R.id.native_ad_container);
        LayoutInflater layoutInflater = LayoutInflater.from(this);
        // Inflated with attachToRoot false so it takes the container's layout params, then added
        // explicitly on the next line.
        adLayout = (LinearLayout) layoutInflater.inflate(R.layout.native_small, nativeAdContainer, false);
        nativeAdContainer.addView(adLayout);

        LinearLayout adChoicesContainer = findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(this, nativeAd, nativeAdContainer);
        // Emptied first so that only one options view is present if this method runs again.
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);
        AdIconView nativeAdIcon = adLayout.findViewById(R.id.native_ad_icon);
        TextView nativeAdTitle = adLayout.findViewById(R.id.native_ad_title);
        MediaView nativeAdMedia = adLayout.findViewById(R.id.native_ad_media);
        TextView nativeAdSocialContext = adLayout.findViewById(R.id.native_ad_social_context);
        TextView nativeAdBody = adLayout.findViewById(R.id.native_ad_body);
        TextView sponsoredLabel = adLayout.findViewById(R.id.native_ad_sponsored_label);
        Button nativeAdCallToAction = adLayout.findViewById(R.id.native_ad_call_to_action);
        nativeAdTitle.setText(nativeAd.getAdvertiserName());
        nativeAdBody.setText(nativeAd.getAdBodyText());
        nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
        // INVISIBLE rather than GONE keeps the button's space in the layout when the ad has no
        // call to action.
        nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
        sponsoredLabel.setText(nativeAd.getSponsoredTranslation());
        // Only the title and the call-to-action button respond to clicks. The media and icon views
        // are passed to the registration separately, not through this list.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        nativeAd.registerViewForInteraction(
                adLayout,
                nativeAdMedia,
                nativeAdIcon,
                clickableViews);
    }

    @Override
    public void onDestroy() {
        // Both ads are released before the superclass teardown. The null checks cover an ad that
        // was never created.
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wifi_finder);

        // Both ads start loading as soon as the layout is set, so the native ad can fill its
        // container and the interstitial can be ready for a back press.
        this.loadNativeAd();
        interstitialAd = new InterstitialAd(this, AdPlacements.interstitialId);
        interstitialAd.loadAd();

        moreButton = findViewById(R.id.more);
        moreButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                PopupMenu popupMenu = new PopupMenu(WifiFinderActivity.this, v);
                popupMenu.getMenuInflater().inflate(R.menu.contact_menu, popupMenu.getMenu());
                popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem item) {
                        // Item ids other than the two handled here do nothing. Returning false
                        // leaves the click unmarked as consumed.
                        switch (item.getItemId()) {
                            case R.id.opt_rate:
                                // The store address is built from the running package name, so it
                                // always points at this app's own listing.
                                WifiFinderActivity.this.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + WifiFinderActivity.this.getPackageName())));
                                break;
                            case R.id.more_app:
                                Intent intent = new Intent(Intent.ACTION_VIEW);
                                intent.setData(Uri.parse("https://more-apps.example/"));
                                WifiFinderActivity.this.startActivity(intent);
                                break;
                        }
                        return false;
                    }
                });
                popupMenu.show();

            }
        });

//        Speed Test
        findViewById(R.id.speedTest).setOnClickListener(this);

//        Wifi Finder
        findViewById(R.id.wifi_finder).setOnClickListener(this);

        backButton = findViewById(R.id.back);
        backButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        settingButton = findViewById(R.id.setting);
        settingButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(WifiFinderActivity.this, SettingActivity.class));
            }
        });
    }
    /**
     * Shared handler for the speed test and Wi-Fi finder views, chosen by view id. Any other id is
     * ignored.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.wifi_finder:
                startActivity(new Intent(this, WifiSearchActivity.class));
                return;

            case R.id.speedTest:
                startActivity(new Intent(this, WifiSpeedActivity.class));
                return;

            default:
                return;
        }
    }
    @Override
    public void onBackPressed() {
        // When the interstitial is ready, finishing waits until the user dismisses it, and the
        // dismissal handler also starts a fresh load. Otherwise the activity finishes at once.
        if (interstitialAd.isAdLoaded()) {
            interstitialAd.setAdListener(new InterstitialAdListener() {
                @Override
                public void onInterstitialDisplayed(Ad ad) {
                }

                @Override
                public void onInterstitialDismissed(Ad ad) {
                    interstitialAd.loadAd();
                    finish();
                }

                @Override
                public void onError(Ad ad, AdError adError) {
                }

                @Override
                public void onAdLoaded(Ad ad) {
                }

                @Override
                public void onAdClicked(Ad ad) {
                }

                @Override
                public void onLoggingImpression(Ad ad) {
                }
            });
            this.interstitialAd.show();
        } else {
            finish();
        }
    }
}
