/*
 * Countdown whose ticks post an AdTimerTickRunnable to its activity's UI thread, and whose finish
 * restarts the shared static timer so the cycle repeats.
 */
package lorlario.videoconvertor;

import android.os.CountDownTimer;
import android.util.Log;

public class AdCountDownTimer extends CountDownTimer {

    /**
     * Not final, because InterstitialAdActivity.onResume swaps it to the resuming screen.
     */
    InterstitialAdActivity activity;

    public AdCountDownTimer(InterstitialAdActivity activity, long startTime, long interval) {
        super(startTime, interval);
        this.activity = activity;
    }

    @Override
    public void onFinish() {
        // Restarts the static shared timer for another full cycle.
        if(InterstitialAdActivity.adTimer !=null)
            InterstitialAdActivity.adTimer.start();
    }

    @Override
    public void onTick(long millisUntilFinished) {
        try {
            Log.e("Timer Called", "Timer");
            // Runs the show on the UI thread of the screen that last resumed the timer.
            activity.runOnUiThread(new AdTimerTickRunnable(this));
        }
        catch (Exception exc)
        {
            exc.printStackTrace();
        }

    }
}
