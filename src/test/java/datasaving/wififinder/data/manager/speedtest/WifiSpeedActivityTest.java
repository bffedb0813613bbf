/*
 * Measures the speed test against a local HTTP server from SpeedTestServer, started on port 0 so
 * the system picks a free port. saveServer stores the address through SettingActivity's screen,
 * where WifiSpeedActivity then reads it. The transfers run off the main thread, so runSpeedTest
 * sleeps and idles the main looper in turns until both results are shown.
 */
package datasaving.wififinder.data.manager.speedtest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import speedtestserver.SpeedTestServer;

@RunWith(RobolectricTestRunner.class)
public class WifiSpeedActivityTest {

    private static SettingActivity saveServer(String address) {
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        ((EditText) settings.findViewById(R.id.server_address)).setText(address);
        settings.findViewById(R.id.save).performClick();
        return settings;
    }

    /** Starts the test and waits, at most ten seconds, until both results are on the screen. */
    private static String[] runSpeedTest() throws InterruptedException {
        WifiSpeedActivity activity = Robolectric.buildActivity(WifiSpeedActivity.class).setup().get();
        TextView download = activity.findViewById(R.id.download_speed);
        TextView upload = activity.findViewById(R.id.upload_speed);
        activity.findViewById(R.id.start_test).performClick();
        // 500 rounds of 20 ms bound the wait to about ten seconds. Once the time is up, whatever
        // the views hold is returned, even empty text.
        for (int i = 0; i < 500 && (download.length() == 0 || upload.length() == 0); i++) {
            Thread.sleep(20);
            // Idling delivers the results that the background work posted to the main thread.
            shadowOf(Looper.getMainLooper()).idle();
        }
        return new String[] {download.getText().toString(), upload.getText().toString()};
    }

    @Test
    public void measuresDownloadAndUploadAgainstTheSavedServer() throws Exception {
        HttpServer server = SpeedTestServer.start(0);
        try {
            // Saving a valid address closes the settings screen.
            assertTrue(saveServer("http://localhost:" + server.getAddress().getPort()).isFinishing());

            String[] results = runSpeedTest();

            // Each result is a number followed by a unit from B to GB per second, the same steps
            // as NetworkUtils.formatBytes.
            assertTrue(results[0], results[0].matches("Download: [0-9.]+ (B|KB|MB|GB)/s"));
            assertTrue(results[1], results[1].matches("Upload: [0-9.]+ (B|KB|MB|GB)/s"));
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void saysTheTestFailedWhenNothingListens() throws Exception {
        HttpServer server = SpeedTestServer.start(0);
        int port = server.getAddress().getPort();
        // Stopping the server frees a port that was just in use, so nothing should be listening
        // there when the test runs.
        server.stop(0);
        saveServer("http://localhost:" + port);

        // When the connection fails, both views show the same failure text.
        assertEquals("[Speed test failed, Speed test failed]", Arrays.toString(runSpeedTest()));
    }

    @Test
    public void savingAnEmptyAddressKeepsTheEarlierOne() {
        saveServer("http://localhost:9");

        // Two spaces count as empty, so the address is trimmed before it is checked.
        SettingActivity settings = saveServer("  ");

        assertFalse(settings.isFinishing());
        assertEquals(settings.getString(R.string.server_empty), ShadowToast.getTextOfLatestToast());
        // The stored address and the field both keep the earlier value.
        assertEquals("http://localhost:9", SettingActivity.getServer(settings));
        assertEquals("http://localhost:9", ((EditText) settings.findViewById(R.id.server_address)).getText().toString());
    }
}
