package app.ui.splash;

import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.jaldatro.myderamteam.ui.splash.SplashActivity;

import app.splash.api.ApiCaller.ResponseListener;

/**
 * This class is responsible for handling the response after the request is made to the API.
 * If the response is successful, it is stored and the app moves on to the InformationActivity.
 * An error is ignored.
 */
public final class SplashResponseListener implements ResponseListener {
    public final SplashActivity activity;


    /**
     * This method gets called when the response is successful.
     * It will save the response to the SharedPreferences.
     * Then it will wait for 1 second before navigating to the InformationActivity.
     *
     * @param response: The response returned by the API.
     */
    @Override public void onSuccess(String response) {

        // Logs the whole response body at error level.
        Log.e("TAG", "response : "+response);
        // The raw response is stored under "api_data", replacing any earlier value. apply() writes
        // in the background without blocking this callback.
        SharedPreferences.Editor editor = activity.sessionManager.getPreferences().edit();
        editor.putString("api_data", response);
        editor.apply();

        // Runs on the main looper, so navigation happens on the UI thread even if this callback is
        // not. The pending task keeps the activity referenced for the 1000 ms delay.
        new Handler(Looper.getMainLooper()).postDelayed(new SplashNavigationTask(activity), 1000);
    }

    /**
     * Nothing happens on error, so the splash screen stays up.
     */
    @Override public void onError(String error) {
    }

    public SplashResponseListener(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }
}
