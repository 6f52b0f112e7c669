/*
 * Seeds the series store, the filter database and shared preferences, then launches
 * CategoriesActivity with an optional mode and query. It reads back what the series and movie
 * lists show. launch waits for the fragments' jobs by queueing a marker behind them on AsyncTask's
 * serial executor, then drains the main looper where the results land. shown copies a ListView
 * adapter's items. The tests cover the empty-store placeholder, per-category counts with newest
 * series first, parental locks, the name filter, the search, fav and continue modes, and
 * favourites limited to the active profile.
 */
package screens;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.AsyncTask;
import android.os.Looper;
import android.widget.ListAdapter;
import android.widget.ListView;
import app.dispatch.DispatchTask;
import com.nathnetwork.maxtvpron.CategoriesActivity;
import com.nathnetwork.maxtvpron.R;
import data.FilterDatabase;
import data.SeriesDatabase;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

// DispatchTask 13, 14 and 15 as started by the launcher's fragments.
@RunWith(RobolectricTestRunner.class)
public class SeriesListsTest {
    /**
     * Robolectric gives each test a fresh application and data directory, so this store starts
     * empty in every test; emptyStoreShowsPlaceholderRow depends on that.
     */
    private final SeriesDatabase store = new SeriesDatabase(RuntimeEnvironment.getApplication());

    private static void pref(String key, String value) {
        // commit writes synchronously, so the value is stored before the next launch reads it.
        RuntimeEnvironment.getApplication().getSharedPreferences("com.nathnetwork.maxtvpron", Context.MODE_PRIVATE).edit().putString(key, value).commit();
    }

    private static void sql(SQLiteOpenHelper db, String sql, Object... args) {
        db.getWritableDatabase().execSQL(sql, args);
    }

    // three categories (Kids empty), series and movies, favourites and history of profiles 1 and 2
    private void seed() {
        // Profile 1 is active, so the profile 2 favourites and history rows seeded below must
        // never appear.
        pref("ORT_PROFILE_ID", "1");
        sql(store, "INSERT INTO categories VALUES('c1','Drama','0'),('c2','Comedy','0'),('c3','Kids','0')");
        // last_modified sets the all-mode order, newest first: S2 (300), S3 (200), S1 (100) give
        // Dracula, Friends, Dark.
        sql(store, "INSERT INTO series(series_id,name,category_id,last_modified) VALUES"
                + "('S1','Dark','c1','100'),('S2','Dracula','c1','300'),('S3','Friends','c2','200')");
        sql(store, "INSERT INTO movies(stream_id,name) VALUES('M1','Up'),('M2','Alien'),('M3','Heat')");
        // Profile 1 owns S3, S1, M1 and M2; the tests expect Friends, Dark in the names list but
        // Dark, Friends and Alien, Up in the favourites lists.
        sql(store, "INSERT INTO favorites VALUES('1','SERIES','S3'),('1','SERIES','S1'),('2','SERIES','S2'),"
                + "('1','MOVIE','M1'),('1','MOVIE','M2'),('2','MOVIE','M3')");
        // History values carry the profile prefix; profile 1's rows point at S1 and S3, shown in
        // continue mode as Friends, Dark.
        sql(store, "INSERT INTO watch_history VALUES('1-a','1-S1'),('2-a','2-S2'),('1-b','1-S3')");
    }

