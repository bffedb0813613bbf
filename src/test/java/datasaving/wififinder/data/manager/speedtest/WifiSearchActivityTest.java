/*
 * Checks WifiSearchActivity against shadowed Wi-Fi and location services. setUp grants fine
 * location, enables the network provider and clears the activity's static coordinates. It also
 * makes the shadow connection report CONNECTED_BSSID, so the scan result with that BSSID counts as
 * connected. scanFinishes publishes a prefix of five fixed networks and sends the scan-done
 * broadcast to the activity's receiver. All timing goes through the paused main looper: idleFor
 * moves its clock and runs what falls due, which is how the radar labels, added one a second, are
 * counted.
 */
package datasaving.wififinder.data.manager.speedtest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWifiInfo;

@RunWith(RobolectricTestRunner.class)
public class WifiSearchActivityTest {
    /**
     * Only the first scan result carries this BSSID, so only HomeNetwork5G should be marked
     * connected.
     */
    private static final String CONNECTED_BSSID = "00:11:22:33:44:55";

    private Application application;
    private WifiManager wifiManager;
    private LocationManager locationManager;

    @Before
    public void setUp() {
        application = RuntimeEnvironment.getApplication();
        shadowOf(application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        wifiManager = (WifiManager) application.getSystemService(Context.WIFI_SERVICE);
        locationManager = (LocationManager) application.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locationManager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        // These fields are static and outlive each test, so without this reset one test's location
        // fix would leak into the next.
        WifiSearchActivity.latitude = 0;
        WifiSearchActivity.longitude = 0;

        WifiInfo connection = ShadowWifiInfo.newInstance();
        shadowOf(connection).setBSSID(CONNECTED_BSSID);
        shadowOf(wifiManager).setConnectionInfo(connection);
    }

    /**
     * The scan finds the first networks of HomeNetwork5G (connected), Cafe, Office, Garden and
     * Library, and says so.
     */
    private void scanFinishes(int count) {
        List<ScanResult> results = new ArrayList<>();
        results.add(scanResult("HomeNetwork5G", CONNECTED_BSSID, null));
        results.add(scanResult("Cafe", "00:11:22:33:44:66", "Corner Cafe"));
        results.add(scanResult("Office", "00:11:22:33:44:77", null));
        results.add(scanResult("Garden", "00:11:22:33:44:88", null));
        results.add(scanResult("Library", "00:11:22:33:44:99", null));
        // The prefix keeps the order, so count 3 gives HomeNetwork5G, Cafe and Office; a count
        // above five throws IndexOutOfBoundsException.
        shadowOf(wifiManager).setScanResults(results.subList(0, count));
        // The broadcast is only queued here; the idle below delivers it to the activity's
        // receiver.
        application.sendBroadcast(new Intent(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static ScanResult scanResult(String ssid, String bssid, String venue) {
        ScanResult result = new ScanResult();
        result.SSID = ssid;
        result.BSSID = bssid;
        // The detail test expects these values back as "Signal: -50 dBm" and "Frequency: 2412
        // MHz".
        result.level = -50;
        result.frequency = 2412;
        // Only Cafe gets a venue; the detail test reads it back as "Venue: Corner Cafe".
        result.venueName = venue;
        return result;
    }

    private WifiSearchActivity start() {
        WifiSearchActivity activity = Robolectric.buildActivity(WifiSearchActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static void secondsPass(int seconds) {
        // Also runs tasks that the activity reposts while the clock moves, such as the one-second
        // label ticks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    @Test
    public void scanResultsFillTheListMarkTheConnectedNetworkAndReachTheRadarOneASecond() {
        WifiSearchActivity activity = start();
        // The radar is already animated before any scan arrives.
        assertNotNull(activity.findViewById(R.id.radar).getAnimation());

        scanFinishes(3);

        RecyclerView list = activity.findViewById(R.id.recycler_view);
        assertEquals(3, list.getAdapter().getItemCount());
        // Three children show the RecyclerView also laid the rows out, not only that the adapter
        // counts them.
        assertEquals(3, list.getChildCount());
        assertEquals("HomeNetwork5G", text(list.getChildAt(0), R.id.wifi_ssid));
        assertEquals(View.VISIBLE, list.getChildAt(0).findViewById(R.id.wifi_connected).getVisibility());
        assertEquals(View.GONE, list.getChildAt(1).findViewById(R.id.wifi_connected).getVisibility());
        // The name comes from the scan result whose BSSID matches the connection.
        assertEquals("Current Network HomeNetwork5G", text(activity.getWindow().getDecorView(), R.id.connectedNetwork));
        assertEquals(View.GONE, activity.findViewById(R.id.searchingForNetwor).getVisibility());

        RelativeLayout radar = activity.findViewById(R.id.relativeLayout);
        for (int shown = 1; shown <= 3; shown++) {
            // The first label falls due 100 ms after the scan and each later one a second after
            // that. After 100, 1100 and 2100 ms the radar therefore holds 1, 2 and 3 labels.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(shown == 1 ? 100 : 1000));
            assertEquals(shown, radar.getChildCount());
        }
        // Labels are cut to eight characters: HomeNetwork5G shows as HomeNetw, while Office fits
        // whole.
        assertEquals("HomeNetw", ((TextView) radar.getChildAt(0)).getText().toString());
        assertEquals("Office", ((TextView) radar.getChildAt(2)).getText().toString());

        // A longer scan goes on from the fourth network; a shorter one that replaces it while the
        // next label is due ends the labels there.
        scanFinishes(5);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // The fourth label comes 100 ms after the five-network scan, so labels continue from where
        // they stopped and do not start over.
        assertEquals(4, radar.getChildCount());
        scanFinishes(4);
        secondsPass(2);
        // With four networks and four labels already shown, two more seconds add none.
        assertEquals(4, radar.getChildCount());
    }

    @Test
    public void aRowAsksForThePasswordAndJoinsThatNetwork() {
        WifiSearchActivity activity = start();
        // Row 1 below is Cafe, the second network of the scan.
        scanFinishes(3);

        ((RecyclerView) activity.findViewById(R.id.recycler_view)).getChildAt(1).performClick();

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Cafe", text(dialog.getWindow().getDecorView(), R.id.textSSID1));
        EditText password = dialog.findViewById(R.id.textPassword);
        CheckBox show = dialog.findViewById(R.id.checkbox);
        show.setChecked(true);
        // Checking the box shows the password in plain text; unchecking masks it again.
        assertTrue(password.getTransformationMethod() instanceof HideReturnsTransformationMethod);
        show.setChecked(false);
        assertTrue(password.getTransformationMethod() instanceof PasswordTransformationMethod);
        password.setText("secret");
        dialog.findViewById(R.id.okButton).performClick();

        assertFalse(dialog.isShowing());
        WifiConfiguration joined = null;
        for (WifiConfiguration config : wifiManager.getConfiguredNetworks()) {
            // WifiConfiguration keeps a text SSID, and the pre-shared key, wrapped in double
            // quotes.
            if ("\"Cafe\"".equals(config.SSID)) {
                joined = config;
            }
        }
        assertEquals("\"secret\"", joined.preSharedKey);
        // getLastEnabledNetwork returns the network id and the boolean that was passed to
        // enableNetwork; the id must be that of the new Cafe configuration.
        assertEquals(joined.networkId, (int) shadowOf(wifiManager).getLastEnabledNetwork().first);
        assertTrue(shadowOf(wifiManager).getLastEnabledNetwork().second);
    }

    @Test
    public void aRadarLabelOpensTheNetworkDetailsWithTheLocationFix() {
        // A controller is kept so that the test can later destroy the activity.
        ActivityController<WifiSearchActivity> controller =
                Robolectric.buildActivity(WifiSearchActivity.class).setup();
        WifiSearchActivity activity = controller.get();
        // The activity's location listener stores this fix in the static latitude and longitude.
        shadowOf(locationManager).simulateLocation(location(52.5, 13.25));
        scanFinishes(3);
        // Five seconds let all three labels appear.
        secondsPass(5);
        // A later scan that finds fewer networks leaves each label on its own network.
        scanFinishes(1);

        ((RelativeLayout) activity.findViewById(R.id.relativeLayout)).getChildAt(1).performClick();

        // After the later one-network scan, the second label still opens Cafe, so its intent
        // carries Cafe's data.
        Intent details = shadowOf(activity).getNextStartedActivity();
        assertEquals(WifiDetailActivity.class.getName(), details.getComponent().getClassName());
        WifiDetailActivity detail = Robolectric.buildActivity(WifiDetailActivity.class, details).setup().get();
        String shown = text(detail.getWindow().getDecorView(), R.id.wifi_details);
        // Each field sits on its own line, with units added to the signal and the frequency.
        assertTrue(shown, shown.contains("SSID: Cafe\nBSSID: 00:11:22:33:44:66\nSignal: -50 dBm\nFrequency: 2412 MHz"));
        assertTrue(shown, shown.contains("Venue: Corner Cafe\nConnected: no"));
        assertTrue(shown, shown.contains("Latitude: 52.5\nLongitude: 13.25"));

        // Once the screen is gone, later fixes no longer reach it.
        controller.pause().stop().destroy();
        // The activity is destroyed, so its listener no longer gets this fix and latitude stays
        // 52.5.
        shadowOf(locationManager).simulateLocation(location(1, 2));
        shadowOf(Looper.getMainLooper()).idle();
        // A delta of 0 demands the exact stored value.
        assertEquals(52.5, WifiSearchActivity.latitude, 0);
    }

    private static Location location(double latitude, double longitude) {
        Location fix = new Location(LocationManager.NETWORK_PROVIDER);
        fix.setLatitude(latitude);
        fix.setLongitude(longitude);
        return fix;
    }

    @Test
    public void withoutALocationProviderSaysSo() {
        shadowOf(locationManager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        // Both the network and the GPS provider are off, so the activity has no source of
        // location.
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, false);

        start();

        // The warning appears as a toast while the activity starts.
        assertEquals(application.getString(R.string.no_wifi_location), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void withWifiOffShowsItDisabledAndScansOnceItIsOn() {
        // Wi-Fi is off before the activity is created, so it starts in the disabled state.
        wifiManager.setWifiEnabled(false);
        ActivityController<WifiSearchActivity> controller =
                Robolectric.buildActivity(WifiSearchActivity.class).setup();
        WifiSearchActivity activity = controller.get();
        assertEquals(activity.getString(R.string.wif_disable), text(activity.getWindow().getDecorView(), R.id.searchingForNetwor));

        // Left while Wi-Fi is off, the screen stops waiting for it, and waits again on return.
        controller.pause().stop();
        // Wi-Fi comes on while the screen is stopped. No receiver is left registered, so stop must
        // have removed the one that was waiting.
        wifiManager.setWifiEnabled(true);
        secondsPass(2);
        assertTrue(shadowOf(application).getRegisteredReceivers().isEmpty());
        wifiManager.setWifiEnabled(false);
        // Off again, then resumed, the activity has to register its wait once more.
        controller.start().resume();

        wifiManager.setWifiEnabled(true);
        // The resumed activity reacts to Wi-Fi coming on, and the scan that follows fills the
        // list.
        secondsPass(1);
        scanFinishes(3);

        assertEquals(3, ((RecyclerView) activity.findViewById(R.id.recycler_view)).getAdapter().getItemCount());
    }

    @Test
    public void theConnectedNetworkPanelOpensAndClosesAndBackClosesItFirst() {
        WifiSearchActivity activity = start();
        // The panel starts hidden; the check button shows it and the close button hides it.
        View panel = activity.findViewById(R.id.dialog_wifi);

        activity.findViewById(R.id.wifi_check).performClick();
        assertEquals(View.VISIBLE, panel.getVisibility());
        activity.findViewById(R.id.close_btn).performClick();
        assertEquals(View.GONE, panel.getVisibility());

        activity.findViewById(R.id.wifi_check).performClick();
        activity.findViewById(R.id.back).performClick();
        // The first back only hides the open panel and leaves the activity running; the second
        // back finishes it.
        assertEquals(View.GONE, panel.getVisibility());
        assertFalse(activity.isFinishing());
        activity.findViewById(R.id.back).performClick();
        assertTrue(activity.isFinishing());
    }
}
