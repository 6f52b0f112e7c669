package screens;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.dispatch.DispatchTask;
import com.nathnetwork.maxtvpron.R;
import data.SeriesDatabase;

import java.util.ArrayList;

import org.json.JSONArray;

/** Series categories and series for the launching intent's "mode" ("all" by default) and "query". */
public class SeriesFragment extends Fragment {
    public SeriesDatabase database;
    public String mode;
    /**
     * Starts empty, unlike the other lists, which stay null until assigned.
     */
    public ArrayList categories = new ArrayList();
    public ArrayList searchJson;
    public ArrayList allJson;
    public ArrayList favoritesJson;
    public ArrayList watched;
    public ArrayList continueWatching = new ArrayList();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The "query" extra read below may be null and is passed to job 14 unchanged.
        String extra = getActivity().getIntent().getStringExtra("mode");
        // Without the extra the mode is "all", so job 13 below is not queued.
        mode = extra == null ? "all" : extra;
        database = new SeriesDatabase(getActivity());
        // DispatchTask puts its first argument in third: 14 reads the query from first, its result
        // slot from second; 13 fills first[0] and the list in second. The serial executor runs one
        // job at a time, so no two jobs create the store at once.
        AsyncTask.SERIAL_EXECUTOR.execute(new DispatchTask(this, getActivity().getIntent().getStringExtra("query"), new JSONArray[1], 14));
        // Only "fav" queues job 13, and because the executor is serial it starts after job 14 has
        // finished.
        if (mode.equals("fav")) {
            AsyncTask.SERIAL_EXECUTOR.execute(new DispatchTask(this, new ArrayList[1], new ArrayList(), 13));
        }
        return inflater.inflate(R.layout.fragment_series, container, false);
    }

    /**
     * Null once the fragment is detached.
     */
    public Activity hostActivity() {
        return getActivity();
    }

    /**
     * The same activity, typed as a Context; null once detached.
     */
    public Context hostContext() {
        return getActivity();
    }
}
