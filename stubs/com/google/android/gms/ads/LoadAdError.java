// Stand-in for AdMob's LoadAdError (the Google Mobile Ads SDK is not rebuilt here): the error a failed load reports.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    public LoadAdError(String message) {
        super(message);
    }
}
