// Stand-in for AppLovin MAX's MaxInterstitialAd (the ad service is not rebuilt here): loadAd answers
// on the main thread, loaded when the ad unit id is not empty; showAd on a ready ad reports it
// displayed, then hidden, and the ad is no longer ready.
package com.applovin.mediation.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;

public class MaxInterstitialAd {
    private final String adUnitId;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private MaxAdListener listener;
    private boolean ready;

    public MaxInterstitialAd(String adUnitId, Activity activity) {
        this.adUnitId = adUnitId;
    }

    public void setListener(MaxAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        handler.post(() -> {
            if (!adUnitId.isEmpty()) {
                ready = true;
                listener.onAdLoaded(new MaxAd() {});
            } else {
                listener.onAdLoadFailed(adUnitId, new MaxError() {});
            }
        });
    }

    public boolean isReady() {
        return ready;
    }

    public void showAd() {
        if (!ready) {
            return;
        }
        ready = false;
        MaxAd ad = new MaxAd() {};
        listener.onAdDisplayed(ad);
        handler.post(() -> listener.onAdHidden(ad));
    }
}
