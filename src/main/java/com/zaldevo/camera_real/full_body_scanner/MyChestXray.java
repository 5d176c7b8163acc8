/*
 * Shows one chest image per body system behind framelayout1 and counts taps to space out
 * interstitial ads. onCreate builds the screen from the layout and images fields, starts loading a
 * MAX interstitial with this activity as its listener, and wires each of the six buttons to select
 * with its own image. select shows the ad on every third tap and marks the tapped button.
 * onAdHidden loads the next ad, so a later third tap has one ready. StartXray reuses all of this
 * by setting layout and images in its constructor, which runs before onCreate reads them.
 */
package com.zaldevo.camera_real.full_body_scanner;

import android.os.Bundle;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.res.ResourcesCompat;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.sdk.AppLovinMediationProvider;
import com.applovin.sdk.AppLovinSdk;

/**
 * X-ray screen of the chest: each system button puts its own image behind framelayout1.
 */
public class MyChestXray extends AppCompatActivity implements MaxAdListener {
    Button btnskeletal, btnmuscular, btnvascular, btndigestive, btnnervous, btnrespiratory;
    FrameLayout frameLayout;
    /**
     * Taps counted since the last ad, from 1 to 3: taps one and two raise it to 2 and 3, then tap
     * three finds 3, shows the ad and sets it back to 1.
     */
    int counter = 1;
    /**
     * The layout and the images of the skeletal, muscular, vascular, digestive, nervous and
     * respiratory systems; StartXray puts the back's in their place.
     */
    int layout = R.layout.activity_chest_xray;
    int[] images = {R.drawable.chest7, R.drawable.chest2, R.drawable.chest3, R.drawable.chest6, R.drawable.chest5, R.drawable.chest4};

    private MaxInterstitialAd interstitialLovin;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView adds content, so this call can't
        // move below it.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Reads the field, so a subclass that set layout in its constructor gets its own layout
        // here.
        setContentView(layout);
        AppLovinSdk.getInstance(this)
                .setMediationProvider(AppLovinMediationProvider.MAX);
        AppLovinSdk.initializeSdk(
                this,
                configuration -> {
                });

        interstitialLovin = new MaxInterstitialAd(getResources().getString(R.string.max_lovin_ad_id), this);
        interstitialLovin.setListener(this);
        // loadAd returns before the ad has loaded, and isReady stays false until then, so an early
        // third tap may find no ad.
        interstitialLovin.loadAd();

        frameLayout = findViewById(R.id.framelayout1);
        ScrollView scrollView = findViewById(R.id.btnlay);
        scrollView.startAnimation(AnimationUtils.loadAnimation(this, R.anim.slide_left));
        btnskeletal = findViewById(R.id.skeletal);
        btnmuscular = findViewById(R.id.muscular);
        btnvascular = findViewById(R.id.vascular);
        btndigestive = findViewById(R.id.digestive);
        btnnervous = findViewById(R.id.nervous);
        btnrespiratory = findViewById(R.id.respiratory);

        // Each lambda reads images at tap time, and index i pairs the i-th system button with the
        // i-th image.
        btnskeletal.setOnClickListener(v -> select(btnskeletal, images[0]));
        btnmuscular.setOnClickListener(v -> select(btnmuscular, images[1]));
        btnvascular.setOnClickListener(v -> select(btnvascular, images[2]));
        btndigestive.setOnClickListener(v -> select(btndigestive, images[3]));
        btnnervous.setOnClickListener(v -> select(btnnervous, images[4]));
        btnrespiratory.setOnClickListener(v -> select(btnrespiratory, images[5]));
    }

    /**
     * Every third tap shows an interstitial; the tapped button's image goes behind framelayout1 and
     * that button alone takes the press colour.
     */
    private void select(Button pressed, int image) {
        if (counter == 3) {
            showInterstitialAd();
            // The counter is reset even when no ad was ready, so a missed ad is not tried again on
            // the next tap but three taps later.
            counter = 1;
        } else {
            counter++;
        }

        frameLayout.setBackground(ResourcesCompat.getDrawable(getResources(), image, null));
        for (Button button : new Button[]{btnskeletal, btnmuscular, btnvascular, btndigestive, btnnervous, btnrespiratory}) {
            button.setBackgroundColor(ResourcesCompat.getColor(getResources(),
                    button == pressed ? R.color.press : R.color.unpress, null));
        }
    }

    private void showInterstitialAd() {
        if (interstitialLovin.isReady()) {
            interstitialLovin.showAd();
        } else {
            Log.d("TAG", "The interstitial ad wasn't ready yet.");
        }
    }

    @Override
    public void onAdLoaded(MaxAd ad) {

    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {

    }

    @Override
    public void onAdDisplayed(MaxAd ad) {

    }

    @Override
    public void onAdHidden(MaxAd ad) {
        // A shown ad is used up, so this loads the next one; without it no later third tap would
        // find an ad ready.
        interstitialLovin.loadAd();
    }

    @Override
    public void onAdClicked(MaxAd ad) {

    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {

    }

}
