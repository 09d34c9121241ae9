/*
 * Info menu screen with a banner ad and four clickable entries. Each entry gets an
 * InfoClickListener that carries a distinct integer code from 0 to 3 and this activity. A bounce
 * animation is loaded once in onCreate, given a MenuAnimationListener and exposed through
 * getAnimation.
 */
package com.jaldatro.myderamteam.ui.info;

import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.jaldatro.myderamteam.R;

import app.ViewIds;
import app.ads.AdBannerActivity;
import app.ui.navigation.InfoClickListener;
import app.ui.navigation.MenuAnimationListener;

import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

public final class InformationActivity extends AdBannerActivity {
    /**
     * Not read or written in onCreate or findCachedView.
     */
    public int state;
    /**
     * Null until onCreate loads the bounce animation. getAnimation guards reads of it.
     */
    public Animation animation;
    public HashMap viewCache;

    /**
     * Throws if called before onCreate has assigned the animation.
     */
    public final Animation getAnimation() {
        Animation animation = this.animation;
        if (animation == null) {
            Intrinsics.throwUninitializedPropertyAccessException("animation");
            throw null;
        }
        return animation;
    }

    @Override
    
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_info);
        LinearLayout linearLayout = (LinearLayout) findCachedView(ViewIds.llBanner);
        Intrinsics.checkNotNullExpressionValue(linearLayout, "llBanner");
        loadBannerAd(linearLayout);
        Animation loadAnimation = AnimationUtils.loadAnimation(this, R.anim.bounce);
        Intrinsics.checkNotNullExpressionValue(loadAnimation, "AnimationUtils.loadAnimation(this, R.anim.bounce)");
        this.animation = loadAnimation;
        // The listener is attached before any click handler is wired, so it is in place before any
        // entry can be tapped.
        loadAnimation.setAnimationListener(new MenuAnimationListener(this));
        ((ImageView) findCachedView(ViewIds.ivStart)).setOnClickListener(new InfoClickListener(0, this));
        ((LinearLayout) findCachedView(ViewIds.llShare)).setOnClickListener(new InfoClickListener(1, this));
        ((LinearLayout) findCachedView(ViewIds.llRate)).setOnClickListener(new InfoClickListener(2, this));
        ((LinearLayout) findCachedView(ViewIds.llPrivacy)).setOnClickListener(new InfoClickListener(3, this));
    }

    /**
     * Caches views by id in a map created on first call. A null result is stored and looked up
     * again on the next call.
     */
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
