// Stand-in for AdMob's banner AdView (the Google Mobile Ads SDK is not rebuilt here): a plain grey
// view of the banner's size, shown once loaded with an ad unit id that is set and not empty.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

public class AdView extends View {
    private AdSize adSize;
    private String adUnitId;

    public AdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void loadAd(AdRequest request) {
        boolean loaded = adUnitId != null && !adUnitId.isEmpty();
        setBackgroundColor(Color.LTGRAY);
        setVisibility(loaded ? VISIBLE : GONE);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        setMeasuredDimension((int) (adSize.widthDp * density), (int) (adSize.heightDp * density));
    }
}
