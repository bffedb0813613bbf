/*
 * Shows a menu screen with two image buttons that open the data-usage and Wi-Fi finder screens,
 * and a share button, while filling a native ad slot and preloading one interstitial. onCreate
 * starts both ad loads, and the native ad's load callback calls bindNativeAd to inflate and fill
 * the ad layout. Each navigation click shows the interstitial first when it is loaded and opens
 * the target screen only once it is dismissed, reloading it for the next click; otherwise it
 * navigates at once. Fine location permission is requested at startup when not yet granted, and
 * onDestroy releases both ads.
 */
package datasaving.wififinder.data.manager.speedtest;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.view.LayoutInflater;
import android.view.View;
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
import android.app.Activity;

public class ChoseActivity extends Activity {


    ImageView manageDataButton;
    ImageView wifiFinderButton;

    private ImageView shareButton;
    /**
     * Created once in onCreate and shared by both navigation buttons; each click replaces its
     * listener, so the dismissal opens the screen of the latest click.
     */
    private InterstitialAd interstitialAd;

    private NativeAdLayout nativeAdContainer;
    private LinearLayout nativeAdView;
    /**
     * Kept in a field so onAdLoaded can check that the loaded ad is the current one, and so
     * onDestroy can release it.
     */
    private NativeAd nativeAd;


    @Override
    public void onDestroy() {
        // Either field stays null if onCreate did not get as far as creating it, so each destroy
        // call is guarded.
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        super.onDestroy();
    }

