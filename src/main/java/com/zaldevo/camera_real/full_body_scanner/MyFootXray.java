/*
 * Shows an image in a frame layout beside six buttons. Each button swaps in its own image and
 * marks itself as selected, and an AppLovin MAX interstitial is shown on every third button click.
 * onCreate sets up the window, starts the SDK, creates and loads the interstitial, then wires the
 * buttons. All six listeners share the counter field, so clicks on different buttons count
 * together. showInterstitialAd checks readiness at click time, and onAdHidden loads the next ad
 * once the shown one closes.
 */
package com.zaldevo.camera_real.full_body_scanner;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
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
import com.google.android.gms.ads.interstitial.InterstitialAd;

public class MyFootXray extends AppCompatActivity implements MaxAdListener {
    /**
     * All six buttons' listeners share counter and frameLayout.
     */
    Button btnskeletal, btnmuscular, btnvascular, btndigestive, btnnervous, btnrespiratory;
    private static final String TAG = "FootXray";
    InterstitialAd mInterstitialAd1;
    /**
     * This is the click count shared by all buttons. It cycles 2, 3, then back to 1 when an ad is
     * tried.
     */
    int counter = 1;

    /**
     * The interstitial is loaded in onCreate and requested again in onAdHidden after each one is
     * dismissed.
     */
    private MaxInterstitialAd interstitialLovin;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Title removal must be requested before setContentView, because requestWindowFeature
        // throws once content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The full-screen flag hides the status bar while this activity is shown.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_foot_xray);
        AppLovinSdk.getInstance(this)
                .setMediationProvider(AppLovinMediationProvider.MAX);
        AppLovinSdk.initializeSdk(
                this,
                configuration -> {
                });

        // The activity serves as both context and listener, and the ad unit id comes from a string
        // resource. Calling loadAd here starts the first fetch, so an ad may be ready by the third
        // click.
        interstitialLovin = new MaxInterstitialAd(getResources().getString(R.string.max_lovin_ad_id), this);
        interstitialLovin.setListener(this);
        interstitialLovin.loadAd();

        // The layout is declared final so the anonymous listeners below can capture it.
        final FrameLayout frameLayout = findViewById(R.id.framelayout1);
        ScrollView scrollView = findViewById(R.id.btnlay);
        scrollView.startAnimation(AnimationUtils.loadAnimation(this, R.anim.slide_left));
        btnskeletal = findViewById(R.id.skeletal);
        btnmuscular = findViewById(R.id.muscular);
        btnvascular = findViewById(R.id.vascular);
        btndigestive = findViewById(R.id.digestive);
        btnnervous = findViewById(R.id.nervous);
        btnrespiratory = findViewById(R.id.respiratory);

        // Each listener below follows the same steps with its own drawable: muscular shows foot2,
        // skeletal foot7, vascular foot3, digestive foot6, nervous foot5 and respiratory foot4.
        btnmuscular.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // counter starts at 1, so clicks one and two raise it to 2 and 3. Click three
                // finds 3, tries the ad and resets to 1. The ad is tried on clicks 3, 6, 9 and so
                // on, whichever buttons were pressed.
                if (counter == 3) {
                    showInterstitialAd();
                    counter = 1;
                } else {
                    counter++;
                }

                frameLayout.setBackground(null);
                frameLayout.setBackground(
                        ResourcesCompat.getDrawable(getResources(), R.drawable.foot2, null));

