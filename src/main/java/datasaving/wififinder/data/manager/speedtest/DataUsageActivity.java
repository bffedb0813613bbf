/*
 * Shows Wi-Fi and mobile data use for today and the previous 30 days as a grouped bar chart, with
 * MB or GB totals and download and upload text. Past days come from the "monthdata" preferences as
 * JSON byte counts under date keys, today from the "todaydata" preferences; all are turned into
 * MB. The entries list holds a header at index 0, today at index 1, then older days. A background
 * thread ticks each second and posts to the main thread, which refreshes today's entry, reloads
 * the month when the date changes, and redraws.
 */
package datasaving.wififinder.data.manager.speedtest;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.github.mikephil.charting.charts.BarChart;

import datasaving.wififinder.data.manager.speedtest.Service.DataService;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import org.json.JSONObject;

import unnamed.AdPlacements;
import android.app.Activity;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import android.widget.PopupMenu;
import unnamed.NetworkUtils;
import unnamed.TransferStats;
import unnamed.UsageEntry;

public class DataUsageActivity extends Activity {

    TextView downloadText;
    TextView uploadText;
    BarChart chart;
    ImageView backButton;
    /**
     * Index 0 is the header, index 1 is today, then yesterday back to 30 days ago: 32 entries
     * after onCreate.
     */
    List<UsageEntry> entries;
    /**
     * Its name is the stop signal: the loop runs while the name is not "stopped", which onPause
     * sets and onResume clears.
     */
    private Thread updateThread;
    /**
     * Formats the date keys used to look up monthdata and to spot a day change, using the default
     * locale.
     */
    private final SimpleDateFormat dateFormat = new SimpleDateFormat("MMM dd, yyyy");
    private final DecimalFormat numberFormat = new DecimalFormat("#.##");
    /** Rounds the plotted values with a decimal point in every locale, so parseFloat reads them. */
    private final DecimalFormat chartFormat = new DecimalFormat("#.##", DecimalFormatSymbols.getInstance(Locale.US));
    /**
     * Set by each loadTodayUsage; the tick compares it with the current date to detect a new day.
     * Null until the first load.
     */
    private String todayKey = null;
    /**
     * Today's MB values from the previous loadTodayUsage call, so each call adds only the change
     * to the running totals.
     */
    private double lastWifi;
    private double lastMobile;
    private Handler handler;
    /**
     * Running MB totals over the loaded days, reset by loadMonthlyUsage and shown by
     * updateUsageLabels.
     */
    private double totalWifi;
    private double totalMobile;
    private TextView wifiUsageText;
    private TextView mobileUsageText;
    private TextView totalUsageText;
    private ImageView moreButton;
    private InterstitialAd interstitialAd;

    /**
     * The no-argument Handler binds to the looper of the thread that builds the activity, and the
     * tick thread posts its UI work through it.
     */
    public DataUsageActivity() {
        lastWifi = 0.0;
        lastMobile = 0.0;
        handler = new Handler();
    }