    private void loadNativeAd() {

        nativeAd = new NativeAd(this, AdPlacements.nativeAdPlacementId);

        nativeAd.setAdListener(new NativeAdListener() {
            @Override
            public void onMediaDownloaded(Ad ad) {
            }

            @Override
            public void onError(Ad ad, AdError adError) {
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Binds only when the callback's ad is the instance held in the field; a callback
                // for any other instance is dropped.
                if (nativeAd == null || nativeAd != ad) {
                    return;
                }
                bindNativeAd(nativeAd);
            }

            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }
        });
        // The layout is filled later from onAdLoaded, not here, so nothing is shown if loading
        // fails.
        nativeAd.loadAd();
    }

    private void bindNativeAd(NativeAd nativeAd) {
        // Clears views registered for an earlier bind before registerViewForInteraction registers
        // the new ones at the end.
        nativeAd.unregisterView();
        nativeAdContainer = findViewById(R.id.native_ad_container);
        LayoutInflater inflater = LayoutInflater.from(this);

        // Inflated with attachToRoot false and then added by hand, so each bind appends one more
        // ad view to the container.
        nativeAdView = (LinearLayout) inflater.inflate(R.layout.native_large,
                nativeAdContainer, false);
        nativeAdContainer.addView(nativeAdView);

        LinearLayout adChoicesContainer = findViewById(R.id.ad_choices_container);
        // The container is emptied before the options view goes in at position 0, so repeated
        // binds leave exactly one options view.
        AdOptionsView adOptionsView = new AdOptionsView(this, nativeAd, nativeAdContainer);
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        // Create native UI using the ad metadata.
        AdIconView nativeAdIcon = nativeAdView.findViewById(R.id.native_ad_icon);
        TextView nativeAdTitle = nativeAdView.findViewById(R.id.native_ad_title);
        MediaView nativeAdMedia = nativeAdView.findViewById(R.id.native_ad_media);
        TextView nativeAdSocialContext = nativeAdView.findViewById(R.id.native_ad_social_context);
        TextView nativeAdBody = nativeAdView.findViewById(R.id.native_ad_body);
        TextView sponsoredLabel = nativeAdView.findViewById(R.id.native_ad_sponsored_label);
        Button nativeAdCallToAction = nativeAdView.findViewById(R.id.native_ad_call_to_action);

        // Set the Text.
        nativeAdTitle.setText(nativeAd.getAdvertiserName());
        nativeAdBody.setText(nativeAd.getAdBodyText());
        nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
        // INVISIBLE rather than GONE keeps the button's space in the layout when the ad has no
        // call to action.
        nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
        sponsoredLabel.setText(nativeAd.getSponsoredTranslation());

        // Register the Title and CTA button to listen for clicks.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        // Only the title and the button are passed as clickable; media and icon are handed over
        // separately for the ad to fill.
        nativeAd.registerViewForInteraction(
                nativeAdView, nativeAdMedia, nativeAdIcon, clickableViews);
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chose);

        // Must follow setContentView, because bindNativeAd looks up the ad containers in this
        // layout.
        loadNativeAd();

        // Preloaded now so it may already be loaded by the time a button is tapped.
        interstitialAd = new InterstitialAd(this, AdPlacements.interstitialAdPlacementId);
        interstitialAd.loadAd();

        // Collects permissions not yet granted; only fine location is checked, and a request is
        // made only when the list is non-empty.
        List<String> permissionList = new ArrayList<>();
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {
            permissionList.add(Manifest.permission.ACCESS_FINE_LOCATION);
        }

        if (!permissionList.isEmpty()) {
            // Request code 0x0001 equals the 1 that onRequestPermissionsResult tests for.
            ActivityCompat.requestPermissions(this, permissionList.toArray(new String[permissionList.size()]), 0x0001);
        }

        manageDataButton = findViewById(R.id.managedata);
        manageDataButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // When no ad is ready, the data-usage screen opens immediately with no ad.
                if (interstitialAd.isAdLoaded()) {

                    interstitialAd.setAdListener(new InterstitialAdListener() {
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

                        @Override
                        public void onInterstitialDisplayed(Ad ad) {

                        }

                        @Override
                        public void onInterstitialDismissed(Ad ad) {
                            // Reloads before navigating so a later click can show a fresh ad;
                            // navigation waits for dismissal, so a displayed ad always comes
                            // before the new screen.
                            interstitialAd.loadAd();
                            Intent intent = new Intent(ChoseActivity.this, DataUsageActivity.class);
                            startActivity(intent);
                        }
                    });
                    interstitialAd.show();
                } else {
                    Intent intent = new Intent(ChoseActivity.this, DataUsageActivity.class);
                    startActivity(intent);
                }

            }
        });

        wifiFinderButton = findViewById(R.id.wififinder);
        wifiFinderButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same flow as the data-usage button, only the destination differs.
                if (interstitialAd.isAdLoaded()) {

                    interstitialAd.setAdListener(new InterstitialAdListener() {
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

                        @Override
                        public void onInterstitialDisplayed(Ad ad) {

                        }

                        @Override
                        public void onInterstitialDismissed(Ad ad) {
                            interstitialAd.loadAd();
                            Intent intent = new Intent(ChoseActivity.this, WifiFinderActivity.class);
                            startActivity(intent);
                        }
                    });
                    interstitialAd.show();
                } else {
                    Intent intent = new Intent(ChoseActivity.this, WifiFinderActivity.class);
                    startActivity(intent);
                }
            }
        });


        shareButton = findViewById(R.id.shareapp);
        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Plain-text share whose store link is built from this app's package name, offered
                // through a chooser.
                Intent share = new Intent(Intent.ACTION_SEND);
                share.setType("text/plain");
                share.putExtra(Intent.EXTRA_TEXT, "Hi! I'm using a great " + "Wifi Finder - Data Manager & Speed Test Application. Check it out: \n http://play.google.com/store/apps/details?id=" + getPackageName());
                share.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(Intent.createChooser(share, "Share with Friends"));
            }
        });

    }



    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions, int[] grantResults) {

        // permissions and grantResults are paired by index; an empty result array means the
        // request was cancelled, so the loop does not run.
        if (requestCode == 1) {
            // If request is cancelled, the result arrays are empty.
            if (grantResults.length > 0) {
                for (int i = 0; i < grantResults.length; i++) {
                    String permission = permissions[i];

                    if (Manifest.permission.READ_PHONE_STATE.equals(permission)) {
                        boolean accept = grantResults[i] == PackageManager.PERMISSION_GRANTED;
                    }
                    if (Manifest.permission.WRITE_EXTERNAL_STORAGE.equals(permission)) {
                        boolean accept = grantResults[i] == PackageManager.PERMISSION_GRANTED;
                    }
                }
            }
        }

    }
}
