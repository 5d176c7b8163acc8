/*
 * Shows a full-screen belly picture with six buttons, each of which swaps the picture and
 * highlights itself, while an AppLovin MAX interstitial is loaded at start and offered on every
 * third tap. onCreate sets up the window, starts the SDK, creates and loads the ad, slides the
 * button list in and wires the listeners. All six listeners share the counter field, so taps on
 * different buttons count toward the same ad cycle. showInterstitialAd shows only when the ad
 * reports ready, and onAdHidden starts the next load after a shown ad is closed.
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

/**
 * Implements MaxAdListener so the activity itself can be passed to setListener and receive the
 * interstitial's load and display callbacks.
 */
public class MyBellyXray extends AppCompatActivity implements MaxAdListener {
    /**
     * Kept as fields because every listener recolours all six buttons, not just the one tapped.
     */
    Button btnskeletal;
    Button btnmuscular;
    Button btnvascular;
    Button btndigestive;
    Button btnnervous;
    Button btnrespiratory;
    private static final String TAG = "BellyXray";

    /**
     * Created once in onCreate and reused for the activity's life; onAdHidden reloads it after
     * each display.
     */
    private MaxInterstitialAd interstitialLovin;
    /**
     * Tap count within the current ad cycle, running from 1 to 3 and shared by all six buttons.
     * Trace from 1: the first tap makes it 2, the second makes it 3, and the third finds 3, asks
     * for the ad and resets to 1, so the fourth and fifth taps count up again and the sixth asks
     * again.
     */
    int counter = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The title feature must be requested before setContentView or the framework throws.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // FLAG_FULLSCREEN is set in both value and mask so only that bit changes.
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_belly_xray);

        // Selects MAX as the mediation provider on the shared SDK instance before initialization
        // starts.
        AppLovinSdk.getInstance(this).setMediationProvider("max");
        // The initialization callback is empty; the interstitial below is created and loaded
        // straight after this call rather than from inside the callback.
        AppLovinSdk.initializeSdk(this, new AppLovinSdk.SdkInitializationListener() {
            @Override
            public void onSdkInitialized(final AppLovinSdkConfiguration configuration) {
            }
        });

        // Initialize the Interstitial Ad
        interstitialLovin = new MaxInterstitialAd(getResources().getString(R.string.max_lovin_ad_id), this);
        // Registering this activity is what makes onAdHidden run when a shown ad closes, which is
        // the only place a later reload starts.
        interstitialLovin.setListener(this);
        interstitialLovin.loadAd();

        // Holds the body picture that each listener swaps; it is a local that the anonymous
        // listeners can capture because it is never reassigned.
        FrameLayout frameLayout = this.findViewById(R.id.framelayout1);
        final ScrollView scrollable = this.findViewById(R.id.btnlay);
        // The button list slides in once, when the screen opens.
        Animation slide_left = AnimationUtils.loadAnimation(this, R.anim.slide_left);
        scrollable.startAnimation(slide_left);
        btnskeletal = findViewById(R.id.skeletal);
        btnmuscular = findViewById(R.id.muscular);
        btnvascular = findViewById(R.id.vascular);
        btndigestive = findViewById(R.id.digestive);
        btnnervous = findViewById(R.id.nervous);
        btnrespiratory = findViewById(R.id.respiratory);
        // Every listener follows the same steps: advance or finish the ad cycle, replace the
        // picture with its own drawable, then paint itself with the press colour and the other
        // five with unpress, so exactly one button looks selected. This one shows belly2.
        btnmuscular.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // On the third tap the ad is requested before the picture changes, and the counter
                // resets even when no ad was ready, so a missed ad waits a full new cycle of three
                // taps.
                if (counter == 3) {
                    showInterstitialAd();
                    counter = 1;
                } else {
                    counter++;
                }
                    frameLayout.setBackground(null);
                    frameLayout.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.belly2, null));
                    btnmuscular.setBackgroundColor(ResourcesCompat.getColor(getResources(), R.color.press, null));
                    btnskeletal.setBackgroundColor(ResourcesCompat.getColor(getResources(), R.color.unpress, null));
                    btnvascular.setBackgroundColor(ResourcesCompat.getColor(getResources(), R.color.unpress, null));
                    btndigestive.setBackgroundColor(ResourcesCompat.getColor(getResources(), R.color.unpress, null));
                    btnnervous.setBackgroundColor(ResourcesCompat.getColor(getResources(), R.color.unpress, null));
                    btnrespiratory.setBackgroundColor(ResourcesCompat.getColor(getResources(), R.color.unpress, null));
            }
        });
        // Same steps as the first listener, showing belly7 and marking this button pressed.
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
                    frameLayout.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.belly7, null));
                    btnmuscular.setBackgroundColor(ResourcesCompat.getColor(getResources(), R.color.unpress, null));
                    btnskeletal.setBackgroundColor(ResourcesCompat.getColor(getResources(), R.color.press, null));
                    btnvascular.setBackgroundColor(ResourcesCompat.getColor(getResources(), R.color.unpress, null));
                    btndigestive.setBackgroundColor(ResourcesCompat.getColor(getResources(), R.color.unpress, null));
                    btnnervous.setBackgroundColor(ResourcesCompat.getColor(getResources(), R.color.unpress, null));
                    btnrespiratory.setBackgroundColor(ResourcesCompat.getColor(getResources(), R.color.unpress, null));
            }
        });
        // Same steps, showing belly3.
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
                    frameLayout.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.belly3, null));
                    btnmuscular.setBackgroundColor(ResourcesCompat.getColor(getResources(), R.color.unpress, null));
                    btnskeletal.setBackgroundColor(ResourcesCompat.getColor(getResources(), R.color.unpress, null));
                    btnvascular.setBackgroundColor(ResourcesCompat.getColor(getResources(), R.color.press, null));
                    btndigestive.setBackgroundColor(ResourcesCompat.getColor(getResources(), R.color.unpress, null));
                    btnnervous.setBackgroundColor(ResourcesCompat.getColor(getResources(), R.color.unpress, null));
                    btnrespiratory.setBackgroundColor(ResourcesCompat.getColor(getResources(), R.color.unpress, null));
            }
        });
        // Same steps, showing belly6.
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
                    frameLayout.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.belly6, null));
                    btnmuscular.setBackgroundColor(ResourcesCompat.getColor(getResources(), R.color.unpress, null));
                    btnskeletal.setBackgroundColor(ResourcesCompat.getColor(getResources(), R.color.unpress, null));
                    btnvascular.setBackgroundColor(ResourcesCompat.getColor(getResources(), R.color.unpress, null));
                    btndigestive.setBackgroundColor(ResourcesCompat.getColor(getResources(), R.color.press, null));
                    btnnervous.setBackgroundColor(ResourcesCompat.getColor(getResources(), R.color.unpress, null));
                    btnrespiratory.setBackgroundColor(ResourcesCompat.getColor(getResources(), R.color.unpress, null));
            }
        });
        // Same steps, showing belly5.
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
                    frameLayout.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.belly5, null));
                    btnmuscular.setBackgroundColor(ResourcesCompat.getColor(getResources(), R.color.unpress, null));
                    btnskeletal.setBackgroundColor(ResourcesCompat.getColor(getResources(), R.color.unpress, null));
                    btnvascular.setBackgroundColor(ResourcesCompat.getColor(getResources(), R.color.unpress, null));
                    btndigestive.setBackgroundColor(ResourcesCompat.getColor(getResources(), R.color.unpress, null));
                    btnnervous.setBackgroundColor(ResourcesCompat.getColor(getResources(), R.color.press, null));
                    btnrespiratory.setBackgroundColor(ResourcesCompat.getColor(getResources(), R.color.unpress, null));
            }
        });
        // Same steps, showing belly4.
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
                    frameLayout.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.belly4, null));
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
     * Shows the interstitial only when isReady reports a loaded ad; otherwise it just logs, and
     * the tap that called it still goes on to change the picture.
     */
    private void showInterstitialAd() {
        if ( interstitialLovin.isReady() )
        {
            interstitialLovin.showAd();
        }
        else
        {
            Log.d("TAG", "The interstitial ad wasn't ready yet.");
        }
    }

    /**
     * Nothing happens on load; readiness is checked through isReady at tap time instead.
     */
    @Override
    public void onAdLoaded(MaxAd ad) {

    }

    /**
     * A failed load is not retried here; the only other loadAd call is in onAdHidden.
     */
    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {

    }

    @Override
    public void onAdDisplayed(MaxAd ad) {

    }

    /**
     * A shown interstitial is single use, so a new load starts once it is dismissed, giving a
     * later third tap a chance to find one ready.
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
     * No reload here, unlike onAdHidden, so after a display failure the ad keeps whatever state it
     * had.
     */
    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {

    }
}
