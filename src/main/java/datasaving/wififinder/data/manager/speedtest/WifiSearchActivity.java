/*
 * Scans for nearby Wi-Fi networks, lists them in a RecyclerView and drops their names one by one
 * at random spots on a radar view. Tapping a list row asks for a password and joins that network,
 * while tapping a radar label opens its details. onStart scans at once if Wi-Fi is on, or polls
 * every second through wifiCheckRunnable until it is. startScan registers a ScanResultReceiver,
 * whose onReceive rebuilds wifiNetworks, sets up the list and starts the label chain. Location
 * updates from the network or GPS provider fill the static coordinates until onDestroy removes
 * them.
 */
package datasaving.wififinder.data.manager.speedtest;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.percent.PercentRelativeLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import unnamed.AdPlacements;
import android.app.Activity;
import android.support.v7.widget.DefaultItemAnimator;
import unnamed.WifiListAdapter;
import unnamed.WifiNetworkInfo;

public class WifiSearchActivity extends Activity implements WifiListAdapter.OnItemClickListener {
    /**
     * Static, so the last fix stays readable after this activity is gone. It is written only by
     * LocationUpdater and stays 0.0 until the first update arrives.
     */
    public static double latitude;
    public static double longitude;
    WifiManager wifiManager;
    EditText passwordField;
    ImageView radarImage;
    ImageView backButton;
    TextView titleText;
    ScanResultReceiver scanReceiver;
    /**
     * Handler created with the activity on the main thread, used only for wifiCheckRunnable
     * polling. animationHandler separately drives the radar labels.
     */
    Handler handler = new Handler();
    TextView connectedWifiText;
    ImageView wifiCheckButton;
    ImageView closeButton;
    PercentRelativeLayout dialogLayout;
    private TextView connectedNetworkText;
    private InterstitialAd interstitialAd;
    private LocationUpdater locationUpdater;
    /** Whether scanReceiver is registered, so that onResume does not register it a second time. */
    private boolean receiverRegistered;

    /**
     * Polls once a second until Wi-Fi is on, then starts a scan and stops reposting. A null
     * wifiManager is fetched again and checked on the next tick rather than at once.
     */
    Runnable wifiCheckRunnable = new Runnable() {
        @Override
        public void run() {
            if (WifiSearchActivity.this.wifiManager == null) {
                WifiSearchActivity.this.wifiManager = (WifiManager) WifiSearchActivity.this.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
                WifiSearchActivity.this.handler.postDelayed(WifiSearchActivity.this.wifiCheckRunnable, 1000);
            } else if (WifiSearchActivity.this.wifiManager.isWifiEnabled()) {
                WifiSearchActivity.this.startScan();
            } else {
                WifiSearchActivity.this.handler.postDelayed(WifiSearchActivity.this.wifiCheckRunnable, 1000);
            }
        }
    };
    /**
     * Rebuilt from scratch by every scan broadcast and null until the first one. The radar
     * runnable, the list adapter and onItemClick all read it.
     */
    private List<WifiNetworkInfo> wifiNetworks;
    private TextView searchingText;
    private RelativeLayout radarLayout;
    /**
     * Index of the next network to place on the radar. It also becomes the label's view id.
     */
    int nextItemIndex = 0;
    Handler animationHandler = new Handler();
    int step = 1;
    int pendingCount = 0;

