package data;

import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.HashMap;

import models.Category;
import models.MovieItem;
import models.SeriesItem;
import models.WatchEntry;

/**
 * The app's store of series and movies, their categories, the favourites of each profile (type
 * "SERIES" or "MOVIE", keyed by series_id / stream_id) and the watch history. Columns carry the
 * provider's JSON field names, so rows read back as maps keyed like the JSON.
 */
public class SeriesDatabase extends SQLiteOpenHelper {

    public SeriesDatabase(Context context) {
        super(context, "series.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // cast is quoted because CAST is an SQL keyword; the column still reads back as cast.
        // Columns have no types, so values are stored as given.
        db.execSQL("CREATE TABLE series(num, name, series_id, cover, plot, \"cast\", director, genre, releaseDate,"
                + " last_modified, rating, rating_5based, backdrop_path, youtube_trailer, episode_run_time, category_id)");
        db.execSQL("CREATE TABLE movies(num, name, stream_type, stream_id, stream_icon, rating, rating_5based, added,"
                + " category_id, container_extension, custom_sid, direct_source)");
        db.execSQL("CREATE TABLE categories(id, name, parent_id)");
        // stream_id holds a series_id for SERIES rows and a stream_id for MOVIE rows.
        db.execSQL("CREATE TABLE favorites(profile_id, type, stream_id)");
        db.execSQL("CREATE TABLE watch_history(profile_key, series_key)");
    }

    /**
     * Empty while the version stays 1.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /** Each result row as a map from column name to value. */
    public ArrayList<HashMap<String, String>> rows(String sql, String... args) {
        ArrayList<HashMap<String, String>> list = new ArrayList<>();
        // try-with-resources closes the cursor even when reading throws.
        try (Cursor c = getReadableDatabase().rawQuery(sql, args)) {
            while (c.moveToNext()) {
                HashMap<String, String> row = new HashMap<>();
                for (int i = 0; i < c.getColumnCount(); i++) {
                    // Every value is read as text; a NULL column maps to null.
                    row.put(c.getColumnName(i), c.getString(i));
                }
                list.add(row);
            }
        }
        return list;
    }

    public ArrayList getCategories() {
        ArrayList<Category> list = new ArrayList<>();
        for (HashMap<String, String> row : rows("SELECT * FROM categories")) {
            Category category = new Category();
            category.id = row.get("id");
            category.name = row.get("name");
            category.parentId = row.get("parent_id");
            list.add(category);
        }
        return list;
    }

    /** Streams of type "SERIES" (else movies) in the category. */
    public int countStreams(String type, String categoryId) {
        // Any type other than SERIES counts movies.
        return (int) DatabaseUtils.queryNumEntries(getReadableDatabase(), type.equals("SERIES") ? "series" : "movies",
                "category_id=?", new String[] {categoryId});
    }

    public ArrayList favoriteSeries(String order, String profileId) {
        ArrayList<SeriesItem> list = new ArrayList<>();
        // Names sort as text under SQLite's default collation.
        for (HashMap<String, String> row : rows("SELECT s.* FROM series s JOIN favorites f ON f.stream_id = s.series_id"
                + " WHERE f.type = 'SERIES' AND f.profile_id = ? ORDER BY s.name" + direction(order), profileId)) {
            list.add(new SeriesItem(row));
        }
        return list;
    }

    public ArrayList favoriteMovies(String order, String profileId) {
        ArrayList<MovieItem> list = new ArrayList<>();
        for (HashMap<String, String> row : rows("SELECT m.* FROM movies m JOIN favorites f ON f.stream_id = m.stream_id"
                + " WHERE f.type = 'MOVIE' AND f.profile_id = ? ORDER BY m.name" + direction(order), profileId)) {
            list.add(new MovieItem(row));
        }
        return list;
    }

    /** Every profile's history, latest first. */
    public ArrayList watchHistory() {
        ArrayList<WatchEntry> list = new ArrayList<>();
        // rowid grows with each insert, so DESC puts the newest first.
        for (HashMap<String, String> row : rows("SELECT * FROM watch_history ORDER BY rowid DESC")) {
            WatchEntry entry = new WatchEntry();
            entry.profileKey = row.get("profile_key");
            entry.seriesKey = row.get("series_key");
            list.add(entry);
        }
        return list;
    }

    // the order word goes into the SQL text, so only the two known words are let through
    private static String direction(String order) {
        return order.equals("DESC") ? " DESC" : " ASC";
    }
}