                // Only the clicked button gets the press color and the other five get unpress, so
                // after any click exactly one button looks selected. Every listener sets all six
                // colors, so order of clicks does not matter.
                btnmuscular.setBackgroundColor(ResourcesCompat.getColor(getResources(), R.color.press, null));
                btnskeletal.setBackgroundColor(ResourcesCompat.getColor(getResources(), R.color.unpress, null));
                btnvascular.setBackgroundColor(ResourcesCompat.getColor(getResources(), R.color.unpress, null));
                btndigestive.setBackgroundColor(ResourcesCompat.getColor(getResources(), R.color.unpress, null));
                btnnervous.setBackgroundColor(ResourcesCompat.getColor(getResources(), R.color.unpress, null));
                btnrespiratory.setBackgroundColor(ResourcesCompat.getColor(getResources(), R.color.unpress, null));

            }
        });


        btnskeletal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (counter == 3) {
                    showInterstitialAd();
                    counter = 1;
                } else {
                    counter++;
                }

                frameLayout.setBackground(null);
                frameLayout.setBackground(
                        ResourcesCompat.getDrawable(getResources(), R.drawable.foot7, null));

                btnmuscular.setBackgroundColor(ResourcesCompat.getColor(getResources(), R.color.unpress, null));
                btnskeletal.setBackgroundColor(ResourcesCompat.getColor(getResources(), R.color.press, null));
                btnvascular.setBackgroundColor(ResourcesCompat.getColor(getResources(), R.color.unpress, null));
                btndigestive.setBackgroundColor(ResourcesCompat.getColor(getResources(), R.color.unpress, null));
                btnnervous.setBackgroundColor(ResourcesCompat.getColor(getResources(), R.color.unpress, null));
                btnrespiratory.setBackgroundColor(ResourcesCompat.getColor(getResources(), R.color.unpress, null));

            }
        });

        btnvascular.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (counter == 3) {
                    showInterstitialAd();
                    counter = 1;
                } else {
                    counter++;
                }

                frameLayout.setBackground(null);
                frameLayout.setBackground(
                        ResourcesCompat.getDrawable(getResources(), R.drawable.foot3, null));

                btnmuscular.setBackgroundColor(ResourcesCompat.getColor(getResources(), R.color.unpress, null));
                btnskeletal.setBackgroundColor(ResourcesCompat.getColor(getResources(), R.color.unpress, null));
                btnvascular.setBackgroundColor(ResourcesCompat.getColor(getResources(), R.color.press, null));
                btndigestive.setBackgroundColor(ResourcesCompat.getColor(getResources(), R.color.unpress, null));
                btnnervous.setBackgroundColor(ResourcesCompat.getColor(getResources(), R.color.unpress, null));
                btnrespiratory.setBackgroundColor(ResourcesCompat.getColor(getResources(), R.color.unpress, null));

            }
        });

        btndigestive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (counter == 3) {
                    showInterstitialAd();
                    counter = 1;
                } else {
                    counter++;
                }

                frameLayout.setBackground(null);
                frameLayout.setBackground(
                        ResourcesCompat.getDrawable(getResources(), R.drawable.foot6, null));

                btnmuscular.setBackgroundColor(ResourcesCompat.getColor(getResources(), R.color.unpress, null));
                btnskeletal.setBackgroundColor(ResourcesCompat.getColor(getResources(), R.color.unpress, null));
                btnvascular.setBackgroundColor(ResourcesCompat.getColor(getResources(), R.color.unpress, null));
                btndigestive.setBackgroundColor(ResourcesCompat.getColor(getResources(), R.color.press, null));
                btnnervous.setBackgroundColor(ResourcesCompat.getColor(getResources(), R.color.unpress, null));
                btnrespiratory.setBackgroundColor(ResourcesCompat.getColor(getResources(), R.color.unpress, null));

            }
        });

        btnnervous.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (counter == 3) {
                    showInterstitialAd();
                    counter = 1;
                } else {
                    counter++;
                }
                frameLayout.setBackground(null);
                frameLayout.setBackground(
                        ResourcesCompat.getDrawable(getResources(), R.drawable.foot5, null));

                btnmuscular.setBackgroundColor(ResourcesCompat.getColor(getResources(), R.color.unpress, null));
                btnskeletal.setBackgroundColor(ResourcesCompat.getColor(getResources(), R.color.unpress, null));
                btnvascular.setBackgroundColor(ResourcesCompat.getColor(getResources(), R.color.unpress, null));
                btndigestive.setBackgroundColor(ResourcesCompat.getColor(getResources(), R.color.unpress, null));
                btnnervous.setBackgroundColor(ResourcesCompat.getColor(getResources(), R.color.press, null));
                btnrespiratory.setBackgroundColor(ResourcesCompat.getColor(getResources(), R.color.unpress, null));

            }
        });

        btnrespiratory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (counter == 3) {
                    showInterstitialAd();
                    counter = 1;
                } else {
                    counter++;
                }

                frameLayout.setBackground(null);
                frameLayout.setBackground(
                        ResourcesCompat.getDrawable(getResources(), R.drawable.foot4, null));

                btnmuscular.setBackgroundColor(ResourcesCompat.getColor(getResources(), R.color.unpress, null));
                btnskeletal.setBackgroundColor(ResourcesCompat.getColor(getResources(), R.color.unpress, null));
                btnvascular.setBackgroundColor(ResourcesCompat.getColor(getResources(), R.color.unpress, null));
                btndigestive.setBackgroundColor(ResourcesCompat.getColor(getResources(), R.color.unpress, null));
                btnnervous.setBackgroundColor(ResourcesCompat.getColor(getResources(), R.color.unpress, null));
                btnrespiratory.setBackgroundColor(ResourcesCompat.getColor(getResources(), R.color.press, null));

            }
        });

    }

    /**
     * The interstitial is shown only when an ad has finished loading; otherwise this logs and the
     * click goes on without an ad. The caller resets counter either way, so the next try comes
     * three clicks later.
     */
    private void showInterstitialAd() {
        if (interstitialLovin.isReady()) {
            interstitialLovin.showAd();
        } else {
            Log.d("TAG", "The interstitial ad wasn't ready yet.");
        }
    }

    /**
     * Load results need no handling here, because showInterstitialAd checks isReady at click time
     * instead.
     */
    @Override
    public void onAdLoaded(MaxAd ad) {

    }

    /**
     * Nothing reloads here, so after a failed load isReady stays false until loadAd is called
     * again.
     */
    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {

    }

    @Override
    public void onAdDisplayed(MaxAd ad) {

    }

    /**
     * A shown interstitial cannot be shown again, so a new one is requested as soon as the current
     * one closes, ready for the next third click.
     */
    @Override
    public void onAdHidden(MaxAd ad) {
        interstitialLovin.loadAd();
        Log.d("TAG", "The interstitial ad wasn't ready yet.");
    }

    @Override
    public void onAdClicked(MaxAd ad) {

    }

    /**
     * A failed display does not request a new ad; onAdHidden is where loadAd is called again.
     */
    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {

    }

}
