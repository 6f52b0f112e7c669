/*
 * Shows the favourite-movies layout. As it creates its view, it opens a SeriesDatabase and queues
 * DispatchTask job 15 on AsyncTask's serial executor, with the fragment as its owner.
 */
package screens;

import android.app.Activity;
import android.app.Fragment;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.dispatch.DispatchTask;
import com.nathnetwork.maxtvpron.R;
import data.SeriesDatabase;

import java.util.ArrayList;

/** The current profile's favourite movies. */
public class MoviesFragment extends Fragment {
    public SeriesDatabase database;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        database = new SeriesDatabase(getActivity());
        // job 15 keeps the items in first[0] and fills the list held in second[0]
        AsyncTask.SERIAL_EXECUTOR.execute(new DispatchTask(this, new ArrayList[1], new ArrayList[] {new ArrayList()}, 15));
        return inflater.inflate(R.layout.fragment_movies, container, false);
    }

    /**
     * Lets callers outside the fragment reach the host activity; like getActivity, it returns null
     * when the fragment is not attached.
     */
    public Activity hostActivity() {
        return getActivity();
    }
}
