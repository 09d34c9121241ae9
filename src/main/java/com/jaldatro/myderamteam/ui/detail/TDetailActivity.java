/*
 * Shows one match passed in as JSON under the "DATA" intent extra. It fills a title and a teams
 * line, formats the match time, and then picks one of three outcomes: "Deadline End" if the time
 * has passed, a countdown timer if less than a whole day remains, or plain text otherwise. It also
 * opens the match's team link in a WebView, loads the banner ad and wires the back button.
 * onCreate stores the timer in a field so that onDestroy can cancel it. Every view lookup goes
 * through findCachedView.
 */
package com.jaldatro.myderamteam.ui.detail;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jaldatro.myderamteam.R;
import com.jaldatro.myderamteam.ui.splash.model.Ad;

import app.ViewIds;
import app.ads.AdBannerActivity;
import app.detail.util.TDetailClickListener;
import app.detail.util.TDetailCountDownTimer;
import app.detail.util.TDetailWebClient;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

public final class TDetailActivity extends AdBannerActivity {
    /**
     * Parsed from the "DATA" extra in onCreate. Every later read of the match time and link
     * depends on this object.
     */
    public Ad.Baseball.TeamsData teamsData;
    /**
     * Set only when the countdown branch runs, so it stays null otherwise. onDestroy cancels it
     * and clears it.
     */
    public CountDownTimer timer;
    /**
     * Maps a boxed view id to its View and is created lazily by findCachedView.
     */
    public HashMap viewCache;

    /**
     * Static accessor that exposes the inherited responseData field of the given activity.
     */
    public static final Ad.Baseball.ResponseModel getResponseModel(TDetailActivity activity) {
        return activity.responseData;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Any result for request code 4000 closes this screen, whatever the resultCode.
        if (requestCode == 4000) {
            finish();
        }
    }

    @Override
    
