/*
 * On click, reads the showAds flag from the home screen's response model, going through the model
 * and its data with null checks. It then either closes the screen or shows an advertisement.
 */
package app.home.list;

import android.view.View;

import com.jaldatro.myderamteam.ui.home.HomeActivity;
import com.jaldatro.myderamteam.ui.splash.model.Ad;

public final class HomeClickListener implements View.OnClickListener {

    public final HomeActivity activity;

    public HomeClickListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Ad.Baseball.ResponseModel model = activity.getResponseModel();
        Ad.Baseball.Data data;
        Boolean showAds;
        if (model != null && (data = model.getData()) != null) {
            showAds = data.getShowAds();
        } else {
            showAds = null;
        }
        // Boolean.TRUE.equals treats a null flag as false without unboxing it.
        boolean show = Boolean.TRUE.equals(showAds);

        // A false or missing flag closes the screen at once; a true one calls showAdvertisement
        // with 4000 instead.
        if (!show) {
            activity.finish();
        } else {
            activity.showAdvertisement(activity, 4000);
        }
    }

}
