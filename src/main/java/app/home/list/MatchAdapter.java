/*
 * Binds match rows: two team flags through Glide, the match and team names, a status line and a
 * time field. The time field shows "Deadline End" for a past match, a live per-row countdown when
 * less than a day is left, and a formatted date otherwise. Each holder owns at most one timer and
 * cancels it before a rebind installs another or shows static text. Running timers are also kept
 * in a SparseArray. Tapping a row plays a bounce, and when it ends MDetailActivity opens with the
 * match as JSON under "DATA".
 */
package app.home.list;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.util.Log;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.jaldatro.myderamteam.R;
import com.jaldatro.myderamteam.ui.detail.MDetailActivity;
import com.jaldatro.myderamteam.ui.splash.model.Ad;
import com.google.gson.Gson;

import kotlin.jvm.internal.Ref;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public final class MatchAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final Context context;
    public final List<Ad.Baseball.TeamsData> matches;
    /**
     * Keyed by the hashCode of the row's time view; since holders are reused, binding the same
     * view again replaces its entry rather than adding one.
     */
    public SparseArray<CountDownTimer> timers = new SparseArray<>();


    public MatchAdapter(Context context, List<Ad.Baseball.TeamsData> list) {
        this.context = context;
        this.matches = list;
    }

    @Override
    public int getItemCount() {
        return matches.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        if (viewHolder instanceof MatchViewHolder) {
            Glide.with(context).load(matches.get(position).getTeam1Flag()).into(((MatchViewHolder) viewHolder).teamOneLogo);
            Glide.with(context).load(matches.get(position).getTeam2Flag()).into(((MatchViewHolder) viewHolder).teamTwoLogo);

            TextView v = ((MatchViewHolder) viewHolder).matchName;
            v.setText(matches.get(position).getName());

            TextView v2 = ((MatchViewHolder) viewHolder).team1Name;
            v2.setText(matches.get(position).getTeam1());

            TextView v3 = ((MatchViewHolder) viewHolder).team2Name;
            v3.setText(matches.get(position).getTeam2());

            // The status depends only on whether the team-added link is present and non-empty;
            // null and "" both count as missing.
            if (matches.get(position).getTeamAddedLink() != null && !matches.get(position).getTeamAddedLink().isEmpty()) {
                TextView v4 = ((MatchViewHolder) viewHolder).glStatus;
                v4.setText("GL Team Added");
            } else {
                TextView v4 = ((MatchViewHolder) viewHolder).glStatus;
                v4.setText("Team can't Added");
            }

            // Catches the ParseException thrown by the later parses of the same date string.
            try {
                String date = matches.get(position).getMathchDateTime();
                boolean isPast = false;
                try {
                    // Match times use a 12-hour clock with an AM/PM marker. A parse failure here
                    // is swallowed and leaves isPast false.
                    @SuppressLint("SimpleDateFormat") SimpleDateFormat spf = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss aaa");
                    @SuppressLint("DefaultLocale") Date newDate = spf.parse(date);
                    // A date equal to the current instant is not before it, so it is not yet past.
                    isPast = newDate.before(new Date());
                } catch (Exception ignored) {
                }

                if (isPast) {
                    TextView v4 = ((MatchViewHolder) viewHolder).matchTime;
                    v4.setText("Deadline End");
                } else {

                    String endDateDay = matches.get(position).getMathchDateTime();
                    Calendar calendar = Calendar.getInstance();
                    Date currentTime = calendar.getTime();
                    // If the date failed to parse above, this parse throws ParseException, which
                    // the outer catch handles.
                    Date endDate = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss aaa", Locale.getDefault()).parse(endDateDay);
                    // Integer division truncates, so 30 hours left gives 1 and 23 h 59 min gives
                    // 0.
                    long days = ((endDate.getTime() - currentTime.getTime()) / (1000 * 60 * 60 * 24));
                    Log.e("TAG", "elapsedDays " + days);
                    // Zero whole days means less than 24 hours remain, so a ticking countdown is
                    // shown instead of a date.
                    if ((int) days == 0) {
                        // The holder may be recycled from another row; its old timer must stop, or
                        // two timers would write into the same view.
                        if (((MatchViewHolder) viewHolder).timer != null) {
                            ((MatchViewHolder) viewHolder).timer.cancel();
                        }
                        Calendar calendar1 = Calendar.getInstance();
                        Date currentTime1 = calendar1.getTime();
                        Date endDate1 = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss aaa", Locale.getDefault()).parse(matches.get(position).getMathchDateTime());
                        Ref.LongRef timeDiff = new Ref.LongRef();
                        // Measured again here just before the timer starts; a match 2 hours away
                        // gives 7,200,000 ms.
                        timeDiff.element = endDate1.getTime() - currentTime1.getTime();


                        ((MatchViewHolder) viewHolder).timer = new MatchCountDownTimer(viewHolder, timeDiff, timeDiff.element, 1000).start();
                        // Kept by its row's time view, so the screen can cancel the running timers
                        // when it closes.
                        timers.put(((MatchViewHolder) viewHolder).matchTime.hashCode(), ((MatchViewHolder) viewHolder).timer);

                    } else {
                        // Stops any countdown left from an earlier binding, since it would
                        // otherwise overwrite the date set below.
                        if (((MatchViewHolder) viewHolder).timer != null) {
                            ((MatchViewHolder) viewHolder).timer.cancel();
                        }

                        TextView v4 = ((MatchViewHolder) viewHolder).matchTime;

                        String date4 = matches.get(position).getMathchDateTime();
                        String mathchTime = "";
                        try {
                            SimpleDateFormat spf = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss aaa");
                            @SuppressLint({"DefaultLocale", "SimpleDateFormat"}) Date newDate = spf.parse(date4);
                            // The output pattern puts the time with its AM/PM marker first, then
                            // the day, the abbreviated month and the year; if parsing fails, the
                            // text stays empty.
                            spf = new SimpleDateFormat("hh:mm aaa dd MMM-yyyy");
                            mathchTime = spf.format(newDate);
                        } catch (Exception ignored) {
                        }

                        v4.setText(mathchTime);
                    }
                }
            } catch (ParseException parseException) {
                // An unparseable match date shows no time, and no earlier countdown writes into it.
                if (((MatchViewHolder) viewHolder).timer != null) {
                    ((MatchViewHolder) viewHolder).timer.cancel();
                }
                ((MatchViewHolder) viewHolder).matchTime.setText("");
            }

        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates item_match against the parent without attaching it, since RecyclerView attaches
        // the row itself.
        View form = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_match, parent, false);
        return new MatchViewHolder(form);
    }

    /**
     * Inner, so the click code can use the adapter's context and matches.
     */
    public final class MatchViewHolder extends RecyclerView.ViewHolder {
        public final ImageView teamOneLogo;
        public final ImageView teamTwoLogo;
        public final TextView matchName;
        public final TextView team1Name;
        public final TextView team2Name;
        public final TextView glStatus;
        public final TextView matchTime;
        /**
         * The countdown currently writing into matchTime; null until a row less than a day away is
         * bound.
         */
        public CountDownTimer timer;
        public Animation animation;

        public MatchViewHolder(View view) {
            super(view);
            this.teamOneLogo = view.findViewById(R.id.ivTeam1Logo);
            this.teamTwoLogo = view.findViewById(R.id.ivTeam2Logo);
            this.matchName = view.findViewById(R.id.tvMatchName);
            this.team1Name = view.findViewById(R.id.tvTeam1Name);
            this.team2Name = view.findViewById(R.id.tvTeam2Name);
            this.glStatus = view.findViewById(R.id.tvGlStatus);
            this.matchTime = view.findViewById(R.id.tvMatchTime);

            this.animation = AnimationUtils.loadAnimation(context, R.anim.bounce);
            // The whole row takes the tap, but only the animation starts here; navigation waits
            // for its end.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    view.startAnimation(animation);
                }
            });

            // the detail screen opens once the bounce animation has finished
            animation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    Intent intent = new Intent(context, MDetailActivity.class);
                    Gson gson = new Gson();
                    // The position is read when the animation ends, and the whole TeamsData of
                    // that row is serialized with Gson.
                    intent.putExtra("DATA", gson.toJson(matches.get(getLayoutPosition())));
                    context.startActivity(intent);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });

        }

    }

}
