package app.ui.splash;

import android.content.Intent;

import com.jaldatro.myderamteam.ui.info.InformationActivity;
import com.jaldatro.myderamteam.ui.splash.SplashActivity;

/**
 * This class will be responsible for navigating to the InformationActivity after a delay.
 * It implements the Runnable interface so it can be used with a Handler to delay the execution.
 */
public final class SplashNavigationTask implements Runnable {
    public final SplashActivity activity;

    /**
     * When the task is executed, it will start the InformationActivity and finish the current activity.
     */
    @Override public final void run() {
        Intent intent = new Intent(activity, InformationActivity.class);
        activity.startActivity(intent);
        // Finishing the splash removes it from the back stack, so Back does not return to it.
        activity.finish();
    }

    public SplashNavigationTask(SplashActivity activity) {
        this.activity = activity;
    }

}
