/*
 * Displays one match's details, read from a JSON object passed in the "DATA" extra. It shows the
 * title and the start time, or "Deadline End" once that time has passed. It also runs a per-second
 * countdown when the match is less than a full day away. The match link opens in a WebView with
 * JavaScript enabled, and a container is hidden when there is no team-added link. Ads and a banner
 * are shown, connectivity is checked, and back and team clicks go to DetailClickListener with
 * codes 0 and 1.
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

import androidx.cardview.widget.CardView;

import app.ViewIds;
import app.ads.AdBannerActivity;
import app.detail.util.DetailClickListener;
import app.detail.util.MDetailCountDownTimer;
import app.detail.util.MDetailWebClient;

import com.jaldatro.myderamteam.R;
import com.jaldatro.myderamteam.ui.splash.model.Ad;

import kotlin.jvm.internal.Ref;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;

public final class MDetailActivity extends AdBannerActivity {
    public Ad.Baseball.TeamsData teamsData;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_match_detail);
        // Gson returns null for a missing extra, which would make the following lines throw, so
        // callers must supply "DATA".
        teamsData = gson.fromJson(getIntent().getStringExtra("DATA"), Ad.Baseball.TeamsData.class);
        TextView tvTitle = findViewById(ViewIds.tvTitle);
        // The text takes the form Sport:Team1 vs Team2, with no space after the colon.
        tvTitle.setText(new StringBuilder().append(teamsData.getSportsName()).append(":").append(teamsData.getTeam1()).append(" vs ").append(teamsData.getTeam2()).toString());
        TextView tvTeams = findViewById(ViewIds.tvTeams);
        tvTeams.setText(new StringBuilder().append(teamsData.getSportsName()).append(":").append(teamsData.getTeam1()).append(" vs ").append(teamsData.getTeam2()).toString());

        TextView tvMatchTime = findViewById(ViewIds.tvMatchTime);
        String timeDate = getDeadLineTime(teamsData.getMathchDateTime());
        tvMatchTime.setText(timeDate);
        // Once the match time is before now, this replaces the formatted time set just above. An
        // unparseable time counts as not expired.
        if (deadLineExpire(teamsData.getMathchDateTime())) {
            tvMatchTime.setText("Deadline End");
        } else {
            // Zero means less than one full day remains, because differenceDays truncates.
            // Unparseable dates give -1 and start no timer.
            if (differenceDays(teamsData.getMathchDateTime()) == 0) {
                String endDateDay = teamsData.getMathchDateTime();
                Date currentTime = Calendar.getInstance().getTime();
                SimpleDateFormat s = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss aaa", Locale.getDefault());
                try {
                    Date endDate = s.parse(endDateDay);
                    // For a match five hours ahead this is 18,000,000 ms, which becomes the
                    // countdown's total.
                    long difference = endDate.getTime() - currentTime.getTime();
                    initCountdownTimer(difference);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
        }
        CardView glContainer = findViewById(ViewIds.glContainer);
        if (teamsData.getTeamAddedLink() != null) {
            // A non-null but empty link also hides the container; only a non-empty link leaves it
            // visible.
            if (teamsData.getTeamAddedLink().length() == 0) {
                glContainer.setVisibility(View.GONE);
            }
        } else {
            glContainer.setVisibility(View.GONE);
        }
        // Init WebView
        WebView webView = findViewById(ViewIds.webView);
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        MDetailWebClient webViewClient = new MDetailWebClient(this);
        webView.setWebViewClient(webViewClient);
        // A null link throws NullPointerException here and ends onCreate.
        webView.loadUrl(Objects.requireNonNull(teamsData.getLink()));

        showAdvertisement(this);
        LinearLayout llBanner = findViewById(ViewIds.llBanner);
        loadBannerAd(llBanner);
        // Check Internet Connection
        checkInternet();

        // Back Button
        ImageView ivBack = findViewById(ViewIds.ivBack);
        ivBack.setOnClickListener(new DetailClickListener(0, this));
        // GL Resource
        LinearLayout llGlTeam = findViewById(ViewIds.llGlTeam);
        llGlTeam.setOnClickListener(new DetailClickListener(1, this));


    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result code for this request, including a cancel, closes the screen.
        if (requestCode == 4000) {
            finish();
        }
    }

    public CountDownTimer countDownTimer;

    private void initCountdownTimer(long differene) {
        // The timer keeps the remaining time in a shared holder
        Ref.LongRef remaining = new Ref.LongRef();
        remaining.element = differene;
        // The remaining time seeds both the shared holder and the timer's total, and the timer
        // ticks every 1000 ms. The field keeps the timer so onDestroy can cancel it.
        countDownTimer = new MDetailCountDownTimer(this, remaining, remaining.element, 1000L).start();
    }

    // Match time as shown to the user, empty when it can't be parsed
    private static String getDeadLineTime(String date) {
        try {
            // Parsing expects a 12-hour clock with an AM/PM marker, in the default locale. The
            // output reorders the value as hour, minute, marker, day, short month name and year.
            Date newDate = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss aaa").parse(date);
            return new SimpleDateFormat("hh:mm aaa dd MMM-yyyy").format(newDate);
        } catch (Exception e) {
            return "";
        }
    }

    private static boolean deadLineExpire(String date) {
        try {
            Date matchDate = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss aaa").parse(date);
            return matchDate.before(new Date());
        } catch (Exception e) {
            return false;
        }
    }

    // Whole days left until the match, -1 when the date can't be parsed
    private static int differenceDays(String endDateDay) {
        Date currentTime = Calendar.getInstance().getTime();
        Date endDate;
        try {
            endDate = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss aaa", Locale.getDefault()).parse(endDateDay);
        } catch (ParseException e) {
            return -1;
        }
        long different = endDate.getTime() - currentTime.getTime();
        // One day is 86,400,000 ms, and integer division drops the remainder, so 30 hours gives 1
        // and 23 hours gives 0.
        long elapsedDays = different / (1000L * 60 * 60 * 24);
        Log.e("TAG", "elapsedDays " + elapsedDays);
        return (int) elapsedDays;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (countDownTimer != null) {
            // Cancelling stops further ticks and the finish callback from running against a
            // destroyed activity.
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }
}
