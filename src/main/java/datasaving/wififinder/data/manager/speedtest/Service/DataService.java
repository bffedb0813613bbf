/*
 * Runs as a started service that, while it lives, posts a count to the main looper once a second.
 * Each count reads the device-wide TrafficStats totals, turns them into changes against the
 * previous reading, and adds those changes to today's counters in SharedPreferences. onCreate must
 * take the first reading before any count, because every later count subtracts from the last*
 * fields it leaves behind. The static running flag and TransferStats are the state that other
 * screens read.
 */
package datasaving.wififinder.data.manager.speedtest.Service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.TrafficStats;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.TransferStats;

/**
 * Counts the device's traffic once a second into SharedPreferences "todaydata", split into Wi-Fi
 * (all traffic less mobile) and mobile bytes. When the day changes, the finished day moves into
 * "monthdata" under its date, in the form DataUsageActivity reads, and today starts from zero.
 */
public class DataService extends Service {

    /** True from the start until the service is destroyed, so DataUsageActivity starts it once. */
    public static boolean running;

    /**
     * Date keys in both preference files use this pattern in the default locale. The stored DATE
     * and the monthdata keys must keep the same format, or the day check never matches.
     */
    private final SimpleDateFormat dateFormat = new SimpleDateFormat("MMM dd, yyyy");
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Totals at service start. Only TransferStats is derived from them, so it measures traffic
     * since this instance was created.
     */
    private long startRx;
    private long startTx;
    /**
     * Device totals at the previous count. Each count subtracts these to get only the new bytes,
     * so a restarted service never adds again what was counted before it.
     */
    private long lastTotal;
    private long lastMobile;

    private final Runnable countRunnable = new Runnable() {
        @Override
        public void run() {
            count();
            // Posting again from inside run keeps exactly one count pending at a time.
            // removeCallbacks in onDestroy is what ends the chain.
            handler.postDelayed(this, 1000);
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
        running = true;
        startRx = TrafficStats.getTotalRxBytes();
        startTx = TrafficStats.getTotalTxBytes();
        lastTotal = startRx + startTx;
        lastMobile = TrafficStats.getMobileRxBytes() + TrafficStats.getMobileTxBytes();
        // The first count runs one second after the baseline, not at once, so its change covers
        // one interval.
        handler.postDelayed(countRunnable, 1000);
    }

    @Override
    public void onDestroy() {
        handler.removeCallbacks(countRunnable);
        running = false;
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /** Adds the traffic since the last count to today, moving a finished day out first. */
    void count() {
        long rx = TrafficStats.getTotalRxBytes();
        long tx = TrafficStats.getTotalTxBytes();
        long mobile = TrafficStats.getMobileRxBytes() + TrafficStats.getMobileTxBytes();
        // Wi-Fi is never read directly: it is the total change less the mobile change. For
        // example, totals going from 1500 to 8500 and mobile from 100 to 1300 give mobileChange
        // 1200 and wifiChange 5800.
        long mobileChange = mobile - lastMobile;
        long wifiChange = rx + tx - lastTotal - mobileChange;
        lastTotal = rx + tx;
        lastMobile = mobile;
        TransferStats.downloadBytes = rx - startRx;
        TransferStats.uploadBytes = tx - startTx;

        SharedPreferences todayData = getSharedPreferences("todaydata", Context.MODE_PRIVATE);
        String today = dateFormat.format(Calendar.getInstance().getTime());
        // With no stored DATE the default is today, so the very first count never moves anything
        // into monthdata.
        String countedDay = todayData.getString("DATE", today);
        long wifiBytes = todayData.getLong("WIFI_DATA", 0);
        long mobileBytes = todayData.getLong("MOBILE_DATA", 0);
        // A stored date unlike today means the counters still hold a finished day. That day is
        // saved under its own date and today restarts at zero, and this interval's change goes to
        // the new day.
        if (!countedDay.equals(today)) {
            moveToMonthData(countedDay, wifiBytes, mobileBytes);
            wifiBytes = 0;
            mobileBytes = 0;
        }
        // apply writes to disk later, but the next count reads through the same SharedPreferences
        // instance, whose in-memory values already hold these numbers.
        todayData.edit()
                .putString("DATE", today)
                .putLong("WIFI_DATA", wifiBytes + wifiChange)
                .putLong("MOBILE_DATA", mobileBytes + mobileChange)
                .apply();
    }

    private void moveToMonthData(String day, long wifiBytes, long mobileBytes) {
        try {
            JSONObject json = new JSONObject();
            // Counts go in as strings, not JSON numbers, and a day already present in monthdata is
            // overwritten.
            json.put("WIFI_DATA", String.valueOf(wifiBytes));
            json.put("MOBILE_DATA", String.valueOf(mobileBytes));
            getSharedPreferences("monthdata", Context.MODE_PRIVATE).edit()
                    .putString(day, json.toString())
                    .apply();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
