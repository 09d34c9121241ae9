package com.jaldatro.myderamteam.ui.info;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldatro.myderamteam.R;
import com.jaldatro.myderamteam.ui.splash.model.Ad;

import app.sports.team.ViewIds;
import app.ads.AdBannerActivity;
import app.home.list.CategoryAdapter;
import app.ui.navigation.HomeNavigator;

import h.n.b.d;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class CategoryActivity extends AdBannerActivity {
    public CategoryAdapter adapter;
    /**
     * Both lists are created once and passed to the adapter's constructor, so they must be filled
     * in place, never reassigned.
     */
    public List<String> sportsNames = new ArrayList();
    public List<String> sportsImages = new ArrayList();

    
    public HashMap viewCache;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_category);
        LinearLayout linearLayout = (LinearLayout) findCachedView(ViewIds.llBanner);
        d.d(linearLayout, "llBanner");
        loadBannerAd(linearLayout);
        AdBannerActivity.showBannerAd$default(this, this, 0, 2, null);
        // The adapter is built over the still-empty lists and filled afterwards.
        this.adapter = new CategoryAdapter(this, this.sportsNames, this.sportsImages, new HomeNavigator(this));
        RecyclerView recyclerView = (RecyclerView) findCachedView(ViewIds.rvCategory);
        d.d(recyclerView, "rvCategory");
        recyclerView.setLayoutManager(new LinearLayoutManager(1, false));
        RecyclerView adapterRecyclerView = (RecyclerView) findCachedView(ViewIds.rvCategory);
        d.d(adapterRecyclerView, "rvCategory");
        CategoryAdapter categoryAdapter = this.adapter;
        if (categoryAdapter == null) {
            d.k("categoryAdapter");
            throw null;
        }
        adapterRecyclerView.setAdapter(categoryAdapter);
        // Only the names are cleared; the image list is appended to as is.
        this.sportsNames.clear();
        // The response model is fetched separately for names and images; a null model or data
        // fails at the following d.c calls.
        Ad.Baseball.ResponseModel responseModel = reloadResponseModel();
        Ad.Baseball.Data data;
        List<String> sportsList;
        if (responseModel != null && (data = responseModel.getData()) != null) {
            sportsList = data.getSportsList();
        } else {
            sportsList = null;
        }
        d.c(sportsList);
        this.sportsNames.addAll(sportsList);
        Ad.Baseball.ResponseModel imagesResponseModel = reloadResponseModel();
        Ad.Baseball.Data imagesData;
        List<String> sportsImageList;
        if (imagesResponseModel != null && (imagesData = imagesResponseModel.getData()) != null) {
            sportsImageList = imagesData.getSportsImageList();
        } else {
            sportsImageList = null;
        }
        d.c(sportsImageList);
        this.sportsImages.addAll(sportsImageList);
        CategoryAdapter loadedAdapter = this.adapter;
        if (loadedAdapter == null) {
            d.k("categoryAdapter");
            throw null;
        }
        // The adapter is notified only after both lists are filled, so names and images line up by
        // index.
        loadedAdapter.a.b();
    }

    public View findCachedView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(id));
        if (view != null) {
            return view;
        }
        View foundView = findViewById(id);
        this.viewCache.put(Integer.valueOf(id), foundView);
        return foundView;
    }
}
