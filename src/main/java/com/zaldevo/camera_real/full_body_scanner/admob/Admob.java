package com.zaldevo.camera_real.full_body_scanner.admob;

import android.app.Activity;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public class Admob {

    /**
     * Puts a banner for the MyAds.banner unit into the given layout and loads it.
     */
    public static void loadAds(LinearLayout banner, Activity activity) {
        AdView adView = new AdView(activity);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId(MyAds.banner);
        banner.addView(adView);
        adView.loadAd(new AdRequest.Builder().build());
    }
}
