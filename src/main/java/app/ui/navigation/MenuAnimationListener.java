/*
 * Runs a navigation action once a menu animation finishes, choosing it from the state field of the
 * InformationActivity it was built with. The start and repeat callbacks are empty, so the action
 * fires only when the animation ends. The four actions open the category screen, share a
 * recommendation text, open the app's store page, or open the web view screen.
 */
package app.ui.navigation;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.animation.Animation;

import com.jaldatro.myderamteam.R;
import com.jaldatro.myderamteam.ui.info.CategoryActivity;
import com.jaldatro.myderamteam.ui.info.InformationActivity;
import com.jaldatro.myderamteam.ui.info.WebViewActivity;

import kotlin.text.StringsKt;

public final class MenuAnimationListener implements Animation.AnimationListener {
    public final InformationActivity activity;

    @Override public void onAnimationStart(Animation animation) {
    }

    @Override public void onAnimationRepeat(Animation animation) {
    }

    /**
     * Called when the animation ends. Performs the action chosen by the current state.
     */
    @Override public void onAnimationEnd(Animation animation) {
        // The state is read when the animation ends, not when it starts, so a value set while it
        // runs decides the action; values other than 0 to 3 do nothing.
        switch (activity.state) {
            case 0:
                Intent categoryIntent = new Intent(activity, CategoryActivity.class);
                activity.startActivity(categoryIntent);
                break;
            case 1:
                // Share a recommendation of the app
                try {
                    Intent shareIntent = new Intent(Intent.ACTION_SEND);
                    shareIntent.setType("text/plain");
                    shareIntent.putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.app_name));
                    shareIntent.putExtra(Intent.EXTRA_TEXT,
                            StringsKt.trimIndent("\nLet me recommend you this application\n\n"
                                    + "https://play.google.com/store/apps/details?id=com.example.app"));
                    // Wrapping the intent in a chooser lets the user pick the target app; any
                    // exception from building or starting it is caught and the case just breaks.
                    activity.startActivity(Intent.createChooser(shareIntent, "choose one"));
                } catch (Exception e) {
                }
                break;
            case 2:
                // Open the store page, falling back to the web page when no store app handles it
                try {
                    activity.startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=" + activity.getPackageName())));
                } catch (ActivityNotFoundException e) {
                    // This is reached only when no activity handles the market scheme; the web
                    // address uses the same package name, so both open the same listing.
                    activity.startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getPackageName())));
                }
                break;
            case 3:
                Intent intent = new Intent(activity, WebViewActivity.class);
                activity.startActivity(intent);
        }
    }

    public MenuAnimationListener(InformationActivity informationActivity) {
        this.activity = informationActivity;
    }
}
