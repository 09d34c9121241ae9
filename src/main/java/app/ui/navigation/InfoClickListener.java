/*
 * Handles clicks for four image views of an InformationActivity, choosing the view by the index
 * given at construction. Each case writes the index into the activity's state field and then
 * starts the activity's animation on the matching cached view. The cases differ only in the state
 * value and the ViewIds entry. The activity is stored as Object and cast on each click, so it must
 * be an InformationActivity.
 */
package app.ui.navigation;

import android.view.View;
import android.widget.ImageView;

import com.jaldatro.myderamteam.ui.info.InformationActivity;

import app.ViewIds;

public final class InfoClickListener implements View.OnClickListener {
    public final int index;
      public final Object activity;

      // index selects which button was clicked: 0 start, 1 share, 2 rate, 3 privacy
      @Override
      public final void onClick(View view) {
        switch (this.index) {
          case 0:
            InformationActivity activity;
            activity = (InformationActivity) this.activity;
            // state is assigned before the animation starts, so it already holds this click's
            // index when the animation begins.
            activity.state = 0;
            ((ImageView) activity.findCachedView(ViewIds.ivStart)).startAnimation(((InformationActivity) this.activity).getAnimation());
            return;
          case 1:
            InformationActivity activity1;
            activity1 = (InformationActivity) this.activity;
            activity1.state = 1;
            ((ImageView) activity1.findCachedView(ViewIds.ivShare)).startAnimation(((InformationActivity) this.activity).getAnimation());
            return;
          case 2:
            InformationActivity activity2;
            activity2 = (InformationActivity) this.activity;
            activity2.state = 2;
            ((ImageView) activity2.findCachedView(ViewIds.ivRate)).startAnimation(((InformationActivity) this.activity).getAnimation());
            return;
          case 3:
            InformationActivity activity3;
            activity3 = (InformationActivity) this.activity;
            activity3.state = 3;
            ((ImageView) activity3.findCachedView(ViewIds.ivPrivacy)).startAnimation(((InformationActivity) this.activity).getAnimation());
            return;
          default:
            // Throwing null raises a NullPointerException for any index outside 0 to 3.
            throw null;
        }
      }

      public InfoClickListener(int i, Object obj) {
        this.index = i;
        this.activity = obj;
      }
}
