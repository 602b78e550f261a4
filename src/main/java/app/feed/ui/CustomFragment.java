package app.feed.ui;

import android.support.graphics.drawable.VectorDrawableCompat;

import android.app.Fragment;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.home.mohit.quotes.universalRecycler.UniversalRecyclerView;
import com.gardanex.quotes.R;

/**
 * Shows a list loaded from the "url" argument, with a back-arrow toolbar and an optional title.
 */
public class CustomFragment extends Fragment {

    private String url;
    private boolean showToolbar = true;

    private UniversalRecyclerView recyclerView;
    private View rootView;
    private RelativeLayout topView;

    /**
     * Mandatory empty constructor for the fragment manager to instantiate the
     * fragment (e.g. upon screen orientation changes).
     */
    public CustomFragment() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The view is inflated and wired only once per instance. Later calls reuse rootView, so
        // arguments are read only on the first call.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.custom_fragment, container, false);
            Bundle args = getArguments();
            if (args != null && args.containsKey("url")) {
                url = args.getString("url");
            }

            topView = (RelativeLayout) rootView.findViewById(R.id.top_view);
            Toolbar toolbarActionbar = (Toolbar) rootView.findViewById(R.id.toolbar_actionbar);
            toolbarActionbar.setNavigationIcon(VectorDrawableCompat.create(getResources(), R.drawable.ic_keyboard_arrow_left_white_24dp, null));
            toolbarActionbar.setNavigationOnClickListener(new ToolbarBackListener(this));
            TextView titleLabel = (TextView) rootView.findViewById(R.id.custom_title);
            // A "title" query parameter in the url, when present, replaces this argument title.
            String title = args != null ? args.getString("title", "") : "";
            if (!TextUtils.isEmpty(title)) {
                titleLabel.setText(title);

            }
            // With no url nothing is loaded and recyclerView stays null.
            if (!TextUtils.isEmpty(url)) {
                Uri uri = Uri.parse(url);
                String titleText = uri.getQueryParameter("title");
                if (!TextUtils.isEmpty(titleText))
                    titleLabel.setText(titleText);

                recyclerView = (UniversalRecyclerView) rootView.findViewById(R.id.cf_list);
                recyclerView.loadUrl(url);
            }
            // GONE rather than INVISIBLE, so the hidden toolbar takes no layout space.
            if (!showToolbar) {
                toolbarActionbar.setVisibility(View.GONE);
            }
        } else {
            // Do not inflate the layout again.
            // The returned View of onCreateView will be added into the fragment.
            // However it is not allowed to be added twice even if the parent is same.
            // So we must remove rootView from the existing parent view group
            // (it will be added back).
            ViewParent p = rootView.getParent();
            if (p instanceof ViewGroup) {
                ((ViewGroup) p).removeView(rootView);
            }
        }

        return rootView;
    }
}
