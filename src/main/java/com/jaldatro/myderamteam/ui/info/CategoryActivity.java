/*
 * Lists sports categories in a vertical RecyclerView, with a banner ad and a full advertisement
 * shown on entry. The adapter is built over the name and image lists and attached first. Both
 * lists are then filled from the response model returned by reloadResponseModel, and the adapter
 * is notified. Navigation from a list item is handed to a HomeNavigator built on this activity.
 */
package com.jaldatro.myderamteam.ui.info;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldatro.myderamteam.R;
import com.jaldatro.myderamteam.ui.splash.model.Ad;

import app.ViewIds;
import app.ads.AdBannerActivity;
import app.home.list.CategoryAdapter;
import app.ui.navigation.HomeNavigator;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class CategoryActivity extends AdBannerActivity {
    /**
     * Assigned in onCreate before any use. The null checks below guard reads of it.
     */
    public CategoryAdapter adapter;
    /**
     * Passed to the adapter at construction and filled afterwards, so the notify call at the end
     * of onCreate is what shows the loaded names.
     */
    public List<String> sportsNames = new ArrayList();
    public List<String> sportsImages = new ArrayList();

    
    /**
     * Maps a boxed view id to its View and is created lazily by findCachedView.
     */
    public HashMap viewCache;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_category);
        LinearLayout linearLayout = (LinearLayout) findCachedView(ViewIds.llBanner);
        Intrinsics.checkNotNullExpressionValue(linearLayout, "llBanner");
        loadBannerAd(linearLayout);
        showAdvertisement(this);
        this.adapter = new CategoryAdapter(this, this.sportsNames, this.sportsImages, new HomeNavigator(this));
        RecyclerView recyclerView = (RecyclerView) findCachedView(ViewIds.rvCategory);
        Intrinsics.checkNotNullExpressionValue(recyclerView, "rvCategory");
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        RecyclerView adapterRecyclerView = (RecyclerView) findCachedView(ViewIds.rvCategory);
        Intrinsics.checkNotNullExpressionValue(adapterRecyclerView, "rvCategory");
        CategoryAdapter categoryAdapter = this.adapter;
        // The adapter was assigned a few lines above, so this branch throws only if that
        // assignment is removed.
        if (categoryAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("categoryAdapter");
            throw null;
        }
        adapterRecyclerView.setAdapter(categoryAdapter);
        this.sportsNames.clear();
        // reloadResponseModel is called once for the names and once more for the images.
        Ad.Baseball.ResponseModel responseModel = reloadResponseModel();
        Ad.Baseball.Data data;
        List<String> sportsList;
        if (responseModel != null && (data = responseModel.getData()) != null) {
            sportsList = data.getSportsList();
        } else {
            sportsList = null;
        }
        // Throws if the response, its data or the sports list is missing. The activity then fails
        // in onCreate instead of showing an empty list.
        Intrinsics.checkNotNull(sportsList);
        this.sportsNames.addAll(sportsList);
        Ad.Baseball.ResponseModel imagesResponseModel = reloadResponseModel();
        Ad.Baseball.Data imagesData;
        List<String> sportsImageList;
        if (imagesResponseModel != null && (imagesData = imagesResponseModel.getData()) != null) {
            sportsImageList = imagesData.getSportsImageList();
        } else {
            sportsImageList = null;
        }
        Intrinsics.checkNotNull(sportsImageList);
        this.sportsImages.addAll(sportsImageList);
        CategoryAdapter loadedAdapter = this.adapter;
        if (loadedAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("categoryAdapter");
            throw null;
        }
        // Needed because the lists changed after the adapter was attached.
        loadedAdapter.notifyDataSetChanged();
    }

    public View findCachedView(int id) {
        // Lazy creation means the cache only works after setContentView has inflated the layout.
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(id));
        if (view != null) {
            return view;
        }
        // Any result is cached, including null. A null entry causes a fresh lookup on the next
        // call.
        View foundView = findViewById(id);
        this.viewCache.put(Integer.valueOf(id), foundView);
        return foundView;
    }
}
