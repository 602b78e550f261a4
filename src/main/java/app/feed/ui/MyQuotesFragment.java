/*
 * Lists quotes stored in the Realm database in a UniversalRecyclerView: either the user's own
 * QuoteRecord entries or their SharedQuote entries. newInstance stores an int "type" argument, and
 * onCreateView inflates the layout, finds the list and empty-state views and opens a Realm.
 * onViewCreated then reads the type and calls showMyQuotes for 1 or showSharedQuotes for 2, and
 * does nothing for any other value. Both show methods use those views and the realm field, so they
 * depend on onCreateView having run first. An empty query shows the empty layout with a message
 * instead of filling the list.
 */
package app.feed.ui;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.home.mohit.quotes.createQuote.QuoteRecord;
import com.home.mohit.quotes.universalRecycler.UniversalRecyclerView;
import com.home.mohit.quotes.utilities.AppUtils;
import com.gardanex.quotes.R;

import app.feed.data.RealmProvider;
import app.feed.data.SharedQuote;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class MyQuotesFragment extends Fragment {
    View rootView;
    UniversalRecyclerView quotesList;
    RelativeLayout emptyLayout;
    Realm realm;
    RealmProvider realmProvider;
    TextView emptyText;

    /**
     * Type 1 selects the created-quotes view and 2 the shared-quotes view; onViewCreated reads the
     * value back from the arguments.
     */
    public static MyQuotesFragment newInstance( int type) {
        MyQuotesFragment f = new MyQuotesFragment();

        // Supply the type as an argument.
        Bundle args = new Bundle();
        args.putInt("type", type);
        f.setArguments(args);

        return f;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        rootView =  inflater.inflate(R.layout.activity_my_quotes,container, false);

        quotesList = (UniversalRecyclerView) rootView.findViewById(R.id.my_quotes);
        emptyLayout = (RelativeLayout) rootView.findViewById(R.id.sad_layout);
        emptyText = (TextView) rootView.findViewById(R.id.sad_text);
        realmProvider = new RealmProvider();
        realm = realmProvider.getRealm();
        return rootView;
    }

    /**
     * Each QuoteRecord becomes a JSON item with "ty" = "myq", its text under "path" and its
     * formatted date, shown in a two-column grid. The grid layout manager is set even when the
     * result is empty.
     */
    public void showMyQuotes() {
        quotesList.setLayoutManager(new GridLayoutManager( AppUtils.appContext, 2));
        RealmResults<QuoteRecord> quotes = realm.where(QuoteRecord.class).findAll();
        if (quotes.size() == 0) {
            emptyLayout.setVisibility(View.VISIBLE);
            emptyText.setText("You haven't created any Quote.");
        } else {
            emptyLayout.setVisibility(View.GONE);
            JSONObject qu;
            ArrayList<JSONObject> items = new ArrayList<>();

            for (int i = 0; i < quotes.size(); i++) {
                qu = new JSONObject();
                try {
                    qu.put("ty", "myq");
                    qu.put("path", quotes.get(i).getQuoteText());
                    qu.put("date", quotes.get(i).getFormattedDate());
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                items.add(qu);
            }
            quotesList.setItems(items);
        }
    }

    /**
     * Each SharedQuote becomes a JSON item with "ty" = "qv", its quote and its date. Unlike
     * showMyQuotes, this method sets the linear layout manager only when there are results.
     */
    public void showSharedQuotes() {
        JSONObject qu;
          RealmResults<SharedQuote> quotes = realm.where(SharedQuote.class).findAll();
        if (quotes.size() == 0) {
            emptyLayout.setVisibility(View.VISIBLE);
            emptyText.setText("You haven't shared any Quote.");
        } else {
            emptyLayout.setVisibility(View.GONE);
            ArrayList<JSONObject> items = new ArrayList<>();

            for (int i = 0; i < quotes.size(); i++) {
                qu = new JSONObject();
                try {
                    qu.put("ty", "qv");
                    qu.put("quote", quotes.get(i).getQuote());
                    qu.put("date", quotes.get(i).getDate());
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                items.add(qu);
            }
            quotesList.setLayoutManager(new LinearLayoutManager(AppUtils.appContext));
            quotesList.setItems(items);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A Bundle with no "type" key gives 0, which falls to the default branch and leaves the
        // list unfilled.
        int type = getArguments().getInt("type");
        switch (type) {
            case 1:
                showMyQuotes();
                break;
            case 2:
                showSharedQuotes();
                break;
            default:
                return;
        }
    }
}
