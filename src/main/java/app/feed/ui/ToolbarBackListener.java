/*
 * Toolbar navigation click handler that makes the fragment's host activity act as if Back was
 * pressed.
 */
package app.feed.ui;

import android.view.View;

class ToolbarBackListener implements View.OnClickListener {

    final CustomFragment fragment;

    ToolbarBackListener(CustomFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.getActivity().onBackPressed();
    }
}
