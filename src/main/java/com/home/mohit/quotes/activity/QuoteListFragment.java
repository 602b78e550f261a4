/*
 * Shows a recycler built from JSON descriptors and reloads it on a swipe. onCreateView inflates
 * the layout once and reuses it on later calls; onActivityCreated then builds two descriptors, a
 * recycler and a Create Quote button, hands them with the bottom API URL to UniversalRecyclerView,
 * and wires a RefreshListener that repeats that call. ListDataCallback stops the spinner when a
 * load reports back.
 */
package com.home.mohit.quotes.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.home.mohit.quotes.universalRecycler.UniversalRecyclerView;
import com.home.mohit.quotes.utilities.Constants;
import com.home.mohit.quotes.utilities.ResultCallback;
import com.gardanex.quotes.R;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class QuoteListFragment extends Fragment {
    View rootView;
    ProgressBar progressBar;
    SwipeRefreshLayout swipeRefresh;
    LinearLayout parentLayout;
    /**
     * RefreshListener reads this same list on every pull, so it is filled before that listener is
     * attached.
     */
    ArrayList<JSONObject> items = new ArrayList<JSONObject>();

    public QuoteListFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // The layout is inflated only on the first call; later calls return the same tree, and the
        // parent layout is looked up again each time.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.youtube_page, container, false);
        }

        parentLayout = (LinearLayout) rootView.findViewById(R.id.parent_layout);
        parentLayout.setBackgroundColor(Color.WHITE);

        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        progressBar = (ProgressBar) rootView.findViewById(R.id.universal_list_progress_loader);
        progressBar.setVisibility(View.GONE);

        JSONObject jsonObj = new JSONObject();
        JSONObject jsonObjButton = new JSONObject();
        try {
            jsonObj.put("ty", "rv");
            jsonObj.put("type", "g");
            jsonObj.put("tag", "tag1");

            jsonObjButton.put("ty", "button");
            jsonObjButton.put("text", "Create Quote");
            jsonObjButton.put("tag", "create");
            jsonObjButton.put("text_size", 22);
        } catch (JSONException e) {
            // If a put throws, the error is only printed and the partly filled objects are still
            // added below.
            e.printStackTrace();
        }

        // Each call refills the same items list with both descriptors; the refresh listener later
        // reuses it.
        items.clear();
        items.add(jsonObj);
        items.add(jsonObjButton);

        UniversalRecyclerView recycler = (UniversalRecyclerView) rootView.findViewById(R.id.video_list_view);
        ResultCallback callback = new ListDataCallback(QuoteListFragment.this);

        recycler.setItemsWithListener(Constants.bottomApiUrl, items, callback);

        swipeRefresh = (SwipeRefreshLayout) rootView.findViewById(R.id.swipe_refresh_layout);
        swipeRefresh.setOnRefreshListener(new RefreshListener(QuoteListFragment.this, recycler, callback));
    }
}
