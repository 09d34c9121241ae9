/*
 * Shows the teams of one sport, chosen by the TITLE intent extra, on a screen with a banner ad and
 * pull-to-refresh. onCreate binds the adapter to filteredTeams, then calls loadSportsList and
 * loadTeams. loadSportsList takes the sport names from reloadResponseModel. loadTeams parses the
 * api_data JSON string stored in preferences into teamList, keeping only keys already in
 * sportsList, so the call order matters. filterBySport copies matching teams into filteredTeams
 * and toggles the no-data text. fetchMatches starts a loader-backed request whose result goes to
 * HomeRefreshCallback.
 */
package com.jaldatro.myderamteam.ui.home

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.ViewIds
import app.ads.AdBannerActivity
import app.home.list.HomeClickListener
import app.home.list.HomeRefreshCallback
import app.home.list.HomeRefreshListener
import app.home.list.MatchAdapter
import com.jaldatro.myderamteam.ui.splash.model.Ad
import org.json.JSONArray
import org.json.JSONObject

class HomeActivity:AdBannerActivity() {

    /**
     * Must be created in onCreate before loadTeams runs, because filterBySport notifies it.
     */
    lateinit var  matchAdapter: MatchAdapter

    val sportsList: MutableList<String> = mutableListOf()
    val teamList   : MutableList<Ad.Baseball.TeamsData> = mutableListOf()
    /**
     * This is the list object handed to MatchAdapter, so it is only cleared and refilled in place.
     */
    val filteredTeams: MutableList<Ad.Baseball.TeamsData> = mutableListOf()

    fun fetchMatches() {
        // showLoader is true, so a loader dialog covers the request.
        apiCaller.execute(api.fetchHelpTips(), HomeRefreshCallback(this), true)
    }


    fun getResponseModel() = this.responseData

    /**
     * The match is exact and case-sensitive: the title "Cricket" keeps a team whose sportsName is
     * "Cricket" but not one whose sportsName is "cricket".
     */
    fun filterBySport(title: String) {
        filteredTeams.clear()

        for (team in teamList) {
            if (team.sportsName == title) {
                filteredTeams.add(team)
            }
        }

        // An empty result shows the no-data text in place of an empty list.
        if (filteredTeams.size == 0) {
            findViewById<TextView>(ViewIds.tvNoDataFound).visibility = View.VISIBLE
        }else{
            findViewById<TextView>(ViewIds.tvNoDataFound).visibility = View.GONE
        }
        matchAdapter.notifyDataSetChanged()
    }


    fun loadSportsList() {
        sportsList.clear()

        val sportsList2 = reloadResponseModel()?.data?.sportsList

        // Precondition: reloadResponseModel() must yield a non-null sportsList. Otherwise !!
        // throws here, and this sits outside loadTeams' try.
        sportsList.addAll(sportsList2!!)
    }

    fun loadTeams() {
        // Any parse, cast or missing-key failure in this block lands in the catch, which only
        // shows the no-data text.
        try {

            teamList.clear()

            val preferences = sessionManager.getPreferences()

            apiData = preferences.getString("api_data","")!!
            val jsonObject = JSONObject(apiData)

            val dataObj = jsonObject.get("Data") as JSONObject
            val matchArray = dataObj.get("MatchData") as JSONArray

            // Only the first element of MatchData is read. Its keys are sport names, each mapping
            // to an array of team objects.
            val matchObj = matchArray.get(0) as JSONObject

            val keysItr = matchObj.keys()

            // Only keys that are listed as sports contribute teams
            while (keysItr.hasNext()) {
                val key = keysItr.next()
                Log.e("TAG", "key " + key)

                // For keys "A" and "B" with only "B" in sportsList, only B's array is parsed, and
                // the break stops the scan at the first matching sport.
                for (sport in sportsList) {
                    if (sport==key){
                        val valObj = matchObj.get(key) as JSONArray
                        Log.e("TAG", "valObj " + valObj)

                        for (i in 0 until valObj.length()) {
                            val teamObject = valObj.getJSONObject(i)

                            // Each team object is turned back into a string for gson and then
                            // tagged with its key, so that filterBySport can match it.
                            val teamsData =
                                gson.fromJson(teamObject.toString(), Ad.Baseball.TeamsData::class.java)
                            teamsData.setSportsName(key)
                            teamList.add(teamsData)
                        }
                        break
                    }
                }
            }

            Log.e("TAG", "teamList "+teamList.size )

            val Title = intent.getStringExtra("TITLE")

            // A missing TITLE extra throws here and ends in the catch.
            filterBySport(Title!!)

            val title = intent.getStringExtra("TITLE")!!
            Log.e("TAG", "Title " +title )
        }catch (e:Exception){
            findViewById<TextView>(ViewIds.tvNoDataFound).visibility = View.VISIBLE
        }

    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 4000 closes this screen whatever resultCode comes back.
        if (requestCode == 4000) {
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(com.jaldatro.myderamteam.R.layout.activity_home)

        val bannerContainer = findViewById<LinearLayout>(ViewIds.llBanner)

        loadBannerAd(bannerContainer)
        showAdvertisement(this)


        val backButton = findViewById<ImageView>(ViewIds.ivBack)
        backButton.setOnClickListener(HomeClickListener(this))

        val refreshLayout = findViewById<SwipeRefreshLayout>(ViewIds.refreshLayout)
        refreshLayout.setOnRefreshListener(HomeRefreshListener(this))

        matchAdapter = MatchAdapter(this@HomeActivity, filteredTeams)
        findViewById<RecyclerView>(ViewIds.rvMatch).layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        findViewById<RecyclerView>(ViewIds.rvMatch).adapter = matchAdapter

        // sportsList must be filled before loadTeams, which uses it to choose which keys to read.
        loadSportsList()
        loadTeams()
    }

    override fun onDestroy() {
        // The rows' countdowns keep ticking until cancelled, so stop them with the screen.
        for (i in 0 until matchAdapter.timers.size()) matchAdapter.timers.valueAt(i).cancel()
        super.onDestroy()
    }
}