    /**
     * Places one network label per run at a random spot on the radar with a scale animation, then
     * reposts itself after 1 s while networks remain. Example: with 3 networks and nextItemIndex
     * at 0, labels appear about 0.1 s, 1.1 s and 2.1 s after scheduleNextItem.
     */
    Runnable showNextItemRunnable = new Runnable() {
        @Override
        public void run() {
            if (WifiSearchActivity.this.nextItemIndex < WifiSearchActivity.this.wifiNetworks.size()) {
                TextView view = new TextView(WifiSearchActivity.this.getApplicationContext());
                // The label keeps its own network, as a later scan rebuilds wifiNetworks.
                final WifiNetworkInfo network = WifiSearchActivity.this.wifiNetworks.get(WifiSearchActivity.this.nextItemIndex);
                view.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.pop, 0, 0);

                // Labels show at most the first 8 characters of the SSID. For example, "Cafe"
                // stays whole, while "HomeNetwork5G" becomes "HomeNetw".
                if (WifiSearchActivity.this.wifiNetworks.get(WifiSearchActivity.this.nextItemIndex).getSsid().length() < 8)
                    view.setText(WifiSearchActivity.this.wifiNetworks.get(WifiSearchActivity.this.nextItemIndex).getSsid().substring(0, WifiSearchActivity.this.wifiNetworks.get(WifiSearchActivity.this.nextItemIndex).getSsid().length()));
                else
                    view.setText(WifiSearchActivity.this.wifiNetworks.get(WifiSearchActivity.this.nextItemIndex).getSsid().substring(0, 8));
                // The post-increment gives this label its own index as id and advances to the next
                // network. nextItemIndex is never reset, so after a rescan only entries at
                // positions past those already placed get labels.
                view.setId(WifiSearchActivity.this.nextItemIndex++);
                view.setTextColor(Color.parseColor("#fea002"));
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(WifiSearchActivity.this, WifiDetailActivity.class);
                        intent.putExtra("infoaboutwifi", network.getDetails());
                        WifiSearchActivity.this.startActivity(intent);
                    }
                });

                Random random = new Random();
                // Offsets are drawn from [0, width - 200) and [0, height - 200), leaving a
                // 200-pixel strip free at the right and bottom. Both sizes are read when the
                // runnable runs, after layout.
                int x = random.nextInt(WifiSearchActivity.this.radarLayout.getWidth() - 200);
                int y = random.nextInt(WifiSearchActivity.this.radarLayout.getHeight() - 200);

                RelativeLayout.LayoutParams layoutParameters = new RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.WRAP_CONTENT,
                        RelativeLayout.LayoutParams.WRAP_CONTENT);
                // The left and top margins alone position the label inside the RelativeLayout.
                layoutParameters.setMargins(x, y, 0, 0);
                view.setLayoutParams(layoutParameters);
                WifiSearchActivity.this.radarLayout.addView(view, layoutParameters);

                view.startAnimation(AnimationUtils.loadAnimation(WifiSearchActivity.this.getApplicationContext(), R.anim.scale_out));
                if (WifiSearchActivity.this.nextItemIndex < WifiSearchActivity.this.wifiNetworks.size())
                    WifiSearchActivity.this.animationHandler.postDelayed(WifiSearchActivity.this.showNextItemRunnable, 1000);
            }
        }
    };

    @Override
    public void onDestroy() {
        // Releases the interstitial and unregisters locationUpdater from the location service
        // before the superclass teardown, so location callbacks do not outlive the activity.
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        ((LocationManager) getSystemService(Context.LOCATION_SERVICE)).removeUpdates(this.locationUpdater);
        super.onDestroy();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_wifi_search);
        interstitialAd = new InterstitialAd(this, AdPlacements.interstitialId);
        interstitialAd.loadAd();
        this.dialogLayout = findViewById(R.id.dialog_wifi);
        this.connectedWifiText = findViewById(R.id.connected_wifi);
        this.closeButton = findViewById(R.id.close_btn);
        this.closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WifiSearchActivity.this.dialogLayout.setVisibility(View.GONE);
            }
        });
        this.wifiCheckButton = findViewById(R.id.wifi_check);
        this.wifiCheckButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WifiSearchActivity.this.dialogLayout.setVisibility(View.VISIBLE);
            }
        });

        // onStart reads this right after onCreate, so it must be set here.
        this.wifiManager = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);

        this.backButton = findViewById(R.id.back);
        this.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        this.titleText = findViewById(R.id.t7);

        this.radarImage = findViewById(R.id.radar);
        this.radarLayout = findViewById(R.id.relativeLayout);
        this.searchingText = findViewById(R.id.searchingForNetwor);
        this.connectedNetworkText = findViewById(R.id.connectedNetwork);
        // Location updates begin once per activity creation and end in onDestroy.
        requestLocation();
    }

    @Override
    public void onStart() {
        super.onStart();
        // With Wi-Fi on, the scan starts right away. Otherwise the radar animation stops, both
        // status texts report that Wi-Fi is disabled, and polling starts after 1 s.
        if (this.wifiManager.isWifiEnabled()) {
            startScan();
            return;
        }
        this.radarImage.clearAnimation();
        this.searchingText.setText(getResources().getString(R.string.wif_disable));
        this.connectedNetworkText.setText(getResources().getString(R.string.wif_disable));
        this.handler.postDelayed(this.wifiCheckRunnable, 1000);
    }

    @Override
    public void onStop() {
        // onStart polls again if Wi-Fi is still off.
        this.handler.removeCallbacks(this.wifiCheckRunnable);
        super.onStop();
    }

    /**
     * Starts the rotating radar, requests a scan and registers a new receiver for
     * SCAN_RESULTS_AVAILABLE_ACTION. Results arrive later in ScanResultReceiver.onReceive. Each
     * call replaces scanReceiver with a new instance.
     */
    public void startScan() {
        this.radarImage.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.rotate));
        this.scanReceiver = new ScanResultReceiver();
        this.wifiManager.startScan();
        registerReceiver(this.scanReceiver, new IntentFilter(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION));
        this.receiverRegistered = true;
    }

    @Override
    public void onItemClick(View v, int position) {
        // position indexes the current wifiNetworks, which is the list the latest
        // setupRecyclerView passed to the adapter.
        showPasswordDialog(wifiNetworks.get(position).getSsid());
    }

    /**
     * Hides the searching text and attaches a new adapter over the current wifiNetworks, replacing
     * any adapter from an earlier scan.
     */
    private void setupRecyclerView() {
        searchingText.setVisibility(View.GONE);
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        WifiListAdapter recyclerAdapter =
                new WifiListAdapter(wifiNetworks);
        recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(recyclerAdapter);
        recyclerAdapter.setOnItemClickListener(this);
    }

    /**
     * Starts the radar label chain after 100 ms when networks remain to place.
     * showNextItemRunnable then reposts itself.
     */
    private void scheduleNextItem() {
        if (this.nextItemIndex < this.wifiNetworks.size()) {
            this.animationHandler.postDelayed(this.showNextItemRunnable, 100);
        }
    }

    /**
     * Prefers the network provider and falls back to GPS. With neither enabled, it shows a toast
     * instead. Updates come at most every 5000 ms and after 10 m of movement. The suppression
     * means no runtime permission check is made here.
     */
    @SuppressLint({"MissingPermission"})
    private void requestLocation() {
        LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        locationUpdater = new LocationUpdater();
        if (locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
            locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 5000, 10, locationUpdater);
        } else if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 5000, 10, locationUpdater);
        } else {
            locationManager.removeUpdates(locationUpdater);
            Toast.makeText(this, getString(R.string.no_wifi_location), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onPause() {
        // Unregisters whenever a receiver object exists and clears receiverRegistered so that
        // onResume registers it again.
        if (this.scanReceiver != null) {
            unregisterReceiver(this.scanReceiver);
            this.receiverRegistered = false;
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        // Registers scanReceiver only when it is not already registered, with the same action
        // filter that startScan uses.
        if (!this.receiverRegistered) {
            registerReceiver(this.scanReceiver, new IntentFilter(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION));
            this.receiverRegistered = true;
        }
        super.onResume();
    }

    /**
     * Builds a configuration whose SSID and passphrase are wrapped in double quotes, the form
     * WifiConfiguration expects for text values, so Cafe becomes "Cafe". It then adds the
     * configuration, disconnects, enables only the new network id and reconnects.
     */
    private void connectToNetwork(String password, String ssid) {
        WifiConfiguration wifiConfig = new WifiConfiguration();
        wifiConfig.SSID = String.format("\"%s\"", ssid);

        wifiConfig.preSharedKey = String.format("\"%s\"", password);

        int netId = this.wifiManager.addNetwork(wifiConfig);
        this.wifiManager.disconnect();
        this.wifiManager.enableNetwork(netId, true);
        this.wifiManager.reconnect();

        WifiConfiguration wifiConfig1 = new WifiConfiguration();
        wifiConfig1.SSID = "\"\"" + ssid + "\"\"";
        wifiConfig1.preSharedKey = "\"" + password + "\"";
        this.wifiManager.addNetwork(wifiConfig1);
    }

    /**
     * Shows the save_pass dialog for one SSID. OK passes the typed password to connectToNetwork
     * and closes the dialog, while the other button only closes it. passwordField is reassigned to
     * each new dialog's field.
     */
    private void showPasswordDialog(String ssid) {
        final Dialog dialog = new Dialog(this);
        // A transparent window, so only the save_pass layout's own background shows.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.save_pass);
        TextView ssidText = dialog.findViewById(R.id.textSSID1);
        CheckBox checkbox = dialog.findViewById(R.id.checkbox);
        TextView okButton = dialog.findViewById(R.id.okButton);
        TextView deleteButton = dialog.findViewById(R.id.deleteButton);
        this.passwordField = dialog.findViewById(R.id.textPassword);
        ssidText.setText(ssid);
        checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                // Checked shows the password as plain text, and unchecked masks it again.
                if (isChecked) {
                    passwordField.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    passwordField.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
            }
        });
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                connectToNetwork(WifiSearchActivity.this.passwordField.getText().toString(), ssid);
                dialog.dismiss();
            }
        });
        deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    @Override
    public void onBackPressed() {
        // A visible connected-Wi-Fi overlay is closed first, so back only leaves the screen once
        // the overlay is hidden. Leaving then shows a ready interstitial and finishes after its
        // dismissal, or finishes at once.
        if (dialogLayout.getVisibility() == View.VISIBLE) {
            dialogLayout.setVisibility(View.GONE);
        } else {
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

    /**
     * Turns each scan broadcast into WifiNetworkInfo entries and refreshes the list, the
     * connected-network texts and the radar.
     */
    class ScanResultReceiver extends BroadcastReceiver {
        ScanResultReceiver() {
        }

        @Override
        @SuppressLint({"UseValueOf"})
        public void onReceive(Context context, Intent intent) {
            // The results replace wifiNetworks entirely, which is why each radar label keeps its
            // own network reference.
            List<ScanResult> scanResults = WifiSearchActivity.this.wifiManager.getScanResults();
            WifiSearchActivity.this.wifiNetworks = new ArrayList<>();
            for (int i = 0; i < scanResults.size(); i++) {
                ScanResult scanResult = scanResults.get(i);
                WifiNetworkInfo wifiNetworkModel = new WifiNetworkInfo();
                // A network counts as connected when its BSSID equals the current connection's
                // BSSID. That entry also updates both connected-network texts.
                if (scanResult.BSSID.equals(WifiSearchActivity.this.wifiManager.getConnectionInfo().getBSSID())) {
                    WifiSearchActivity.this.connectedNetworkText.setText("Current Network " + scanResult.SSID);
                    wifiNetworkModel.setConnected(true);
                    WifiSearchActivity.this.connectedWifiText.setText(scanResult.SSID);
                } else {
                    wifiNetworkModel.setConnected(false);
                }
                wifiNetworkModel.setLevel(scanResult.level);
                wifiNetworkModel.setSsid(scanResult.SSID);
                wifiNetworkModel.setBssid(scanResult.BSSID);
                wifiNetworkModel.setFrequency(scanResult.frequency);
                // venueName is only read on API 23 (M) and later, so older devices leave it unset.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    wifiNetworkModel.setVenueName(scanResult.venueName);
                }
                WifiSearchActivity.this.wifiNetworks.add(wifiNetworkModel);
            }
            // An empty scan keeps whatever list was shown before, and scheduleNextItem then posts
            // nothing.
            if (WifiSearchActivity.this.wifiNetworks.size() > 0) {
                WifiSearchActivity.this.setupRecyclerView();
            }
            WifiSearchActivity.this.scheduleNextItem();
        }
    }

    //    Location updater
    class LocationUpdater implements LocationListener {
        private LocationUpdater() {
        }

        @Override
        public void onLocationChanged(Location location) {
            // Each fix overwrites the shared static coordinates, while the other callbacks ignore
            // provider status changes.
            WifiSearchActivity.latitude = location.getLatitude();
            WifiSearchActivity.longitude = location.getLongitude();
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onProviderDisabled(String provider) {
        }
    }
}
