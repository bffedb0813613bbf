/*
 * Filled through setters. The list adapter reads the SSID, level and connected mark; bssid,
 * frequency and venue have no getters and reach the screen only through getDetails.
 */
package unnamed;

/**
 * One network of a Wi-Fi scan, as the search screen lists it and the detail screen describes it.
 */
public class WifiNetworkInfo {
    private String ssid;
    private String bssid;
    private int level;
    private int frequency;
    /**
     * Kept as a CharSequence, not a String, and appended as is.
     */
    private CharSequence venueName;
    private boolean connected;

    public String getSsid() {
        return ssid;
    }

    public void setSsid(String ssid) {
        this.ssid = ssid;
    }

    public void setBssid(String bssid) {
        this.bssid = bssid;
    }

    /** Signal strength in dBm. */
    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    /** Frequency in MHz. */
    public void setFrequency(int frequency) {
        this.frequency = frequency;
    }

    public void setVenueName(CharSequence venueName) {
        this.venueName = venueName;
    }

    public boolean isConnected() {
        return connected;
    }

    public void setConnected(boolean connected) {
        this.connected = connected;
    }

    /**
     * The text of the detail screen, one value a line. The venue line appears only when the
     * network names a venue.
     */
    public String getDetails() {
        // A field never set prints as "null" for the strings and 0 for the numbers, because the
        // builder appends them without checks.
        StringBuilder details = new StringBuilder()
                .append("SSID: ").append(ssid)
                .append("\nBSSID: ").append(bssid)
                .append("\nSignal: ").append(level).append(" dBm")
                .append("\nFrequency: ").append(frequency).append(" MHz");
        if (venueName != null && venueName.length() > 0) {
            details.append("\nVenue: ").append(venueName);
        }
        // The text always ends with the yes-or-no line, so it has at least five lines.
        return details.append("\nConnected: ").append(connected ? "yes" : "no").toString();
    }
}
