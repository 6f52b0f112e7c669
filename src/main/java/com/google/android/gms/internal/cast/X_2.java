/*
 * Runs the step a job posts once its work is done: the kind given at construction picks one branch
 * of run, which either relinks a client or fills a list view in the series or movie fragment with
 * names from the job's results. Each list branch calls names to turn rows of maps into one key's
 * values, then show to put them in the list. Any other kind returns without doing anything.
 */
package com.google.android.gms.internal.cast;

import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import app.dispatch.DispatchTask;
import app.dispatch.d1_2;
import app.task.TaskRunnable;
import com.nathnetwork.maxtvpron.R;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import org.json.JSONArray;
import screens.MoviesFragment;
import screens.SeriesFragment;

/**
 * A follow-up posted by a job: kind tells which job's result to act on.
 */
public final class X_2 implements Runnable {
    /**
     * The job that posted this step. run casts it to TaskRunnable or DispatchTask according to
     * kind, so the owner and kind must be created as a matching pair.
     */
    public final Object owner;
    public final int kind;

    public X_2(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 3:
                // TaskRunnable 16's delayed retry relinks the client, as its other branch does
                ((d1_2) ((TaskRunnable) this.owner).target).c.C();
                return;
            case 12:
            {
                // DispatchTask 13 built the favourite series' maps in second
                DispatchTask task = (DispatchTask) this.owner;
                show(((SeriesFragment) task.third).getView(), R.id.series_favorites, names((ArrayList) task.second, "name"));
                return;
            }
            case 13:
            {
                // DispatchTask 14 set the fragment's categories and put the series in second[0]
                DispatchTask task = (DispatchTask) this.owner;
                SeriesFragment fragment = (SeriesFragment) task.third;
                show(fragment.getView(), R.id.series_categories, names(fragment.categories, "category_name"));
                // Only element 0 of the array is read. These rows are JSONObjects, not HashMaps,
                // so the names are read here instead of through names, and a series without a name
                // adds null.
                JSONArray series = ((JSONArray[]) task.second)[0];
                ArrayList<Object> seriesNames = new ArrayList<>();
                for (int i = 0; i < series.length(); i++) {
                    seriesNames.add(series.optJSONObject(i).opt("name"));
                }
                show(fragment.getView(), R.id.series_names, seriesNames);
                return;
            }
            case 15:
            {
                // DispatchTask 15 filled the list held in second[0]
                DispatchTask task = (DispatchTask) this.owner;
                show(((MoviesFragment) task.third).getView(), R.id.movie_favorites, names(((ArrayList[]) task.second)[0], "name"));
                return;
            }
            default:
                return;
        }
    }

    /**
     * Every row must be a HashMap. A row missing the key adds null, so the result always has one
     * entry per row, in row order. For example, rows [{name=A}, {id=7}] with key "name" give [A,
     * null].
     */
    private static ArrayList<Object> names(List rows, String key) {
        ArrayList<Object> names = new ArrayList<>();
        for (Object row : rows) {
            names.add(((HashMap) row).get(key));
        }
        return names;
    }

    /**
     * The view under root with this id must be a ListView. The new adapter replaces any earlier
     * one, so a second call for the same list shows only the new items.
     */
    private static void show(View root, int listId, ArrayList<Object> items) {
        ListView list = root.findViewById(listId);
        list.setAdapter(new ArrayAdapter<>(list.getContext(), android.R.layout.simple_list_item_1, items));
    }
}