    private static Activity launch(String mode, String query) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CategoriesActivity.class);
        // Without a mode no extras are added, as in a plain launcher start.
        if (mode != null) {
            intent.putExtra("mode", mode).putExtra("query", query);
        }
        Activity activity = Robolectric.buildActivity(CategoriesActivity.class, intent).setup().get();
        // the jobs run one by one on the serial executor: once this marker runs they are done
        CountDownLatch done = new CountDownLatch(1);
        // The executor is serial, so this marker runs only after every job queued before it; the
        // wait is bounded at 10 seconds.
        AsyncTask.SERIAL_EXECUTOR.execute(done::countDown);
        done.await(10, TimeUnit.SECONDS);
        // The jobs post their results to the main looper, so it is drained before any list is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static List<Object> shown(Activity activity, int listId) {
        List<Object> items = new ArrayList<>();
        ListAdapter adapter = ((ListView) activity.findViewById(listId)).getAdapter();
        // A list with no adapter yet gives an empty result instead of failing.
        for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
            items.add(adapter.getItem(i));
        }
        return items;
    }

    private static List<Object> list(Object... items) {
        return Arrays.asList(items);
    }

    @Test
    public void emptyStoreShowsPlaceholderRow() throws Exception {
        Activity activity = launch(null, null);
        // With no categories, one placeholder row with count 0 is shown and the names list stays
        // empty.
        assertEquals(list("NO SERIES FOUND! (0)"), shown(activity, R.id.series_categories));
        assertEquals(list(), shown(activity, R.id.series_names));
    }

    @Test
    public void allModeCountsCategoriesAndListsNewestFirst() throws Exception {
        seed();
        Activity activity = launch("all", null);
        // Kids (c3) has no series and is left out, while Drama counts S1 and S2.
        assertEquals(list("Drama (2)", "Comedy (1)"), shown(activity, R.id.series_categories));
        assertEquals(list("Dracula", "Friends", "Dark"), shown(activity, R.id.series_names));
    }

    @Test
    public void lockedCategoriesHiddenOnlyWhileParentalControlLocked() throws Exception {
        seed();
        // Comedy's id c2 is locked in the FilterDatabase built with 1; it is hidden only while the
        // status reads locked.
        sql(new FilterDatabase(RuntimeEnvironment.getApplication(), 1), "INSERT INTO locks VALUES('c2','SERIES','1')");
        pref("ORT_PARENTAL_CONTROL_STATUS", "locked");
        assertEquals(list("Drama (2)"), shown(launch("all", null), R.id.series_categories));
        pref("ORT_PARENTAL_CONTROL_STATUS", "unlocked");
        assertEquals(list("Drama (2)", "Comedy (1)"), shown(launch("all", null), R.id.series_categories));
    }

    @Test
    public void filteredNamesHiddenOnlyWhileFilterOn() throws Exception {
        seed();
        // A filter on the name Drama hides that category only while filter_status is Yes.
        sql(new FilterDatabase(RuntimeEnvironment.getApplication(), 0), "INSERT INTO filters VALUES('Drama','SERIES')");
        pref("filter_status", "Yes");
        assertEquals(list("Comedy (1)"), shown(launch("all", null), R.id.series_categories));
        pref("filter_status", "No");
        Activity activity = launch("all", null);
        assertEquals(list("Drama (2)", "Comedy (1)"), shown(activity, R.id.series_categories));
        // a status never stored leaves the filter off
        RuntimeEnvironment.getApplication().getSharedPreferences("com.nathnetwork.maxtvpron", Context.MODE_PRIVATE).edit().remove("filter_status").commit();
        SeriesFragment fragment = (SeriesFragment) activity.getFragmentManager().findFragmentById(R.id.series_list);
        // Kind 14 runs by hand on the fragment, so the filter is read again after the removal
        // without a relaunch; Comedy at index 1 shows Drama was kept.
        new DispatchTask(fragment, null, new JSONArray[1], 14).run();
        assertEquals("Comedy (1)", ((Map) fragment.categories.get(1)).get("category_name"));
    }

    @Test
    public void searchModeListsMatches() throws Exception {
        seed();
        Activity activity = launch("search", "dra");
        // The query dra matches Dracula regardless of case; Drama is a category name, not a
        // series, so it is not listed.
        assertEquals(list("SEARCH RESULT"), shown(activity, R.id.series_categories));
        assertEquals(list("Dracula"), shown(activity, R.id.series_names));
    }

    @Test
    public void favModeListsProfileFavourites() throws Exception {
        seed();
        Activity activity = launch("fav", null);
        assertEquals(list("FAVORITES"), shown(activity, R.id.series_categories));
        assertEquals(list("Friends", "Dark"), shown(activity, R.id.series_names));
        assertEquals(list("Dark", "Friends"), shown(activity, R.id.series_favorites));
    }

    @Test
    public void continueModeListsProfileHistory() throws Exception {
        seed();
        Activity activity = launch("continue", null);
        assertEquals(list("CONTINUE WATCHING"), shown(activity, R.id.series_categories));
        // Only profile 1's history is listed: Friends from '1-S3' and Dark from '1-S1'.
        assertEquals(list("Friends", "Dark"), shown(activity, R.id.series_names));
    }

    @Test
    public void movieListShowsProfileFavourites() throws Exception {
        seed();
        assertEquals(list("Alien", "Up"), shown(launch(null, null), R.id.movie_favorites));
    }
}
