package app.ui.navigation;

import android.content.Intent;

import com.jaldatro.myderamteam.ui.home.HomeActivity;
import com.jaldatro.myderamteam.ui.info.CategoryActivity;

import app.home.list.CategoryAdapter.CategoryClickListener;

/**
 * This class is responsible for navigating from CategoryActivity to HomeActivity.
 */
public final class HomeNavigator implements CategoryClickListener {
    public final CategoryActivity activity;

    /**
     * When a category item is clicked, this method will be called to navigate to the HomeActivity with the category title.
     *
     * @param title String representing the category title.
     */
    @Override public void onItemClick(String title) {
        // Starts a new HomeActivity on each click, so repeated clicks stack more than one
        // instance.
        Intent intent = new Intent(activity, HomeActivity.class);
        // The title travels under the key "TITLE", and anything reading this extra must use the
        // same key.
        intent.putExtra("TITLE", title);
        activity.startActivity(intent);
    }

    public HomeNavigator(CategoryActivity categoryActivity) {
        this.activity = categoryActivity;
    }
}
