/*
 * Pins NetworkUtils.formatBytes: each unit step divides by 1024, the scale stops at GB, and
 * trailing zeros are dropped. For example, 2359296 bytes divided by 1024 twice gives 2.25 MB.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class NetworkUtilsTest {

    @Test
    public void formatsInStepsOf1024UpToGigabytes() {
        assertEquals("1023 B", NetworkUtils.formatBytes(1023));
        assertEquals("1 KB", NetworkUtils.formatBytes(1024));
        assertEquals("1.5 KB", NetworkUtils.formatBytes(1536));
        assertEquals("2.25 MB", NetworkUtils.formatBytes(9 * 1024 * 1024 / 4));
        assertEquals("2048 GB", NetworkUtils.formatBytes(2048L * 1024 * 1024 * 1024));
    }
}
