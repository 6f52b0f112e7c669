package app.dispatch;

/** Consent types; the key is the name used in start bundles. */
public enum y0_2 {
    AD_STORAGE, ANALYTICS_STORAGE, AD_USER_DATA;

    public String key() {
        // e.g. AD_STORAGE becomes ad_storage.
        return name().toLowerCase();
    }
}
