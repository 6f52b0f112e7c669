/*
 * Opens one of two SQLite files, chosen by mode, and answers each question by counting matching
 * rows.
 */
package data;

import android.content.Context;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/** Mode 1: categories locked per type and profile. Mode 0: category names filtered out per type. */
public class FilterDatabase extends SQLiteOpenHelper {
    public final int mode;

    public FilterDatabase(Context context, int mode) {
        // Mode 1 opens locks.db and any other value opens filters.db. Only that file's table
        // exists, so callers must use the query method that matches the mode.
        super(context, mode == 1 ? "locks.db" : "filters.db", null, 1);
        this.mode = mode;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(mode == 1 ? "CREATE TABLE locks(category_id, type, profile_id)" : "CREATE TABLE filters(name, type)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public String isCategoryLocked(String categoryId, String type, String profileId) {
        // Any match, duplicates included, gives "yes". For example, two rows for one category,
        // type and profile still give "yes".
        return DatabaseUtils.queryNumEntries(getReadableDatabase(), "locks", "category_id=? AND type=? AND profile_id=?",
                new String[] {categoryId, type, profileId}) > 0 ? "yes" : "no";
    }

    public String isCategoryAllowed(String categoryName, String type) {
        // The answer is inverted: a listed name is filtered out, so a match gives "no" and an
        // unlisted name gives "yes".
        return DatabaseUtils.queryNumEntries(getReadableDatabase(), "filters", "name=? AND type=?",
                new String[] {categoryName, type}) > 0 ? "no" : "yes";
    }
}
