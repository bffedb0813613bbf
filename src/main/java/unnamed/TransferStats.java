package unnamed;

/**
 * Bytes received and sent since DataService started counting. The service writes them each second
 * and the data manager shows them.
 */
public final class TransferStats {
    public static volatile long downloadBytes;
    public static volatile long uploadBytes;

    private TransferStats() {
    }
}
