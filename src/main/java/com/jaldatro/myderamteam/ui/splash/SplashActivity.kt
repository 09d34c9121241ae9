/*
 * Sets the splash layout, then passes the inherited api's fetchHelpTips call to the inherited
 * apiCaller with a SplashResponseListener bound to this activity. Everything that follows the
 * request happens in that listener.
 */
package com.jaldatro.myderamteam.ui.splash

import android.os.Bundle
import app.ads.AdBannerActivity
import app.ui.splash.SplashResponseListener
import com.jaldatro.myderamteam.R

/**
 * The launcher: fetches the help tips, which SplashResponseListener stores before moving on.
 */
class SplashActivity : AdBannerActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)
        apiCaller.execute(api.fetchHelpTips(), SplashResponseListener(this), false)
    }
}
