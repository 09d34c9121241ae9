/*
 * Runs one row's countdown. On each tick it writes the time left as HH:MM:SS into the holder's
 * matchTime view, and on finish it writes "Deadline End". The holder is kept as a plain ViewHolder
 * and cast to MatchAdapter.MatchViewHolder on every callback, so it must be one. MatchAdapter
 * starts this timer only when less than a day remains and cancels it when the holder is rebound.
 */
package app.home.list;

import android.os.CountDownTimer;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Ref;

public final class MatchCountDownTimer extends CountDownTimer {

    public final RecyclerView.ViewHolder holder;

    public MatchCountDownTimer(RecyclerView.ViewHolder holder, Ref.LongRef ref, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.holder = holder;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        long MILLIS_PER_DAY = 24 * 60 * 60 * 1000;
        long MILLIS_PER_HOUR = 60 * 60 * 1000;
        long MILLIS_PER_MINUTE = 60 * 1000;
        long MILLIS_PER_SECOND = 1000;

        // Seconds are truncated, not rounded, so 59,999 ms shows "00:00:59".
        long day = millisUntilFinished / MILLIS_PER_DAY;
        long temp = millisUntilFinished % MILLIS_PER_DAY;
        long hour = temp / MILLIS_PER_HOUR;
        temp %= MILLIS_PER_HOUR;
        long min = temp / MILLIS_PER_MINUTE;
        temp %= MILLIS_PER_MINUTE;
        long sec = temp / MILLIS_PER_SECOND;

        String hourVal = String.format("%02d", hour);
        String minVal = String.format("%02d", min);
        String secVal = String.format("%02d", sec);

        // Writes through the holder's own view, so after a rebind only the newest timer should
        // still be running.
        TextView v = ((MatchAdapter.MatchViewHolder) holder).matchTime;
        v.setText(hourVal + ":" + minVal + ":" + secVal);
    }

    @Override
    public void onFinish() {
        TextView v = ((MatchAdapter.MatchViewHolder) holder).matchTime;
        v.setText("Deadline End");
    }

}
