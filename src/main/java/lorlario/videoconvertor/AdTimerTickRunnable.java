/*
 * Runs on the UI thread for each timer tick, and shows an interstitial only while
 * ActivityVisibility reports the timer's current screen as visible.
 */
package lorlario.videoconvertor;

import lorlario.videoconvertor.Common.ActivityVisibility;

class AdTimerTickRunnable implements Runnable {

    final AdCountDownTimer timer;

    AdTimerTickRunnable(AdCountDownTimer timer){
        this.timer = timer;
    }

    @Override
    public void run() {
        if(ActivityVisibility.isVisible(timer.activity))
            timer.activity.showInterstitialAd();
    }
}
