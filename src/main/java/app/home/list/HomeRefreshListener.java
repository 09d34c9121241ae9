/*
 * Connects the swipe-to-refresh gesture to the home screen, so that each pull asks the activity to
 * fetch the matches again.
 */
package app.home.list;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jaldatro.myderamteam.ui.home.HomeActivity;

public final class HomeRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    public final HomeActivity activity;

    public HomeRefreshListener(HomeActivity activity) {
        this.activity = activity;
    }

    /**
     * Called when a swipe gesture triggers a refresh.
     */
    @Override
    public final void onRefresh() {
        activity.fetchMatches();
    }

}
