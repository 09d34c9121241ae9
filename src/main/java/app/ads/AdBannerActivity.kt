/*
 * Base activity that ad-showing screens extend; it shows ads based on backend config cached on the
 * device. onCreate builds a Retrofit client, publishes it through the shared ApiClient, creates
 * the HelpTipsApi and loads the cached ResponseModel and the raw api_data string.
 * showAdvertisement and loadBannerAd read responseData, so onCreate (or reloadResponseModel) must
 * run before them. The first ad entry's monetizer name chooses a Facebook or Google banner, and a
 * failing Facebook banner can retry once with the second entry's key. onDestroy destroys whichever
 * banner views the fields still hold.
 */
package app.ads

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Bundle
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import app.splash.api.ApiCaller
import app.splash.api.ApiClient
import app.splash.api.HelpTipsApi
import app.splash.storage.ApiDataStore
import app.ui.dialog.Notifier
import com.jaldatro.myderamteam.R
import com.jaldatro.myderamteam.ui.ad.AdvertisementActivity
import com.jaldatro.myderamteam.ui.splash.model.Ad
import com.facebook.ads.AdError
import com.facebook.ads.AdListener
import com.facebook.ads.AdSize
import com.facebook.ads.AdView
import com.google.gson.Gson
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.Locale
import java.util.concurrent.TimeUnit

open class AdBannerActivity : AppCompatActivity() {

    @JvmField val gson = Gson()
    lateinit var api: HelpTipsApi
    lateinit var apiCaller: ApiCaller
    lateinit var sessionManager: ApiDataStore
    lateinit var activity: Context
    var apiData: String = ""
    @JvmField var responseData: Ad.Baseball.ResponseModel? = null
    var adView: AdView? = null
    var googleAdView: com.google.android.gms.ads.AdView? = null

    var notifier: Notifier = Notifier

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activity = this
        sessionManager = ApiDataStore(this)
        apiCaller = ApiCaller(activity)

        // Logging at BODY level records full request and response bodies of every call made
        // through this client.
        val logging = HttpLoggingInterceptor()
        logging.level = HttpLoggingInterceptor.Level.BODY
        val client = OkHttpClient.Builder()
            .addInterceptor(logging)
            .callTimeout(2, TimeUnit.MINUTES)
            .connectTimeout(20, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .build()
        // The base URL comes from the backend.url system property, with a built-in default when it
        // is unset.
        val retrofit = Retrofit.Builder()
            .baseUrl(System.getProperty("backend.url", "https://backend.example/Data/"))
            .addConverterFactory(GsonConverterFactory.create())
            .client(client)
            .build()
        // ApiClient.retrofit is shared static state, and each activity's onCreate replaces it with
        // its own instance.
        ApiClient.retrofit = retrofit
        api = retrofit.create(HelpTipsApi::class.java)!!

        // This cached model is what every ad decision below reads until reloadResponseModel
        // refreshes it.
        responseData = sessionManager.loadApiData()
        apiData = sessionManager.getPreferences().getString("api_data", "")!!
    }

    /**
     * Both banner kinds are destroyed before super.onDestroy so their native ad resources are
     * released with the activity.
     */
    override fun onDestroy() {
        if (null != adView) {
            adView!!.destroy()
        }
        googleAdView?.destroy()
        super.onDestroy()
    }

    /**
     * One network in the CONNECTED state is enough; otherwise the no_internet message is shown,
     * and nothing is returned, so callers cannot branch on the result.
     */
    fun checkInternet() {
        var status = false
        val cm = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        for (nw: NetworkInfo in cm.allNetworkInfo) {
            if (nw.state == NetworkInfo.State.CONNECTED) {
                status = true
                break
            }
        }
        if (!status) {
            notifier.show(this, getString(R.string.no_internet))
        }
    }

