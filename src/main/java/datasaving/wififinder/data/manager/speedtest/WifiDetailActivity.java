/*
 * Builds one text from the intent extra and the two static coordinates of WifiSearchActivity. They
 * are read only at creation, so a fix that arrives later does not change the screen.
 */
package datasaving.wififinder.data.manager.speedtest;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

/**
 * Shows one network's details, passed as the "infoaboutwifi" extra, and the latest location fix
 * of the search screen.
 */
public class WifiDetailActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wifi_detail);

        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        TextView detailsText = findViewById(R.id.wifi_details);
        // A missing extra shows as the word null, because string concatenation turns a null String
        // into that text.
        detailsText.setText(getIntent().getStringExtra("infoaboutwifi")
                + "\nLatitude: " + WifiSearchActivity.latitude
                + "\nLongitude: " + WifiSearchActivity.longitude);
    }
}