    @Override
    public void onDestroy() {
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // When the ad is ready, finishing waits until it is dismissed; otherwise the screen closes
        // at once.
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
                    // Reloaded before finishing, the same pattern as the menu screen uses.
                    interstitialAd.loadAd();
                    finish();
                }
            });
            interstitialAd.show();
        } else {

            finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_data_usage);

        interstitialAd = new InterstitialAd(this, AdPlacements.interstitialAdPlacementId);
        interstitialAd.loadAd();

        backButton = findViewById(R.id.back);
        backButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
               onBackPressed();
            }
        });

        chart = findViewById(R.id.barchart);

        // DataService.running is a static flag, so the service is started only when it reports not
        // running.
        if (!DataService.running) {
            startService(new Intent(DataUsageActivity.this, DataService.class));
        }
        moreButton = findViewById(R.id.more);
        moreButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                final PopupMenu popupMenu = new PopupMenu(DataUsageActivity.this, v);
                popupMenu.getMenuInflater().inflate(R.menu.contact_menu, popupMenu.getMenu());
                popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {

                    public boolean onMenuItemClick(MenuItem item) {
                        switch (item.getItemId()) {
                            case R.id.more_app:
                                Intent intent = new Intent(Intent.ACTION_VIEW);
                                intent.setData(Uri.parse("https://developer-page.example/"));
                                DataUsageActivity.this.startActivity(intent);
                                break;
                            case R.id.opt_rate:
                                Log.println(Log.ASSERT, "sdsdawd", "http://play.google.com/store/apps/details?id=" + DataUsageActivity.this.getPackageName());
                                DataUsageActivity.this.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + DataUsageActivity.this.getPackageName())));
                                break;
                        }
                        // Returns false for every item, including the two it handles.
                        return false;
                    }
                });
                popupMenu.show();
            }
        });


        downloadText = findViewById(R.id.text_download);
        uploadText = findViewById(R.id.text_upload);

        wifiUsageText = findViewById(R.id.txt_wifi_usage);
        mobileUsageText = findViewById(R.id.txt_mob_usage);
        totalUsageText = findViewById(R.id.txt_total_usage);

        // loadMonthlyUsage resets and refills the totals, and updateUsageLabels shows them right
        // away. The first tick's posted work runs only after onCreate returns, so the header is at
        // index 0 by the time it touches entries.
        entries = loadMonthlyUsage(31);
        updateUsageLabels();
        // Removes stored days from 39 to 999 days back.
        clearOldMonthData();
        startUpdateThread();
        // Placeholder kept at index 0 so today sits at index 1; refreshChart skips it by its
        // "header" label.
        UsageEntry entry = new UsageEntry();
        entry.label = "header";
        entry.wifi = 0;
        entry.mobile = 0;
        entry.total = 0;
        entry.isHeader = true;
        entries.add(0, entry);

        chart = findViewById(R.id.barchart);
    }

    public void setTransferText(String download, String upload)
    {
        downloadText.setText(download);
        uploadText.setText(upload);
    }

    public void startUpdateThread() {

        updateThread = new Thread(new Runnable() {
            @Override
            public void run() {
                // Polled once per second, so after onPause the loop can run one more tick before
                // it sees "stopped".
                while(!updateThread.getName().equals("stopped")) {
                    // A formatter of its own, as SimpleDateFormat is not safe to share with the
                    // main thread.
                    final String todayKeyNew = new SimpleDateFormat(dateFormat.toPattern()).format(Calendar.getInstance().getTime());
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            // Same day: only today's entry is replaced. New day: the last values
                            // reset to 0 because loadMonthlyUsage zeroes the totals and its
                            // loadTodayUsage then adds today's full value, e.g. 2.0 MB minus 0.
                            if (todayKeyNew.equals(todayKey)) {
                                entries.set(1, loadTodayUsage());
                            } else {
                                lastWifi = 0.0;
                                lastMobile = 0.0;
                                // The reloaded list starts at today, so the header goes back in
                                // front of it, and today stays at index 1.
                                UsageEntry header = entries.get(0);
                                entries = loadMonthlyUsage(31);
                                entries.add(0, header);
                                chart.notifyDataSetChanged();
                                // Reads today again; since lastWifi and lastMobile now hold the
                                // values just read, the totals change only by what grew in
                                // between.
                                entries.set(1, loadTodayUsage());
                                chart.notifyDataSetChanged();
                            }
                            // Redraws the chart, transfer text and labels on every tick, whether
                            // or not the day changed.
                            refreshChart();
                            updateTransferTotals();
                            updateUsageLabels();
                        }
                    });
                    try {
                        Thread.sleep(1000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
        updateThread.setName("started");
        updateThread.start();
    }

    public void refreshChart() {
        // Sets the chart's minimum zoom to 10 on the x axis and 1 on the y axis.
        chart.setScaleMinima(10,1f);
        ArrayList<BarEntry> wifiEntries = new ArrayList<>();
        ArrayList<BarEntry> mobileEntries = new ArrayList<>();
        ArrayList<BarEntry> totalEntries = new ArrayList<>();
        ArrayList<String> labels = new ArrayList<>();
        // i walks every entry while index counts only the drawn ones, so the header is skipped and
        // Today (i = 1) gets x index 0.
        for (int i = 0, index = 0; i < entries.size(); i++) {
            UsageEntry entry = entries.get(i);
            Log.d("test",entry.label);
            if (!entry.label.equals("header")) {
                // Each value is rounded to two decimals as text and parsed back, e.g. 12.3456
                // becomes "12.35" and then 12.35f.
                wifiEntries.add(new BarEntry(Float.parseFloat(chartFormat.format(entry.wifi)), index));
                Log.d("test", String.valueOf(Float.parseFloat(chartFormat.format(entry.wifi))));
                mobileEntries.add(new BarEntry(Float.parseFloat(chartFormat.format(entry.mobile)), index));
                Log.d("test", String.valueOf(Float.parseFloat(chartFormat.format(entry.mobile))));
                totalEntries.add(new BarEntry(Float.parseFloat(chartFormat.format(entry.total)), index));
                Log.d("test", String.valueOf(Float.parseFloat(chartFormat.format(entry.total))));
                Log.d("test",entry.label);
                labels.add(entry.label);
                index++;
            }
        }
        BarDataSet wifiDataSet = new BarDataSet(wifiEntries, "WiFi");
        wifiDataSet.setColor(Color.rgb(37, 140, 255));
        BarDataSet mobileDataSet = new BarDataSet(mobileEntries, "Mobile");
        mobileDataSet.setColor(Color.rgb(52, 210, 254));
        BarDataSet totalDataSet = new BarDataSet(totalEntries, "Total   (Data Use in MB)");
        totalDataSet.setColor(Color.rgb(30, 187, 231));
        ArrayList<IBarDataSet> dataSets = new ArrayList<>();
        dataSets.add(wifiDataSet);
        dataSets.add(mobileDataSet);
        dataSets.add(totalDataSet);
        // The three data sets share the labels list, so each x index shows a WiFi, Mobile and
        // Total bar for one day.
        BarData data = new BarData(labels, dataSets);
        chart.setData(data);
        chart.invalidate();
    }

    public void updateTransferTotals() {
        // TransferStats holds raw byte counts, which NetworkUtils.formatBytes turns into the two
        // display strings.
        setTransferText(NetworkUtils.formatBytes(TransferStats.downloadBytes),
                        NetworkUtils.formatBytes(TransferStats.uploadBytes));
    }

    /**
     * Returns dayCount entries, today first and then days going back, and rebuilds totalWifi and
     * totalMobile from zero. Today's share goes through loadTodayUsage, which adds only the change
     * since lastWifi and lastMobile, so callers must reset those first for today to be counted in
     * full.
     */
    public List<UsageEntry> loadMonthlyUsage(int dayCount) {

        List<UsageEntry> usageEntries = new ArrayList<>();

        long wifiBytes;
        long mobileBytes;

        double wifiData = 1024;
        double mobileData = 1024;
        double totalData = 1024;

        totalWifi = 0;
        totalMobile = 0;

        SharedPreferences monthData = getApplicationContext().getSharedPreferences("monthdata", Context.MODE_PRIVATE);

        for (int i = 1; i <= dayCount; i++) {
            if (i == 1) {
                UsageEntry todayData = loadTodayUsage();
                usageEntries.add(todayData);
                continue;
            }
            Calendar cal = Calendar.getInstance();
            // 1 - i steps back one day per index: i = 2 gives yesterday, i = 31 gives 30 days ago.
            cal.add(Calendar.DATE, 1-i);
            String key =  dateFormat.format(cal.getTime());
            List<Double> list = new ArrayList<>();
            if (monthData.contains(key)) {
                try {
                    // Byte counts are stored as strings; dividing by 1024 * 1024 gives MB, e.g.
                    // 5242880 bytes is 5.0 MB.
                    JSONObject json = new JSONObject(monthData.getString(key, null));
                    wifiBytes = Long.parseLong(json.getString("WIFI_DATA"));
                    wifiData = wifiBytes / (1024.0 * 1024.0);
                    mobileBytes = Long.parseLong(json.getString("MOBILE_DATA"));
                    mobileData = mobileBytes / (1024.0 * 1024);
                    totalData = wifiData + mobileData;

                    list = usageList(wifiData,mobileData,totalData);

                    // Only days that parse add to the totals; a stored day that fails to parse
                    // adds nothing.
                    totalWifi += wifiData ;
                    totalMobile += mobileData;

                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
            else {
                // Days with no stored key appear as zero bars.
                list = usageList(0.0,0.0,0.0);
            }
            UsageEntry entry = new UsageEntry();
            entry.label = key;
            entry.wifi = list.get(0);
            entry.mobile = list.get(1);
            entry.total = list.get(2);
            entry.isHeader = false;
            usageEntries.add(entry);
        }
        return usageEntries;
    }

    public UsageEntry loadTodayUsage() {
        long wifiBytes;
        long mobileBytes;
        // Updated on every call, so the tick's comparison always uses the date of the latest read.
        todayKey = dateFormat.format(Calendar.getInstance().getTime());
        double wifiData = 0;
        double mobileData = 0;
        try {
            SharedPreferences todayData = getApplicationContext().getSharedPreferences("todaydata", Context.MODE_PRIVATE);
            // getLong falls back to 0 when the key has not been written yet, so a fresh day reads
            // as zero use.
            wifiBytes = todayData.getLong("WIFI_DATA", 0);
            wifiData = wifiBytes / (1024.0 * 1024.0);
            mobileBytes = todayData.getLong("MOBILE_DATA", 0);
            mobileData = mobileBytes / (1024.0 * 1024);
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("crashed", "hello");
        }
        double totalData = wifiData + mobileData;
        List<Double> list = usageList(wifiData,mobileData,totalData);

        // Adds only the growth since the last call, e.g. lastWifi 3.0 and a new 3.5 MB adds 0.5 MB
        // to totalWifi.
        totalWifi += wifiData - lastWifi;
        totalMobile += mobileData - lastMobile;
        lastWifi = wifiData;
        lastMobile = mobileData;


        UsageEntry entry = new UsageEntry();
        entry.label = "Today";
        entry.wifi= list.get(0);
        entry.mobile = list.get(1);
        entry.total = list.get(2);
        entry.isHeader = false;

        return entry;
    }


    public void updateUsageLabels() {

        // usageList hands the values back unchanged, in Wi-Fi, mobile, total order. Each value
        // uses GB from 1024 MB up, e.g. 1536 MB shows as "1.5 GB", and numberFormat keeps at most
        // two decimals.
        List<Double> list = usageList(totalWifi,totalMobile,totalWifi+totalMobile);
        Double totalData = totalWifi + totalMobile;
        if (totalWifi < 1024.0) {
            wifiUsageText.setText(numberFormat.format(list.get(0)) + " MB");
        }
        else {
            wifiUsageText.setText(numberFormat.format(list.get(0) / 1024.0) + " GB");
        }
        if (totalMobile < 1024.0) {
            mobileUsageText.setText(numberFormat.format(list.get(1)) + " MB");
        }
        else {
            mobileUsageText.setText(numberFormat.format(list.get(1) / 1024.0) + " GB");
        }
        if(totalData < 1024.0) {
            totalUsageText.setText(numberFormat.format(totalData) + " MB");
        }
        else {
            totalUsageText.setText(numberFormat.format(totalData / 1024.0) + " GB");
        }
    }

    void clearOldMonthData() {
        SharedPreferences monthData = getApplicationContext().getSharedPreferences("monthdata", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = monthData.edit();
        // i from 40 to 1000 means 39 to 999 days before today; days 31 to 38 back stay stored but
        // are never loaded.
        for(int i=40; i<=1000; i++) {
            Calendar cal = Calendar.getInstance();
            cal.add(Calendar.DATE, 1-i);
            String key =  dateFormat.format(cal.getTime());
            if (monthData.contains(key)) {
                edit.remove(key);
            }
        }
        // apply writes the removals in the background, so this call does not wait for them to be
        // saved.
        edit.apply();
    }

    /**
     * Returns wifi, mobile and total in that order, each unchanged on both sides of the 1024
     * check.
     */
    public List<Double> usageList(double wifi,double mobile, double total) {
        List<Double> list = new ArrayList<Double>();

        if (wifi < 1024.0) {
            list.add(wifi);
        }
        else {
            list.add(wifi);
        }

        if (mobile < 1024.0) {
            list.add(mobile);
        }
        else {
            list.add(mobile);
        }

        if (total < 1024.0) {
            list.add(total);
        }
        else {
            list.add(total);
        }
        return list;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Only renames the thread; the loop notices on its next check and exits.
        updateThread.setName("stopped");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Redraws from the current entries at once rather than waiting for the next tick.
        refreshChart();

        // If the old thread is still inside its sleep, renaming it keeps the same loop going; a
        // new thread starts only if the old one has already ended.
        if (updateThread != null) {
            updateThread.setName("started");
        }
        if (!updateThread.isAlive()) {
            startUpdateThread();
        }

        Log.d("DataUsage", "Resume");
    }
}