    public void onCreate(Bundle bundle) {
        try {
            boolean chkDeadlineError;
            String date;
            super.onCreate(bundle);
            setContentView(R.layout.activity_team_detail);
            // Both the sport and the two team names feed two text views, so each line below builds
            // the same "sport:team1 vs team2" string.
            teamsData = gson.fromJson(getIntent().getStringExtra("DATA"), Ad.Baseball.TeamsData.class);
            TextView titleView = (TextView) findCachedView(ViewIds.tvTitle);
            Intrinsics.checkNotNullExpressionValue(titleView, "tvTitle");
            StringBuilder titleBuilder = new StringBuilder();
            titleBuilder.append(teamsData != null ? teamsData.getSportsName() : null);
            titleBuilder.append(":");
            titleBuilder.append(teamsData != null ? teamsData.getTeam1() : null);
            titleBuilder.append(" vs ");
            titleBuilder.append(teamsData != null ? teamsData.getTeam2() : null);
            titleView.setText(titleBuilder.toString());
            TextView teamsView = (TextView) findCachedView(ViewIds.tvTeams);
            Intrinsics.checkNotNullExpressionValue(teamsView, "tvTeams");
            StringBuilder teamsBuilder = new StringBuilder();
            teamsBuilder.append(teamsData != null ? teamsData.getSportsName() : null);
            teamsBuilder.append(":");
            teamsBuilder.append(teamsData != null ? teamsData.getTeam1() : null);
            teamsBuilder.append(" vs ");
            teamsBuilder.append(teamsData != null ? teamsData.getTeam2() : null);
            teamsView.setText(teamsBuilder.toString());
            TextView matchTimeView = (TextView) findCachedView(ViewIds.tvMatchTime);
            Intrinsics.checkNotNullExpressionValue(matchTimeView, "tvMatchTime");
            String mathchDateTime = teamsData != null ? teamsData.getMathchDateTime() : null;
            // A missing match time throws here, before any parsing. The outer catch then rethrows
            // it unchanged.
            Intrinsics.checkNotNull(mathchDateTime);
            Intrinsics.checkNotNullParameter(mathchDateTime, "date");
            try {
                // The input pattern uses a 12-hour clock with an AM/PM marker, so the hour must be
                // read together with that marker.
                Date matchDate = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss aaa").parse(mathchDateTime);
                Intrinsics.checkNotNullExpressionValue(matchDate, "spf.parse(date)");
                date = new SimpleDateFormat("hh:mm aaa dd MMM-yyyy").format(matchDate);
                Intrinsics.checkNotNullExpressionValue(date, "spf.format(newDate)");
            } catch (Exception e) {
                // The empty string marks a parse failure. The countdown branch below tests for it.
                date = "";
            }
            matchTimeView.setText(date);
            // The same match time is parsed a second time to decide whether the match is already
            // in the past.
            String deadlineDateTime = teamsData != null ? teamsData.getMathchDateTime() : null;
            Intrinsics.checkNotNull(deadlineDateTime);
            Intrinsics.checkNotNullParameter(deadlineDateTime, "date");
            try {
                Date deadlineDate = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss aaa").parse(deadlineDateTime);
                Intrinsics.checkNotNullExpressionValue(deadlineDate, "spf.parse(date)");
                // A parse failure counts as "deadline not passed".
                chkDeadlineError = deadlineDate.before(new Date());
            } catch (Exception e) {
                chkDeadlineError = false;
            }
            if (chkDeadlineError) {
                // Overwrites the formatted time just set on the same view, so a past match shows
                // only this text.
                TextView deadlineView = (TextView) findCachedView(ViewIds.tvMatchTime);
                Intrinsics.checkNotNullExpressionValue(deadlineView, "tvMatchTime");
                deadlineView.setText("Deadline End");
            } else if (!date.isEmpty()) {
                // An empty date means the time did not parse, so it gets no countdown either.
                String endDateDay = teamsData != null ? teamsData.getMathchDateTime() : null;
                Intrinsics.checkNotNull(endDateDay);
                Intrinsics.checkNotNullParameter(endDateDay, "endDateDay");
                Calendar calendar = Calendar.getInstance();
                Intrinsics.checkNotNullExpressionValue(calendar, "Calendar.getInstance()");
                Date currentTime = calendar.getTime();
                // The earlier parse succeeded with the same pattern in the default locale, so this
                // parse should not fail here. If it did, the exception would leave onCreate
                // through sneakyThrow.
                Date endDate = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss aaa", Locale.getDefault()).parse(endDateDay);
                Intrinsics.checkNotNullExpressionValue(endDate, "endDate");
                long endTime = endDate.getTime();
                Intrinsics.checkNotNullExpressionValue(currentTime, "currentTime");
                long remaining = endTime - currentTime.getTime();
                // whole days left until the match starts
                long elapsedDays = remaining / (1000L * 60 * 60 * 24);
                Log.e("TAG", "elapsedDays " + elapsedDays);
                // Only a match less than one whole day away gets a live countdown. Further matches
                // keep the static formatted time.
                if (((int) elapsedDays) == 0) {
                    String countdownEndDay = teamsData != null ? teamsData.getMathchDateTime() : null;
                    Intrinsics.checkNotNull(countdownEndDay);
                    Intrinsics.checkNotNullParameter(countdownEndDay, "endDateDay");
                    Calendar countdownCalendar = Calendar.getInstance();
                    Intrinsics.checkNotNullExpressionValue(countdownCalendar, "Calendar.getInstance()");
                    Date countdownCurrentTime = countdownCalendar.getTime();
                    Date countdownEndDate = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss aaa", Locale.getDefault()).parse(countdownEndDay);
                    // A mutable holder for the remaining milliseconds, handed to the timer
                    // together with the same value and a 1000 ms step.
                    Ref.LongRef countdown = new Ref.LongRef();
                    Intrinsics.checkNotNullExpressionValue(countdownEndDate, "endDate");
                    long countdownEndTime = countdownEndDate.getTime();
                    Intrinsics.checkNotNullExpressionValue(countdownCurrentTime, "currentTime");
                    long countdownRemaining = countdownEndTime - countdownCurrentTime.getTime();
                    countdown.element = countdownRemaining;
                    // start() returns the running timer. Keeping it in the field lets onDestroy
                    // cancel it.
                    timer = new TDetailCountDownTimer(this, countdown, countdownRemaining, 1000L).start();
                }
            }
            WebView webView = (WebView) findCachedView(ViewIds.webView);
            Intrinsics.checkNotNullExpressionValue(webView, "webView");
            WebSettings settings = webView.getSettings();
            Intrinsics.checkNotNullExpressionValue(settings, "webView.settings");
            // JavaScript is enabled before the client is set and the URL is loaded.
            settings.setJavaScriptEnabled(true);
            TDetailWebClient webViewClient = new TDetailWebClient(this);
            WebView clientWebView = (WebView) findCachedView(ViewIds.webView);
            Intrinsics.checkNotNullExpressionValue(clientWebView, "webView");
            clientWebView.setWebViewClient(webViewClient);
            WebView linkWebView = (WebView) findCachedView(ViewIds.webView);
            String teamAddedLink = teamsData != null ? teamsData.getTeamAddedLink() : null;
            // A missing team link throws here, after the texts and timer above are already set.
            Intrinsics.checkNotNull(teamAddedLink);
            linkWebView.loadUrl(teamAddedLink);
            LinearLayout linearLayout = (LinearLayout) findCachedView(ViewIds.llBanner);
            Intrinsics.checkNotNullExpressionValue(linearLayout, "llBanner");
            loadBannerAd(linearLayout);
            showAdvertisement(this);
            checkInternet();
            ((ImageView) findCachedView(ViewIds.ivBack)).setOnClickListener(new TDetailClickListener(this));
        } catch (Throwable thrown) {
            // Rethrows the original Throwable unchanged, so checked exceptions such as
            // ParseException escape onCreate without being wrapped.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling stops further ticks after the activity is gone. Nulling the field makes a
        // second call harmless.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    public View findCachedView(int id) {
        // The map is created on first use, so views are looked up only after setContentView.
        if (viewCache == null) {
            viewCache = new HashMap();
        }
        View view = (View) viewCache.get(Integer.valueOf(id));
        // A null from findViewById is stored, but it reads back as null, so that id is looked up
        // again on every call.
        if (view == null) {
            view = findViewById(id);
            viewCache.put(Integer.valueOf(id), view);
        }
        return view;
    }

    // Rethrows checked exceptions such as ParseException without wrapping them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // At the call site T is inferred as an unchecked type, so onCreate needs no throws clause.
        // The declared return type only lets callers write "throw sneakyThrow(...)".
        throw (T) thrown;
    }
}
