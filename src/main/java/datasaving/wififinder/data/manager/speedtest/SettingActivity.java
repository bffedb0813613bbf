/*
 * Reads and writes one string in the private "settings" preferences. getServer is static, so the
 * speed test can read the address without opening this screen. The field is filled from getServer;
 * Save trims the input, restores the stored address when the result is blank, and otherwise stores
 * it and closes.
 */
package datasaving.wififinder.data.manager.speedtest;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

/**
 * Edits the address of the speed-test server, the one setting of the app. An empty field is not
 * saved: the old address stays.
 */
public class SettingActivity extends Activity {

    /**
     * Both names must stay the same for saved addresses to be found again; getServer is the only
     * reader here.
     */
    private static final String PREFERENCES = "settings";
    private static final String SERVER_KEY = "speed_test_server";

    private EditText serverField;

    /** The saved server address, or the default one until an address is saved. */
    public static String getServer(Context context) {
        return context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)
                .getString(SERVER_KEY, context.getString(R.string.default_server));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);

        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        serverField = findViewById(R.id.server_address);
        serverField.setText(getServer(this));

        findViewById(R.id.save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimming first means input of only spaces counts as empty.
                String server = serverField.getText().toString().trim();
                if (server.isEmpty()) {
                    // Puts the stored address back, so the field never shows blank text that was
                    // not saved.
                    serverField.setText(getServer(SettingActivity.this));
                    Toast.makeText(SettingActivity.this, R.string.server_empty, Toast.LENGTH_SHORT).show();
                    return;
                }
                SharedPreferences.Editor editor =
                        getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).edit();
                // apply updates the in-memory value at once, so getServer returns the new address
                // as soon as the screen finishes.
                editor.putString(SERVER_KEY, server).apply();
                Toast.makeText(SettingActivity.this, R.string.saved, Toast.LENGTH_SHORT).show();
                finish();
            }
        });
    }
}
