/*
 * Handles the result of the home screen's refresh request. Both outcomes stop the swipe-refresh
 * spinner. On success, the raw response string is stored in the session preferences under
 * "api_data", and then the sports list and the teams are reloaded.
 */
package app.home.list;

import android.content.SharedPreferences;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jaldatro.myderamteam.ui.home.HomeActivity;

import app.splash.api.ApiCaller;

import app.ViewIds;

public final class HomeRefreshCallback implements ApiCaller.ResponseListener {
    public final HomeActivity activity;

    public HomeRefreshCallback(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String res) {
        SwipeRefreshLayout swipeRefreshLayout = activity.findViewById(ViewIds.refreshLayout);
        swipeRefreshLayout.setRefreshing(false);
        SharedPreferences.Editor editor;
        editor = activity.sessionManager.getPreferences().edit();
        editor.putString("api_data", res);
        // apply updates the in-memory preferences at once and writes them to disk in the
        // background.
        editor.apply();
        // Both reloads run only after the stored response has been replaced.
        activity.loadSportsList();
        activity.loadTeams();
    }

    @Override
    public void onError(String str) {
        SwipeRefreshLayout swipeRefreshLayout = activity.findViewById(ViewIds.refreshLayout);
        swipeRefreshLayout.setRefreshing(false);
    }

}
