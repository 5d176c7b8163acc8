// Stand-in for AdMob's AdError (the Google Mobile Ads SDK is not rebuilt here): only the members the app calls.
package com.google.android.gms.ads;

public class AdError {
    private final String message;

    public AdError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
