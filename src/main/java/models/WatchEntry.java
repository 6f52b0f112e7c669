package models;

/** One watch-history row; both keys carry the profile id and "-" as prefix. */
public class WatchEntry {
    /**
     * Both keys are stored as given and not parsed.
     */
    public String profileKey;
    public String seriesKey;
}