    /**
     * Re-reads the store so that data saved after onCreate is used by later ad calls, and returns
     * the same object it stores in responseData.
     */
    fun reloadResponseModel() : Ad.Baseball.ResponseModel? {
        responseData = sessionManager.loadApiData()
        return responseData
    }

    /**
     * The context passed in must be an Activity, since it is cast to one to start the screen for a
     * result; Java callers also get a version that defaults requestCode to 2000.
     */
    @JvmOverloads fun showAdvertisement(activity: Context, requestCode: Int = 2000) {
        // A missing response, data or showAds flag counts as ads off.
        val showAds = responseData?.data?.showAds == true
        if(!showAds)
            return
        val i = Intent(activity, AdvertisementActivity::class.java)
        (activity as Activity).startActivityForResult(i, requestCode)
    }

    fun loadBannerAd(adViewParent: ViewGroup) {
        // As in showAdvertisement, missing ad data skips the banner.
        val showAds = responseData?.data?.showAds == true
        if(!showAds)
            return
        // Clearing the parent first keeps repeated calls from stacking banners inside it.
        if (adViewParent.childCount > 0) {
            adViewParent.removeAllViews()
        }
        val adList = responseData?.data?.ads?.isNotEmpty()!!
        if (adList) {
            // Only the first entry decides the network: a name like "Facebook Audience" lowercases
            // to contain "facebook", and any other name goes to the Google branch.
            val monetizerName = responseData?.data?.ads!![0].monetizerName.lowercase(Locale.getDefault())
            if (monetizerName.contains("facebook")) {
                val bannerId = responseData?.data?.ads!![0].bannerAdKey
                loadFacebookBanner(adViewParent, bannerId)
            } else {
                val bannerId = responseData?.data?.ads!![0].bannerAdKey
                // The Google banner is kept in googleAdView so onDestroy can destroy it.
                val adView = com.google.android.gms.ads.AdView(this).apply {
                    adSize = com.google.android.gms.ads.AdSize.LARGE_BANNER
                    adUnitId = bannerId
                }
                val adRequest = com.google.android.gms.ads.AdRequest.Builder().build()
                adView.loadAd(adRequest)
                adViewParent.addView(adView)
                adView.adListener = BannerAdListener(this, adViewParent)
                googleAdView = adView
            }
        }
    }

    fun loadFacebookBanner(container: ViewGroup, bannerId: String) {
        // The banner this one replaces, such as one that failed, leaves the container and is
        // destroyed.
        if (null != adView) {
            container.removeView(adView)
            adView!!.destroy()
        }
        // The new banner goes into the adView field so the next call or onDestroy can remove and
        // destroy it.
        adView = AdView(this, bannerId, AdSize.BANNER_HEIGHT_50)
        container.addView(adView)

        // Request an ad; on error fall back to the second configured banner key
        val listen: AdListener = object : AdListener {
            override fun onError(ad: com.facebook.ads.Ad?, adError: AdError?) {
                // Fallback runs only when a second ad entry exists and this banner did not already
                // use entry 1's key, so a failing second key is not requested again.
                val adList = responseData?.data?.ads!!.size > 1
                if (adList && bannerId != responseData?.data?.ads!![1].bannerAdKey) {
                    // Example: with keys A and B, A fails and B is loaded; if B then fails,
                    // bannerId equals B and no further request is made.
                    val bannerId = responseData?.data?.ads!![1].bannerAdKey
                    loadFacebookBanner(container, bannerId)
                }
            }

            override fun onAdLoaded(ad: com.facebook.ads.Ad?) {}

            override fun onAdClicked(ad: com.facebook.ads.Ad?) {}

            override fun onLoggingImpression(ad: com.facebook.ads.Ad?) {}
        }

        // The listener reaches the banner only through this load config, so errors from this
        // request are handled by onError above.
        val adConfig: AdView.AdViewLoadConfig? = adView?.buildLoadAdConfig()
            ?.withAdListener(listen)
            ?.build()
        adView?.loadAd(adConfig)
    }
}
