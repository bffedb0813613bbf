/*
 * Holds only string constants.
 */
package unnamed;

/**
 * Placement ids of the ads the screens request. The values are placeholders: the ad SDK in stubs/
 * shows no real ad, whatever id it is given.
 */
public final class AdPlacements {
    /** Large native ad on the start screen. */
    public static final String nativeAdPlacementId = "NATIVE_LARGE_PLACEMENT_ID";
    /** Interstitial of the start screen and the data manager. */
    public static final String interstitialAdPlacementId = "INTERSTITIAL_PLACEMENT_ID";
    /** Small native ad on the Wi-Fi finder home. */
    public static final String nativeId = "NATIVE_SMALL_PLACEMENT_ID";
    /** Interstitial of the Wi-Fi finder screens. */
    public static final String interstitialId = "WIFI_INTERSTITIAL_PLACEMENT_ID";

    /**
     * Private, so the class is never instantiated and serves only to group its constants.
     */
    private AdPlacements() {
    }
}
