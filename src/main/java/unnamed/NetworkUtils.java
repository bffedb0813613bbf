/*
 * Holds one static formatter and no state. The private constructor keeps the class from being
 * instantiated.
 */
package unnamed;

import java.text.DecimalFormat;

public final class NetworkUtils {
    private static final String[] UNITS = {"B", "KB", "MB", "GB"};

    private NetworkUtils() {
    }

    /**
     * A readable size in steps of 1024, with at most two decimals: 1536 gives "1.5 KB" and
     * 500 gives "500 B". Sizes past 1024 GB stay in GB.
     */
    public static String formatBytes(long bytes) {
        double value = bytes;
        int unit = 0;
        // The loop stops at the last unit, so 2^41 bytes give "2048 GB". A negative input never
        // divides and shows in B.
        while (value >= 1024 && unit < UNITS.length - 1) {
            value /= 1024;
            unit++;
        }
        // DecimalFormat follows the default locale, so the decimal mark can be a comma; "#.##"
        // drops trailing zeros.
        return new DecimalFormat("#.##").format(value) + " " + UNITS[unit];
    }
}
