/*
 * Shows full-screen interstitial ads on a repeating 60-second timer and loads banner ads, unless
 * AdsRemovalChecker reports that ads are removed. One static AdCountDownTimer serves every
 * instance: onCreate builds it once, onPause cancels it, and onResume points it at the resuming
 * screen and restarts it. Each tick calls showInterstitialAd, and InterstitialAdListener requests
 * the next ad after one closes.
 */
package lorlario.videoconvertor;

import android.content.res.Configuration;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.stone.videoconvertor.R;
import lorlario.videoconvertor.Common.AdsRemovalChecker;

public class InterstitialAdActivity extends AppCompatActivity {
    /**
     * Static so the countdown carries across screens; it stays null until the first instance with
     * ads enabled is created.
     */
    public static AdCountDownTimer adTimer = null;
    public InterstitialAd mInterstitialAd;

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme is set before super.onCreate so that views inflate with it.
        ThemeManager.applyTheme(this);
        super.onCreate(savedInstanceState);
        // With ads removed, the timer stops and mInterstitialAd stays null, which
        // showInterstitialAd tolerates.
        if(AdsRemovalChecker.isAdsRemoved(this)) {
            if(adTimer !=null) {adTimer.cancel();}
            return;
        } else if(adTimer == null) {
            adTimer = new AdCountDownTimer(this, 60000, 60000);
            if (savedInstanceState == null) {
                adTimer.start();
            }
        }


        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(this.getResources().getString(R.string.industrialx_ad_unit_id));
        mInterstitialAd.setAdListener(new InterstitialAdListener(this));
    }

    /**
     * Called on each tick. If no ad has loaded, it only sends a request, so an ad can appear no
     * sooner than a later tick.
     */
    void showInterstitialAd(){
        if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        } else {
            loadInterstitialAd();
        }
    }

    public void loadBannerAd(AdView mAdView) {
        if(!AdsRemovalChecker.isAdsRemoved(this)) {
            MobileAds.initialize(getApplicationContext(), getResources().getString(R.string.banner_ad_unit_id));
            AdRequest.Builder builder = new AdRequest.Builder();
            builder.addTestDevice("2FCE3CE35E9EDC969612BBE99C7F87D7");
            builder.addTestDevice("A48B3F2FA640D144A7B6890493C68EE6");
            builder.addTestDevice("75EF0F107EC8256B39C0EA0303152140");
            AdRequest mRequest = builder.build();
            mAdView.loadAd(mRequest);
        } else{
            mAdView.setVisibility(View.GONE);
        }
    }

    /**
     * Expects onCreate to have built mInterstitialAd. The listener calls this again after each
     * close.
     */
    public void loadInterstitialAd(){
            AdRequest.Builder builder = new AdRequest.Builder();
            builder.addTestDevice("2FCE3CE35E9EDC969612BBE99C7F87D7");
            builder.addTestDevice("A48B3F2FA640D144A7B6890493C68EE6");
            builder.addTestDevice("75EF0F107EC8256B39C0EA0303152140");
            AdRequest mRequest = builder.build();
            mInterstitialAd.loadAd(mRequest);
    }

    @Override
    protected void onPause() {
        super.onPause();
        try {
            // Cancelling on pause stops ticks while this screen is in the background. The next
            // onResume restarts the timer.
            if(!AdsRemovalChecker.isAdsRemoved(this)) {
                if(adTimer !=null)
                    adTimer.cancel();
            }
        }
        catch (Exception exc){
            exc.printStackTrace();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        try {
            if(!AdsRemovalChecker.isAdsRemoved(this)) {
                if(adTimer !=null) {
                    // Retargets the shared timer before restarting it, so ticks run on this screen
                    // rather than on a paused one.
                    adTimer.activity = this;
                    adTimer.start();
                }
            }
        }
        catch (Exception exc){
            exc.printStackTrace();
        }
    }
}
