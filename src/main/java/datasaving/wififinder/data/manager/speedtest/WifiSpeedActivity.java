/*
 * Tapping start reads the current server address and runs download, then upload, on a new thread,
 * so the network calls stay off the main thread. Each result reaches its TextView through
 * showResult, which posts to the handler. Any failure replaces both texts with the failure
 * message, even after download has already succeeded. Speeds are the bytes moved divided by the
 * System.nanoTime interval.
 */
package datasaving.wififinder.data.manager.speedtest;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import unnamed.NetworkUtils;

/**
 * Measures download and upload speed against the speed-test server that the settings name. The
 * test runs on a background thread and posts each result to the screen through the handler.
 */
public class WifiSpeedActivity extends Activity {

    /** Size of the body that the upload test sends. */
    static final int UPLOAD_BYTES = 1 << 20;

    /**
     * Created during field initialisation on the main thread, so it posts to the main looper. The
     * worker thread must go through it to touch views.
     */
    private final Handler handler = new Handler();
    private TextView downloadText;
    private TextView uploadText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wifi_speed);

        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        downloadText = findViewById(R.id.download_speed);
        uploadText = findViewById(R.id.upload_speed);

        findViewById(R.id.start_test).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The address is read on every tap, so an address saved in settings applies to the
                // next test. Repeated taps start threads that run side by side.
                startTest(SettingActivity.getServer(WifiSpeedActivity.this));
            }
        });
    }

    private void startTest(final String server) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    showResult(downloadText, getString(R.string.download_speed, download(server)));
                    showResult(uploadText, getString(R.string.upload_speed, upload(server)));
                } catch (IOException | RuntimeException e) {
                    showResult(downloadText, getString(R.string.speed_test_failed));
                    showResult(uploadText, getString(R.string.speed_test_failed));
                }
            }
        }).start();
    }

    private void showResult(final TextView view, final String text) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                view.setText(text);
            }
        });
    }

    /** Reads the whole of server/download and gives its speed. */
    private String download(String server) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(server + "/download").openConnection();
        try {
            // The timer starts before getInputStream, so connecting and waiting for the response
            // count toward the time.
            long start = System.nanoTime();
            long bytes = 0;
            byte[] buffer = new byte[8192];
            try (InputStream in = connection.getInputStream()) {
                // The bytes are only counted, then dropped; the buffer size only caps how much one
                // read can return.
                for (int read; (read = in.read(buffer)) != -1; ) {
                    bytes += read;
                }
            }
            return speed(bytes, System.nanoTime() - start);
        } finally {
            connection.disconnect();
        }
    }

    /** Sends a fixed body to server/upload and gives its speed once the server has answered. */
    private String upload(String server) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(server + "/upload").openConnection();
        try {
            connection.setDoOutput(true);
            connection.setRequestMethod("POST");
            // Fixed-length mode sends a Content-Length and streams the body instead of buffering
            // all of it in the connection first.
            connection.setFixedLengthStreamingMode(UPLOAD_BYTES);
            long start = System.nanoTime();
            try (OutputStream out = connection.getOutputStream()) {
                // The body is all zero bytes; only its size matters.
                out.write(new byte[UPLOAD_BYTES]);
            }
            // Reading the response code waits for the server's answer, so the timed span includes
            // that reply. Any answer other than 200 counts as a failed test.
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new IOException("Upload answered " + connection.getResponseCode());
            }
            return speed(UPLOAD_BYTES, System.nanoTime() - start);
        } finally {
            connection.disconnect();
        }
    }

    private static String speed(long bytes, long nanos) {
        // Bytes per second are bytes * 1e9 / nanos, and Math.max keeps a zero interval from
        // dividing by zero. For example, 1048576 bytes in 500000000 ns give 2097152 B/s, shown as
        // "2 MB/s".
        return NetworkUtils.formatBytes(bytes * 1000000000L / Math.max(nanos, 1)) + "/s";
    }
}
