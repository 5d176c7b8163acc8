/*
 * Full-screen activity that shows one leg image inside a frame layout and lets six buttons swap
 * that image, painting the tapped button with the press color and the other five with the unpress
 * color. All six click handlers share one counter, and every third tap overall asks the AppLovin
 * MAX interstitial to show, if one is ready. The interstitial is created and loaded once in
 * onCreate. The activity is its own ad listener, and loads the next interstitial after the current
 * one is hidden, so a later third tap can find one ready.
 */
package com.zaldevo.camera_real.full_body_scanner;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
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
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.google.android.gms.ads.interstitial.InterstitialAd;

public class MyLegXray extends AppCompatActivity implements MaxAdListener
{
    InterstitialAd mInterstitialAd1;
    Button btnskeletal, btnmuscular, btnvascular, btndigestive, btnnervous, btnrespiratory;

    /**
     * Tap counter shared by all six buttons. It runs 1, 2, 3, and the tap that finds it at 3
     * triggers the ad and resets it to 1.
     */
    int counter = 1;

    private MaxInterstitialAd interstitialLovin;
    private static final String TAG = "LegXray";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_leg_xray);

        // The mediation provider is set before initializeSdk is called, and the empty callback
        // means nothing waits for initialization to finish.
        AppLovinSdk.getInstance( this ).setMediationProvider( "max" );
        AppLovinSdk.initializeSdk( this, new AppLovinSdk.SdkInitializationListener() {
            @Override
            public void onSdkInitialized(final AppLovinSdkConfiguration configuration)
            {
            }
        } );

        // The ad unit id comes from a string resource. The listener is attached before loadAd so
        // that the load callbacks reach this activity.
        interstitialLovin = new MaxInterstitialAd(getResources().getString(R.string.max_lovin_ad_id), this );
        interstitialLovin.setListener( this );
        interstitialLovin.loadAd();


        // Declared final because the anonymous click listeners below capture it.
        final FrameLayout frameLayout=findViewById(R.id.framelayout1);
        ScrollView scrollView=findViewById(R.id.btnlay);
        // Slides the scroll view that holds the buttons in once, when the screen opens.
        Animation animation= AnimationUtils.loadAnimation(this,R.anim.slide_left);
        scrollView.startAnimation(animation);
        btnskeletal=findViewById(R.id.skeletal);
        btnmuscular=findViewById(R.id.muscular);
        btnvascular=findViewById(R.id.vascular);
        btndigestive=findViewById(R.id.digestive);
        btnnervous=findViewById(R.id.nervous);
        btnrespiratory=findViewById(R.id.respiratory);

        // Every handler follows the same steps: advance or fire the shared counter, replace the
        // frame background with its own drawable, then recolor all six buttons so that only the
        // tapped one shows press.
        btnmuscular.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trace from a fresh start: the first tap moves counter 1→2, the second 2→3, and
                // the third finds 3, calls showInterstitialAd and resets to 1. The count runs
                // across buttons, so any mix of three taps counts.
                if(counter==3) {
                    showInterstitialAd();
                    counter = 1;
                }else{
                    counter++;
                }

                // The previous drawable is cleared before the new leg image is set.
                frameLayout.setBackground(null);
                frameLayout.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.leg2, null));
                // This button gets press and the other five get unpress, so exactly one button is
                // highlighted after each tap.
                btnmuscular.setBackgroundColor(ResourcesCompat.getColor(getResources(),R.color.press,null));
                btnskeletal.setBackgroundColor(ResourcesCompat.getColor(getResources(),R.color.unpress,null));
                btnvascular.setBackgroundColor(ResourcesCompat.getColor(getResources(),R.color.unpress,null));
                btndigestive.setBackgroundColor(ResourcesCompat.getColor(getResources(),R.color.unpress,null));
                btnnervous.setBackgroundColor(ResourcesCompat.getColor(getResources(),R.color.unpress,null));
                btnrespiratory.setBackgroundColor(ResourcesCompat.getColor(getResources(),R.color.unpress,null));
            }
        });
        // The skeletal button shows leg7, with the same counter and highlight steps as the other
        // handlers.
        btnskeletal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(counter==3) {
                    showInterstitialAd();
                    counter = 1;
                }else{
                    counter++;
                }
                frameLayout.setBackground(null);
                frameLayout.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.leg7, null));
                btnmuscular.setBackgroundColor(ResourcesCompat.getColor(getResources(),R.color.unpress,null));
                btnskeletal.setBackgroundColor(ResourcesCompat.getColor(getResources(),R.color.press,null));
                btnvascular.setBackgroundColor(ResourcesCompat.getColor(getResources(),R.color.unpress,null));
                btndigestive.setBackgroundColor(ResourcesCompat.getColor(getResources(),R.color.unpress,null));
                btnnervous.setBackgroundColor(ResourcesCompat.getColor(getResources(),R.color.unpress,null));
                btnrespiratory.setBackgroundColor(ResourcesCompat.getColor(getResources(),R.color.unpress,null));

            }
        });
        // The vascular button shows leg3.
        btnvascular.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(counter==3) {
                    showInterstitialAd();
                    counter = 1;
                }else{
                    counter++;
                }
                frameLayout.setBackground(null);
                frameLayout.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.leg3, null));
                btnmuscular.setBackgroundColor(ResourcesCompat.getColor(getResources(),R.color.unpress,null));
                btnskeletal.setBackgroundColor(ResourcesCompat.getColor(getResources(),R.color.unpress,null));
                btnvascular.setBackgroundColor(ResourcesCompat.getColor(getResources(),R.color.press,null));
                btndigestive.setBackgroundColor(ResourcesCompat.getColor(getResources(),R.color.unpress,null));
                btnnervous.setBackgroundColor(ResourcesCompat.getColor(getResources(),R.color.unpress,null));
                btnrespiratory.setBackgroundColor(ResourcesCompat.getColor(getResources(),R.color.unpress,null));
            }
        });
        // The digestive button shows leg6.
        btndigestive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(counter==3) {
                    showInterstitialAd();
                    counter = 1;
                }else{
                    counter++;
                }
                frameLayout.setBackground(null);
                frameLayout.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.leg6, null));
                btnmuscular.setBackgroundColor(ResourcesCompat.getColor(getResources(),R.color.unpress,null));
                btnskeletal.setBackgroundColor(ResourcesCompat.getColor(getResources(),R.color.unpress,null));
                btnvascular.setBackgroundColor(ResourcesCompat.getColor(getResources(),R.color.unpress,null));
                btndigestive.setBackgroundColor(ResourcesCompat.getColor(getResources(),R.color.press,null));
                btnnervous.setBackgroundColor(ResourcesCompat.getColor(getResources(),R.color.unpress,null));
                btnrespiratory.setBackgroundColor(ResourcesCompat.getColor(getResources(),R.color.unpress,null));
            }
        });
        // The nervous button shows leg5.
        btnnervous.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(counter==3) {
                    showInterstitialAd();
                    counter = 1;
                }else{
                    counter++;
                }
                frameLayout.setBackground(null);
                frameLayout.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.leg5, null));
                btnmuscular.setBackgroundColor(ResourcesCompat.getColor(getResources(),R.color.unpress,null));
                btnskeletal.setBackgroundColor(ResourcesCompat.getColor(getResources(),R.color.unpress,null));
                btnvascular.setBackgroundColor(ResourcesCompat.getColor(getResources(),R.color.unpress,null));
                btndigestive.setBackgroundColor(ResourcesCompat.getColor(getResources(),R.color.unpress,null));
                btnnervous.setBackgroundColor(ResourcesCompat.getColor(getResources(),R.color.press,null));
                btnrespiratory.setBackgroundColor(ResourcesCompat.getColor(getResources(),R.color.unpress,null));
            }
        });
        // The respiratory button shows leg4.
        btnrespiratory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(counter==3) {
                    showInterstitialAd();
                    counter = 1;
                }else{
                    counter++;
                }
                frameLayout.setBackground(null);
                frameLayout.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.leg4, null));
                btnmuscular.setBackgroundColor(ResourcesCompat.getColor(getResources(),R.color.unpress,null));
                btnskeletal.setBackgroundColor(ResourcesCompat.getColor(getResources(),R.color.unpress,null));
                btnvascular.setBackgroundColor(ResourcesCompat.getColor(getResources(),R.color.unpress,null));
                btndigestive.setBackgroundColor(ResourcesCompat.getColor(getResources(),R.color.unpress,null));
                btnnervous.setBackgroundColor(ResourcesCompat.getColor(getResources(),R.color.unpress,null));
                btnrespiratory.setBackgroundColor(ResourcesCompat.getColor(getResources(),R.color.press,null));
            }
        });

    }

    /**
     * Shows the interstitial only when MAX reports it loaded. Otherwise it just logs, and because
     * the caller has already reset the counter, the next attempt comes three taps later.
     */
    private void showInterstitialAd()
    {
        if ( interstitialLovin.isReady() )
        {
            interstitialLovin.showAd();
        }
        else
        {
            Log.d( "TAG", "The interstitial ad wasn't ready yet." );
        }
    }

    /**
     * This callback, like the other empty ones, is required by MaxAdListener and does nothing
     * here. isReady is polled instead.
     */
    @Override
    public void onAdLoaded(MaxAd ad) {
    }

    /**
     * Load failures are not retried here, so isReady stays false until a later loadAd call.
     */
    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {
    }

    @Override
    public void onAdDisplayed(MaxAd ad) {
    }

    /**
     * Once the shown ad is dismissed, a new one is requested, so the next third tap can find an ad
     * ready.
     */
    @Override
    public void onAdHidden(MaxAd ad) {
        interstitialLovin.loadAd();
        Log.d( "TAG", "The interstitial ad wasn't ready yet." );
    }


    @Override
    public void onAdClicked(MaxAd ad) {
    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
    }

}
