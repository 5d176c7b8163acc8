/*
 * Runs the start screen, which shows a banner and, when the start button is tapped, tries to show
 * an interstitial before opening MyMainScreen2. It keeps two interstitial sources: an AdMob ad
 * cached in minterstitial by loadInterstitialad, and an AppLovin MAX ad loaded in onCreate.
 * gotoNext picks whichever is available, shows a progress dialog for 1500 ms, then shows that ad.
 * The next screen opens only from the ad's dismissal callback (onAdDismissedFullScreenContent or
 * onAdHidden), from the AdMob ad's failure to show, or at once when neither ad is ready.
 */
package com.zaldevo.camera_real.full_body_scanner;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.firebase.FirebaseApp;
import com.zaldevo.camera_real.full_body_scanner.admob.Admob;
import com.zaldevo.camera_real.full_body_scanner.admob.MyAds;
import com.zaldevo.camera_real.full_body_scanner.admob.ProgressBox;

public class MyMainScreen1 extends AppCompatActivity implements MaxAdListener {
    private static final String TAG = "EasyToolStartActivity";
    /**
     * The dialog object is built during field initialization with this activity as its context;
     * gotoNext shows and dismisses it around the ad delay.
     */
    ProgressBox progressBox=new ProgressBox(MyMainScreen1.this);
    LinearLayout banner;
    /**
     * The AdMob interstitial is non-null only between a successful load and the moment it is shown
     * or fails to load; gotoNext reads null as no AdMob ad ready.
     */
    InterstitialAd minterstitial;

    /**
     * The Handler is created on the thread constructing the activity, the main thread, so the
     * delayed runnables in gotoNext run on the UI thread.
     */
    private Handler mHandler = new Handler();

    private MaxInterstitialAd interstitialLovin;

    ImageView btnss, btn_start;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_screen1);

        // Firebase is initialized before either ad network is used in this method.
        FirebaseApp.initializeApp(this);
        loadInterstitialad();

        banner = findViewById(R.id.banner_id);
        Admob.loadAds(banner, MyMainScreen1.this);

        AppLovinSdk.getInstance( this ).setMediationProvider( "max" );
        AppLovinSdk.initializeSdk( this, new AppLovinSdk.SdkInitializationListener() {
            @Override
            public void onSdkInitialized(final AppLovinSdkConfiguration configuration)
            {
            }
        } );
        interstitialLovin = new MaxInterstitialAd( getResources().getString(R.string.max_lovin_ad_id), this );
        interstitialLovin.setListener( this );
        interstitialLovin.loadAd();
        loadInterstitialad();


        btn_start = findViewById(R.id.btn_start);

        btn_start.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                gotoNext();

            }
        });


    }

    /**
     * This is the only path to the next screen; it is called from both ad dismissal callbacks, from
     * the AdMob ad's failure to show and from gotoNext when no ad is ready.
     */
    private void intentActivities() {
        Intent intent = new Intent(MyMainScreen1.this, MyMainScreen2.class);
        startActivity(intent);
    }

    public void loadInterstitialad() {
        AdRequest adRequest = new AdRequest.Builder().build();
        // MyAds.inter supplies the AdMob ad unit id, and the result arrives asynchronously in one
        // of the two callbacks below.
        InterstitialAd.load(this, MyAds.inter, adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        minterstitial = interstitialAd;
                        Log.i(TAG, "onAdLoaded");

                        // The content callback is attached to each newly loaded ad, so every ad
                        // gets its own dismissal handling.
                        minterstitial.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                // A new ad is requested before navigating, so a return to this
                                // screen can find minterstitial filled again.
                                loadInterstitialad();
                                intentActivities();
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                Log.d("TAG", "The ad failed to show.");
                                intentActivities();
                            }

                            @Override
                            public void onAdShowedFullScreenContent() {
                                // Clearing the field on show makes gotoNext treat the ad as used,
                                // because an AdMob interstitial cannot be shown twice.
                                minterstitial = null;
                                Log.d("TAG", "The ad was shown.");
                            }
                        });
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        Log.i(TAG, loadAdError.getMessage());
                        // Null marks that no AdMob ad is available, so gotoNext falls through to
                        // the MAX ad or to direct navigation.
                        minterstitial = null;
                    }
                });
    }



    @Override
    public void onAdLoaded(final MaxAd maxAd) {

    }

    @Override
    public void onAdLoadFailed(final String adUnitId, final MaxError error) {

    }

    @Override
    public void onAdDisplayFailed(final MaxAd maxAd, final MaxError error) {
    }

    @Override
    public void onAdDisplayed(final MaxAd maxAd) {

    }

    @Override
    public void onAdClicked(final MaxAd maxAd) {
    }

    /**
     * Closing the MAX ad is what continues to MyMainScreen2; unlike the AdMob path, no new MAX ad
     * is requested here.
     */
    @Override
    public void onAdHidden(final MaxAd maxAd) {
        intentActivities();
    }





    // Shows the AdMob interstitial if loaded, else the AppLovin one, else moves on directly
    private void gotoNext() {
        if (minterstitial != null) {
            progressBox.setProgressDialog();
            // The 1500 ms delay keeps the progress dialog visible before the ad; the runnable
            // reads minterstitial when it fires, not when it is posted, so a second tap's runnable
            // finds it already shown and cleared.
            mHandler.postDelayed(new Runnable() {
                public void run() {
                    progressBox.dismissDialog();
                    if (minterstitial != null) {
                        minterstitial.show(MyMainScreen1.this);
                    }
                }

            }, 1500);

        } else if (interstitialLovin.isReady()) {
            progressBox.setProgressDialog();
            mHandler.postDelayed(new Runnable() {
                public void run() {
                    progressBox.dismissDialog();
                    interstitialLovin.showAd();
                }

            }, 1500);

        } else {

            intentActivities();

        }


    }

}
