package app.dispatch;

/** Internal event names and the public names the EES engine knows them by. */
public final class EventNameMap {
    /**
     * Matched by index with targetNames, so both arrays must stay the same length.
     */
    public static String[] sourceNames = {"_cmp", "_f", "_s"};
    public static String[] targetNames = {"campaign_details", "first_open", "session_start"};
}
