/*
 * Shows AdMob banner and interstitial ads and limits how often interstitials appear. The
 * constructor opens the "adstimer" preferences, sets the interval, initializes AdMob and preloads
 * one interstitial, so it must run before show(). banner() fills a container with a new AdView.
 * show() displays the preloaded interstitial only after enough seconds have passed, stores the new
 * time, then reloads the ad, with StartApp as a fallback.
 */
package me.galtevio.offlinewallpaper.server;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;

import java.util.Date;

public class SnjaAds {
    Context context;

    /**
     * Epoch milliseconds of the last interstitial attempt, shared by restart() and show().
     */
    private long last_showing;
    /**
     * Minimum gap in seconds between interstitial attempts.
     */
    private int INTERVAL;

    SharedPreferences sp;

    public SnjaAds(Context context) {
        this.context=context;
        sp = context.getSharedPreferences("adstimer",Context.MODE_PRIVATE);

        restart();
    }

    private void restart() {
        last_showing = sp.getLong("ads",new Date().getTime());

        INTERVAL= 15;

        // A fixed past date makes the first show() call pass the interval check.
        last_showing=new Date("01/01/2018").getTime();

        sp.edit().putLong("ads",last_showing).apply();

        MobileAds.initialize(context);

        if(!"YOUR_ADMOB_INTERSTITIAL_ID".trim().isEmpty()) {
            interstitialAd = new InterstitialAd(context);
            interstitialAd.setAdUnitId("YOUR_ADMOB_INTERSTITIAL_ID");
            interstitialAd.loadAd(new AdRequest.Builder().build());
        }

        if(!"".trim().isEmpty())
            StartAppSDK.init((Activity) context, "");
    }

    public void banner(final ViewGroup container) {
        banner(container,AdSize.SMART_BANNER);
    }

    public void banner(final ViewGroup container, AdSize adSize) {

        if("YOUR_ADMOB_BANNER_ID".trim().isEmpty())
            return;


        // Clears the previous banner so repeated calls do not stack ads.
        container.removeAllViews();

        AdView mAdView = new AdView(context);
        mAdView.setAdUnitId("YOUR_ADMOB_BANNER_ID");
        mAdView.setAdSize(adSize);
        container.addView(mAdView);
        mAdView.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int errorCode) {
                // Removes the failed AdView so no blank banner space remains.
                container.removeAllViews();
            }
        });
        mAdView.loadAd(new AdRequest.Builder().build());
    }

    InterstitialAd interstitialAd;


    public void show() {
        boolean done=false;

        Date current_date=new Date();

        // Milliseconds are divided down to seconds: 16000 ms gives 16, which exceeds 15 and shows
        // an ad, while 15000 ms gives 15 and returns.
        long timespan = (current_date.getTime()-last_showing)/1000;

        if(timespan<=INTERVAL)
            return;

        // The time is saved before checking whether an ad is loaded, so an attempt with no ad
        // ready still starts a new interval.
        last_showing=current_date.getTime();
        sp.edit().putLong("ads",last_showing).apply();

        if(!"YOUR_ADMOB_INTERSTITIAL_ID".trim().isEmpty()) {
                // Whether or not this shows, a fresh request is made afterwards so a later call
                // has an ad ready.
                if (interstitialAd.isLoaded()) {
                    interstitialAd.show();
                    done = true;
                }

                //request again
                interstitialAd.loadAd(new AdRequest.Builder().build());
        }

        // fall back to StartApp only when no AdMob interstitial was shown
        if (!"".trim().isEmpty()) {
            if(!done)
                StartAppAd.showAd(context);
        }
    }
}
