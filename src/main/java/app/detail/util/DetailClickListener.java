/*
 * Handles clicks for two buttons of an MDetailActivity, choosing the behaviour by the index given
 * at construction. Index 0 reads the showAds flag from the activity's response data and either
 * finishes the activity or calls showAdvertisement. Index 1 serialises teamsData with the
 * activity's Gson and starts TDetailActivity with it. The activity is stored as Object and cast on
 * every click, so it must be an MDetailActivity.
 */
package app.detail.util;

import android.content.Intent;
import android.view.View;

import com.jaldatro.myderamteam.ui.detail.MDetailActivity;
import com.jaldatro.myderamteam.ui.detail.TDetailActivity;
import com.jaldatro.myderamteam.ui.splash.model.Ad;

import app.ads.AdBannerActivity;

public final class DetailClickListener implements View.OnClickListener {
    public final int index;
      public final Object activity;

      @Override
      public final void onClick(View view) {
        switch (this.index) {
          case 0:
            // Stays null when the response or its data is absent; Boolean.TRUE.equals then treats
            // null as false without unboxing.
            Boolean showAds = null;
            Ad.Baseball.ResponseModel responseModel = ((MDetailActivity) this.activity).responseData;
            if (responseModel != null) {
              Ad.Baseball.Data data = responseModel.getData();
              if (data != null) {
                showAds = data.getShowAds();
              }
            }
            // A false or missing flag closes the screen at once.
            if (!Boolean.TRUE.equals(showAds)) {
              ((MDetailActivity) this.activity).finish();
              return;
            } else {
              AdBannerActivity mDetailActivity = (MDetailActivity) this.activity;
              mDetailActivity.showAdvertisement(mDetailActivity, 4000);
              return;
            }
          case 1:
            Intent intent = new Intent((MDetailActivity) this.activity, TDetailActivity.class);
            // teamsData travels as a JSON string under the "DATA" extra.
            intent.putExtra("DATA", ((MDetailActivity) this.activity).gson.toJson(((MDetailActivity) this.activity).teamsData));
            ((MDetailActivity) this.activity).startActivity(intent);
            return;
          default:
            // Throwing null raises a NullPointerException for any index other than 0 or 1.
            throw null;
        }
      }

      public DetailClickListener(int i, Object obj) {
        this.index = i;
        this.activity = obj;
      }
}
