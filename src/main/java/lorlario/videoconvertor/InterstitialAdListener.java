/*
 * Reloads the next interstitial as soon as the shown one closes, so that showInterstitialAd can
 * find one ready on a later tick.
 */
package lorlario.videoconvertor;

import com.google.android.gms.ads.AdListener;

class InterstitialAdListener extends AdListener {
    final InterstitialAdActivity activity;

    InterstitialAdListener(InterstitialAdActivity activity){
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        activity.loadInterstitialAd();
    }
}
