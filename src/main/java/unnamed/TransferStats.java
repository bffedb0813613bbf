/*
 * Holds only two static counters and no methods. Each write replaces the old value, and both read
 * zero until the first write.
 */
package unnamed;

/**
 * Bytes received and sent since DataService started counting. The service writes them each second
 * and the data manager shows them.
 */
public final class TransferStats {
    public static long downloadBytes;
    public static long uploadBytes;

    private TransferStats() {
    }
}
