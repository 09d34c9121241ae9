/*
 * Counts down to a deadline, writing the time left as zero-padded hours, minutes and seconds into
 * the detail screen's match-time text view on each tick. When the count ends, that view shows
 * "Deadline End" instead. The view is looked up with findViewById on every callback rather than
 * held by this timer.
 */
package app.detail.util;

import android.os.CountDownTimer;
import android.util.Log;
import android.widget.TextView;

import com.jaldatro.myderamteam.ui.detail.MDetailActivity;

import app.ViewIds;

import kotlin.jvm.internal.Ref;

public final class MDetailCountDownTimer extends CountDownTimer {

    public final MDetailActivity activity;

    public MDetailCountDownTimer(MDetailActivity activity, Ref.LongRef ref, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        long MILLIS_PER_DAY = 24 * 60 * 60 * 1000;
        long MILLIS_PER_HOUR = 60 * 60 * 1000;
        long MILLIS_PER_MINUTE = 60 * 1000;
        long MILLIS_PER_SECOND = 1000;

        // Each step takes whole units and keeps the remainder for the next one, so 3,725,000 ms
        // gives 1 hour, 2 minutes and 5 seconds, shown as "01:02:05".
        long day = millisUntilFinished / MILLIS_PER_DAY;
        long temp = millisUntilFinished % MILLIS_PER_DAY;
        long hour = temp / MILLIS_PER_HOUR;
        temp %= MILLIS_PER_HOUR;
        long min = temp / MILLIS_PER_MINUTE;
        temp %= MILLIS_PER_MINUTE;
        long sec = temp / MILLIS_PER_SECOND;

        // %02d pads single digits with a zero, so 5 becomes "05".
        String hourVal = String.format("%02d", hour);
        String minVal = String.format("%02d", min);
        String secVal = String.format("%02d", sec);

        TextView v = activity.findViewById(ViewIds.tvMatchTime);
        v.setText(hourVal + ":" + minVal + ":" + secVal);
    }

    @Override
    public void onFinish() {
        TextView v = activity.findViewById(ViewIds.tvMatchTime);
        v.setText("Deadline End");
        Log.e("TAG", "done!");
    }

}
