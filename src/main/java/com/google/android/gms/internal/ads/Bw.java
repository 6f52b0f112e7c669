package com.google.android.gms.internal.ads;

/**
 * Static helpers shared by the app's screens, the analytics and the task code.
 */
public final class Bw {

    /**
     * Series rows as maps keyed like the JSON fields: query is searched in the names unless "all";
     * categoryId "99999" keeps the current profile's favourites (any other id: every category);
     * order "NEW" puts the newest first.
     */
    public static java.util.ArrayList U(android.content.Context context, boolean flag, String query, String order,
            String categoryId, String extra) {
        java.util.ArrayList<String> args = new java.util.ArrayList<>();
        // WHERE 1 lets each filter be appended with AND, without checking whether it is the first.
        String sql = "SELECT * FROM series WHERE 1";
        // query, order and categoryId must be non-null, since equals is called on each.
        if (!query.equals("all")) {
            sql += " AND name LIKE ?";
            // Bound as a parameter, but % and _ inside the query still act as LIKE wildcards.
            args.add("%" + query + "%");
        }
        if (categoryId.equals("99999")) {
            sql += " AND series_id IN (SELECT stream_id FROM favorites WHERE type = 'SERIES' AND profile_id = ?)";
            // The profile id is bound as a parameter, like the search text.
            args.add(N().c("ORT_PROFILE_ID", ""));
        }
        if (order.equals("NEW")) {
            // CAST sorts the text column numerically, so 10 comes before 9 in descending order.
            sql += " ORDER BY CAST(last_modified AS INTEGER) DESC";
        }
        // try-with-resources closes the database even when the query throws.
        try (data.SeriesDatabase db = new data.SeriesDatabase(context)) {
            return db.rows(sql, args.toArray(new String[0]));
        }
    }

    /** The series' row, in a list (empty when unknown). */
    public static java.util.ArrayList T(android.content.Context context, String seriesId) {
        try (data.SeriesDatabase db = new data.SeriesDatabase(context)) {
            return db.rows("SELECT * FROM series WHERE series_id = ?", seriesId);
        }
    }

    /** The target name at the source name's index in from, else null. */
    public static String q2(String name, String[] from, String[] to) {
        // Stops at the shorter array; the first match wins, and a null entry in from throws.
        for (int i = 0; i < from.length && i < to.length; i++) {
            if (from[i].equals(name)) {
                return to[i];
            }
        }
        return null;
    }

    /** A string helper named after the simple class name of self. */
    public static n3.F_2 C0(Object self) {
        return new n3.F_2(self.getClass().getSimpleName());
    }

    /** The current profile's settings, read from the app's preferences. */
    public static support.Common N() {
        return new support.Common();
    }
}
