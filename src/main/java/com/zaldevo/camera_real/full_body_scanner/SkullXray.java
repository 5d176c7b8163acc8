/*
 * Shows a full-screen picture viewer in which six buttons in a sliding ScrollView each swap the
 * FrameLayout's background to a different drawable and highlight themselves as the selected one.
 * All six click handlers share one counter, so every third click on any button in any mix asks the
 * AppLovin MAX interstitial to show. The interstitial is created and loaded once in onCreate, and
 * a new one is loaded each time a shown ad is dismissed, so there is usually one ready by the next
 * third click. onCreate must finish wiring all of this before any click can arrive.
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

public class SkullXray extends AppCompatActivity implements MaxAdListener {
    
    
    private static final String TAG = "LegXray";
    Button btnskeletal,btnmuscular,btnvascular,btndigestive,btnnervous,btnrespiratory;
    InterstitialAd mInterstitialAd1;
    /**
     * Created and first loaded in onCreate, then shared by showInterstitialAd and onAdHidden, so
     * it is non-null by the time any button can be clicked.
     */
    private MaxInterstitialAd interstitialLovin;

    /**
     * One click count shared by all six buttons, cycling 1, 2, 3: clicks one and two raise it to 2
     * and 3, click three sees 3, shows the ad and resets to 1, so ads fall on clicks 3, 6, 9 and
     * so on.
     */
    int counter=1;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The title feature has to be requested before setContentView adds content to the window,
        // or Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.skull_xray);
        
        //applovin ads
        AppLovinSdk.getInstance( this ).setMediationProvider( "max" );
        // The initialization callback is empty, and the ad object is built and loaded straight
        // after this call without waiting for it.
        AppLovinSdk.initializeSdk( this, new AppLovinSdk.SdkInitializationListener() {
            @Override
            public void onSdkInitialized(AppLovinSdkConfiguration configuration) {
            }
        } );
        // The ad unit id comes from a string resource; the listener is attached before loadAd so
        // the load and display callbacks below reach this activity.
        interstitialLovin = new MaxInterstitialAd( getResources().getString(R.string.max_lovin_ad_id), this );
        interstitialLovin.setListener( this );
        interstitialLovin.loadAd();


        // Local and effectively final, so the six anonymous listeners can capture it; its
        // background is the picture each button swaps.
        FrameLayout frameLayout=findViewById(R.id.framelayout1);
            
        ScrollView scrollView=findViewById(R.id.btnlay);
        // The slide_left animation runs once on the button column when the screen opens.
        Animation aniSlide= AnimationUtils.loadAnimation(SkullXray.this,R.anim.slide_left);
        scrollView.startAnimation(aniSlide);
        
        
        // All six ids must exist in skull_xray, otherwise findViewById returns null and the
        // setOnClickListener calls below throw.
        btnskeletal=findViewById(R.id.skeletal);
        btnmuscular=findViewById(R.id.muscular);
        btnvascular=findViewById(R.id.vascular);
        btndigestive=findViewById(R.id.digestive);
        btnnervous=findViewById(R.id.nervous);
        btnrespiratory=findViewById(R.id.respiratory);

       
      // Shows the head2 drawable and marks this button as the selected one.
      btnmuscular.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
              // Like the other five buttons, the muscular button shows an ad when the counter
              // reaches 3.
              if(counter==3)
              {
                  showInterstitialAd();
                  counter=1;
              }
              else
              {
                  counter++;
              }
              // The old drawable is cleared before the new one is set from resources.
              frameLayout.setBackground(null);
            
              frameLayout.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.head2, null));
              // Each listener writes all six colours, pressed for itself and unpressed for the
              // other five, so whichever button was selected before is cleared.
              btnmuscular.setBackgroundColor(ResourcesCompat.getColor(getResources(), R.color.press, null));
              btnskeletal.setBackgroundColor(ResourcesCompat.getColor(getResources(), R.color.unpress, null));
              btnvascular.setBackgroundColor(ResourcesCompat.getColor(getResources(), R.color.unpress, null));
              btndigestive.setBackgroundColor(ResourcesCompat.getColor(getResources(), R.color.unpress, null));
              btnnervous.setBackgroundColor(ResourcesCompat.getColor(getResources(), R.color.unpress, null));
              btnrespiratory.setBackgroundColor(ResourcesCompat.getColor(getResources(), R.color.unpress, null));

          }
      });

      
        // Shows the head7 drawable; the counter and highlight steps match the other five
        // listeners.
        btnskeletal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The ad check runs before the picture changes, but the picture still changes
                // whether or not an ad was ready.
                if(counter==3)
                {
                    showInterstitialAd();
                    counter=1;
                }
                else
                {
                    counter++;
                }
                frameLayout.setBackground(null);
                frameLayout.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.head7, null));
                btnmuscular.setBackgroundColor(ResourcesCompat.getColor(getResources(), R.color.unpress, null));
                btnskeletal.setBackgroundColor(ResourcesCompat.getColor(getResources(), R.color.press, null));
                btnvascular.setBackgroundColor(ResourcesCompat.getColor(getResources(), R.color.unpress, null));
                btndigestive.setBackgroundColor(ResourcesCompat.getColor(getResources(), R.color.unpress, null));
                btnnervous.setBackgroundColor(ResourcesCompat.getColor(getResources(), R.color.unpress, null));
                btnrespiratory.setBackgroundColor(ResourcesCompat.getColor(getResources(), R.color.unpress, null));
            }

        });

        // Shows the head3 drawable and highlights this button.
        btnvascular.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(counter==3)
                {
                    showInterstitialAd();
                    counter=1;
                }
                else
                {
                    counter++;
                }
                frameLayout.setBackground(null);
                frameLayout.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.head3, null));
                btnmuscular.setBackgroundColor(ResourcesCompat.getColor(getResources(), R.color.unpress, null));
                btnskeletal.setBackgroundColor(ResourcesCompat.getColor(getResources(), R.color.unpress, null));
                btnvascular.setBackgroundColor(ResourcesCompat.getColor(getResources(), R.color.press, null));
                btndigestive.setBackgroundColor(ResourcesCompat.getColor(getResources(), R.color.unpress, null));
                btnnervous.setBackgroundColor(ResourcesCompat.getColor(getResources(), R.color.unpress, null));
                btnrespiratory.setBackgroundColor(ResourcesCompat.getColor(getResources(), R.color.unpress, null));
            }

        });

        
        // Shows the head6 drawable and highlights this button.
        btndigestive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(counter==3)
                {
                    showInterstitialAd();
                    counter=1;
                }
                else
                {
                    counter++;
                }
                frameLayout.setBackground(null);
                frameLayout.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.head6, null));
                btnmuscular.setBackgroundColor(ResourcesCompat.getColor(getResources(), R.color.unpress, null));
                btnskeletal.setBackgroundColor(ResourcesCompat.getColor(getResources(), R.color.unpress, null));
                btnvascular.setBackgroundColor(ResourcesCompat.getColor(getResources(), R.color.unpress, null));
                btndigestive.setBackgroundColor(ResourcesCompat.getColor(getResources(), R.color.press, null));
                btnnervous.setBackgroundColor(ResourcesCompat.getColor(getResources(), R.color.unpress, null));
                btnrespiratory.setBackgroundColor(ResourcesCompat.getColor(getResources(), R.color.unpress, null));
            }

        });

        // Shows the head5 drawable and highlights this button.
        btnnervous.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(counter==3)
                {
                    showInterstitialAd();
                    counter=1;
                }
                else
                {
                    counter++;
                }
                frameLayout.setBackground(null);
                frameLayout.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.head5, null));
                btnmuscular.setBackgroundColor(ResourcesCompat.getColor(getResources(), R.color.unpress, null));
                btnskeletal.setBackgroundColor(ResourcesCompat.getColor(getResources(), R.color.unpress, null));
                btnvascular.setBackgroundColor(ResourcesCompat.getColor(getResources(), R.color.unpress, null));
                btndigestive.setBackgroundColor(ResourcesCompat.getColor(getResources(), R.color.unpress, null));
                btnnervous.setBackgroundColor(ResourcesCompat.getColor(getResources(), R.color.press, null));
                btnrespiratory.setBackgroundColor(ResourcesCompat.getColor(getResources(), R.color.unpress, null));
            }

        });

        // Shows the head4 drawable and highlights this button.
        btnrespiratory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(counter==3)
                {
                    showInterstitialAd();
                    counter=1;
                }
                else
                {
                    counter++;
                }
                frameLayout.setBackground(null);
                frameLayout.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.head4, null));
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
     * Shows the interstitial only if a load has finished; otherwise it just logs, and because the
     * caller has already reset the counter, the next attempt waits for three more clicks.
     */
    private void showInterstitialAd()
    {
        if ( interstitialLovin.isReady() )
        {
            interstitialLovin.showAd();
        }
        else
        {
            Log.d("TAG", "The interstitial ad wasn't ready yet.");
        }
    }

    @Override
    public void onAdLoaded(MaxAd ad) {

    }

    /**
     * A failed load is not retried here; the only new load request in this class comes from
     * onAdHidden.
     */
    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {

    }

    @Override
    public void onAdDisplayed(MaxAd ad) {

    }

    /**
     * A dismissed interstitial cannot be shown again, so a fresh load starts at once for the next
     * third click.
     */
    @Override
    public void onAdHidden(MaxAd ad) {
        interstitialLovin.loadAd();
        Log.d("TAG", "The interstitial ad wasn't ready yet.");
    }

    @Override
    public void onAdClicked(MaxAd ad) {

    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {

    }
}
