/*
 * Shows a full-screen lower-body image viewer in which six body-system buttons each swap the frame
 * layout's background drawable and highlight themselves while resetting the other five. onCreate
 * sets up a fullscreen window, starts the AppLovin SDK and begins loading one MAX interstitial,
 * then slides the button list in and wires the six click listeners. All listeners share the
 * counter field, so taps on different buttons count toward the same ad cadence. showInterstitialAd
 * shows the cached ad only when it is ready, and onAdHidden requests the next one after each ad is
 * closed.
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

public class MyLowerBodyXray extends AppCompatActivity implements MaxAdListener {
    private static final String TAG = "LowerBodyXray";
    /**
     * References to the six system buttons are kept as fields so that every listener can reset the
     * other five to the unpressed colour.
     */
    Button btnskeletal, btnmuscular, btnvascular, btndigestive, btnnervous, btnrespiratory;

    /**
     * The tap counter is shared by all six listeners and cycles 1, 2, 3: the first two taps only
     * increment it, and the third sees 3, shows the ad and resets to 1, so taps 3, 6, 9 and so on
     * trigger an ad whichever button is pressed.
     */
    int counter=1;
    /**
     * One MAX interstitial serves the whole activity; it is first loaded in onCreate and reloaded
     * in onAdHidden after each dismissal.
     */
    private MaxInterstitialAd interstitialLovin;
    InterstitialAd mInterstitialAd1;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to be called before setContentView, otherwise Android rejects
        // the request once content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Hides the status bar so the body image fills the screen.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_lower_body_xray);

        // The mediation provider is set before initializeSdk so the SDK starts in MAX mediation
        // mode.
        AppLovinSdk.getInstance( this ).setMediationProvider( "max" );
        // The initialization callback is empty, so the ad load below is issued right away without
        // waiting for initialization to finish.
        AppLovinSdk.initializeSdk( this, new AppLovinSdk.SdkInitializationListener() {
            @Override
            public void onSdkInitialized(final AppLovinSdkConfiguration configuration)
            {
            }
        } );
        // The ad unit id comes from a string resource, and this activity is the Activity the ad
        // will display over.
        interstitialLovin = new MaxInterstitialAd( getResources().getString(R.string.max_lovin_ad_id), this );
        // Registering this activity as the listener routes load and display events to the
        // MaxAdListener methods at the end of the class.
        interstitialLovin.setListener( this );
        // Starting the load here gives the ad time to arrive before the user reaches the third
        // tap.
        interstitialLovin.loadAd();

        // The click listeners capture this layout and replace its background on every tap.
        FrameLayout frameLayout = findViewById(R.id.framelayout1);
        ScrollView scrollView = findViewById(R.id.btnlay);
        // The slide_left animation plays once, when the screen opens, on the scroll view that
        // holds the buttons.
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.slide_left);
        scrollView.startAnimation(animation);

        btnskeletal = findViewById(R.id.skeletal);
        btnmuscular = findViewById(R.id.muscular);
        btnvascular = findViewById(R.id.vascular);
        btndigestive = findViewById(R.id.digestive);
        btnnervous = findViewById(R.id.nervous);
        btnrespiratory = findViewById(R.id.respiratory);

        // Every third tap on a system button shows an interstitial
        btnmuscular.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The ad check runs before the image change, so the background and highlight still
                // update on the tap that shows an ad.
                if (counter==3){
                    showInterstitialAd();
                    counter=1;
                }
                else {
                    counter++;
                }
                frameLayout.setBackground(null);
                // Each button maps to one drawable: muscular lower_body2, skeletal lower_body7,
                // vascular lower_body3, digestive lower_body6, nervous lower_body5 and respiratory
                // lower_body4.
                frameLayout.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.lower_body2, null));
                // Exactly one button gets the press colour and the other five get unpress, so the
                // highlight always matches the image; a button added to this screen must also be
                // reset in every other listener.
                btnmuscular.setBackgroundColor(ResourcesCompat.getColor(getResources(), R.color.press, null));
                btnskeletal.setBackgroundColor(ResourcesCompat.getColor(getResources(), R.color.unpress, null));
                btnvascular.setBackgroundColor(ResourcesCompat.getColor(getResources(), R.color.unpress, null));
                btndigestive.setBackgroundColor(ResourcesCompat.getColor(getResources(), R.color.unpress, null));
                btnnervous.setBackgroundColor(ResourcesCompat.getColor(getResources(), R.color.unpress, null));
                btnrespiratory.setBackgroundColor(ResourcesCompat.getColor(getResources(), R.color.unpress, null));

            }
        });

        // Same counter and highlight logic as the muscular listener, showing lower_body7 with
        // skeletal highlighted.
        btnskeletal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (counter==3){
                    showInterstitialAd();
                    counter=1;
                }
                else {
                    counter++;
                }

                frameLayout.setBackground(null);
                frameLayout.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.lower_body7, null));
                btnmuscular.setBackgroundColor(ResourcesCompat.getColor(getResources(), R.color.unpress, null));
                btnskeletal.setBackgroundColor(ResourcesCompat.getColor(getResources(), R.color.press, null));
                btnvascular.setBackgroundColor(ResourcesCompat.getColor(getResources(), R.color.unpress, null));
                btndigestive.setBackgroundColor(ResourcesCompat.getColor(getResources(), R.color.unpress, null));
                btnnervous.setBackgroundColor(ResourcesCompat.getColor(getResources(), R.color.unpress, null));
                btnrespiratory.setBackgroundColor(ResourcesCompat.getColor(getResources(), R.color.unpress, null));
            }
        });
        // Same pattern, showing lower_body3 with vascular highlighted.
        btnvascular.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (counter==3){
                    showInterstitialAd();
                    counter=1;
                }
                else {
                    counter++;
                }

                frameLayout.setBackground(null);
                frameLayout.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.lower_body3, null));
                btnmuscular.setBackgroundColor(ResourcesCompat.getColor(getResources(), R.color.unpress, null));
                btnskeletal.setBackgroundColor(ResourcesCompat.getColor(getResources(), R.color.unpress, null));
                btnvascular.setBackgroundColor(ResourcesCompat.getColor(getResources(), R.color.press, null));
                btndigestive.setBackgroundColor(ResourcesCompat.getColor(getResources(), R.color.unpress, null));
                btnnervous.setBackgroundColor(ResourcesCompat.getColor(getResources(), R.color.unpress, null));
                btnrespiratory.setBackgroundColor(ResourcesCompat.getColor(getResources(), R.color.unpress, null));
            }
        });
        // Same pattern, showing lower_body6 with digestive highlighted.
        btndigestive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (counter==3){
                    showInterstitialAd();
                    counter=1;
                }
                else {
                    counter++;
                }

                frameLayout.setBackground(null);
                frameLayout.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.lower_body6, null));
                btnmuscular.setBackgroundColor(ResourcesCompat.getColor(getResources(), R.color.unpress, null));
                btnskeletal.setBackgroundColor(ResourcesCompat.getColor(getResources(), R.color.unpress, null));
                btnvascular.setBackgroundColor(ResourcesCompat.getColor(getResources(), R.color.unpress, null));
                btndigestive.setBackgroundColor(ResourcesCompat.getColor(getResources(), R.color.press, null));
                btnnervous.setBackgroundColor(ResourcesCompat.getColor(getResources(), R.color.unpress, null));
                btnrespiratory.setBackgroundColor(ResourcesCompat.getColor(getResources(), R.color.unpress, null));
            }
        });
        // Same pattern, showing lower_body5 with nervous highlighted.
        btnnervous.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (counter==3){
                    showInterstitialAd();
                    counter=1;
                }
                else {
                    counter++;
                }

                frameLayout.setBackground(null);
                frameLayout.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.lower_body5, null));
                btnmuscular.setBackgroundColor(ResourcesCompat.getColor(getResources(), R.color.unpress, null));
                btnskeletal.setBackgroundColor(ResourcesCompat.getColor(getResources(), R.color.unpress, null));
                btnvascular.setBackgroundColor(ResourcesCompat.getColor(getResources(), R.color.unpress, null));
                btndigestive.setBackgroundColor(ResourcesCompat.getColor(getResources(), R.color.unpress, null));
                btnnervous.setBackgroundColor(ResourcesCompat.getColor(getResources(), R.color.press, null));
                btnrespiratory.setBackgroundColor(ResourcesCompat.getColor(getResources(), R.color.unpress, null));
            }
        });
        // Same pattern, showing lower_body4 with respiratory highlighted.
        btnrespiratory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (counter==3){
                    showInterstitialAd();
                    counter=1;
                }
                else {
                    counter++;
                }

                frameLayout.setBackground(null);
                frameLayout.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.lower_body4, null));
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
     * The ad is shown only when isReady reports a loaded ad; otherwise the call just logs. The
     * caller has already reset the counter, so the next attempt comes three taps later.
     */
    private void showInterstitialAd() {
        if (interstitialLovin.isReady()) {
            interstitialLovin.showAd();

        }
        else {
            Log.d("TAG", "The interstitial ad wasn't ready yet.");
        }
    }


    /**
     * Nothing is done on load, because readiness is checked through isReady when a third tap
     * arrives.
     */
    @Override
    public void onAdLoaded(final MaxAd maxAd)
    {

    }

    /**
     * Nothing reloads after a failed load; loadAd is called again only from onAdHidden, which
     * needs an ad to have been shown first.
     */
    @Override
    public void onAdLoadFailed(final String adUnitId, final MaxError error)
    {
        // Interstitial ad failed to load
    }

    /**
     * A display failure also triggers no new load.
     */
    @Override
    public void onAdDisplayFailed(final MaxAd maxAd, final MaxError error)
    {
    }

    @Override
    public void onAdDisplayed(final MaxAd maxAd)
    {

    }
    @Override
    public void onAdClicked(final MaxAd maxAd) {}

    /**
     * The next ad is requested as soon as the current one closes, because a MAX interstitial can
     * be shown only once per load.
     */
    @Override
    public void onAdHidden(final MaxAd maxAd) {
        interstitialLovin.loadAd();
        Log.d("TAG", "The interstitial ad wasn't ready yet.");
    }


}
