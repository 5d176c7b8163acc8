/*
 * Home screen that preloads a Google Mobile Ads interstitial and an AppLovin MAX interstitial,
 * loads a banner, and opens one of two screens from its buttons. Each tap stores its target in pos
 * and calls showInterstitialAd, which shows whichever ad is available after a 1500 ms progress
 * box. The screen is opened later by an ad callback, or at once when no ad is ready, so pos
 * carries the choice across the asynchronous ad flow. The AdMob ad reloads after each close, while
 * the MAX ad is loaded only from onCreate.
 */
package com.zaldevo.camera_real.full_body_scanner;

import android.annotation.SuppressLint;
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

public class MyMainScreen2 extends AppCompatActivity implements MaxAdListener {
    private static final String TAG ="EasyToolStartActivity" ;
    /**
     * Non-null only from a successful load until the ad reaches the screen, after which the
     * showing callback clears it.
     */
    InterstitialAd mInterstitialAd1;
    MaxInterstitialAd maxInterstitialAd;
    ImageView btn_photo,btn_lab,btn_cam;
    LinearLayout banner;
    /**
     * Target read by intentActivities: 1 opens PhotoScanScreen1 and 2 opens WelcomActivity, while
     * any other value, including the initial 0, opens nothing.
     */
    int pos = 0;
    /**
     * The no-argument Handler binds to the Looper of the thread that creates the activity, so the
     * delayed runnables below run on the UI thread.
     */
    private Handler mHandler = new Handler();
    ProgressBox progressBox = new ProgressBox(this);

    @SuppressLint({"MissingInflatedId", "LocalSuppress"})
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_screen2);
        FirebaseApp.initializeApp(this);
        // The load is asynchronous: until its callback fires, mInterstitialAd1 stays null and a
        // tap falls through to the MAX ad or straight to navigation.
        loadInterstitialad();
        banner = findViewById(R.id.banner_s2);
        Admob.loadAds(banner,this);

        // Applovin Init
        AppLovinSdk.getInstance(this).setMediationProvider( "max" );
        AppLovinSdk.initializeSdk( this, new AppLovinSdk.SdkInitializationListener() {
            @Override
            public void onSdkInitialized(final AppLovinSdkConfiguration configuration )
            {
            }
        } );
        loadInterstitialApplovin();

        btn_photo = findViewById(R.id.btn_photo);
        btn_lab = findViewById(R.id.btn_lab);
        btn_photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // pos has to be set before the call, since every navigation path reads the field
                // rather than taking a parameter.
                pos=1;
                showInterstitialAd();
            }
        });
        btn_lab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pos=2;
                showInterstitialAd();
            }
        });
    }
    public void loadInterstitialad() {
        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(this, MyAds.inter1, adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                mInterstitialAd1 = interstitialAd;
                Log.i(TAG, "onAdLoaded");

                mInterstitialAd1.setFullScreenContentCallback(new FullScreenContentCallback(){
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        // Requesting the next ad here, after the showing callback has cleared the
                        // field, gives a later tap a fresh ad; the screen opens only once the ad
                        // has been closed.
                        loadInterstitialad();
                        intentActivities(pos);

                    }
                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        Log.d("TAG", "The ad failed to show.");
                        intentActivities(pos);
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                        // Clearing the field once the ad is on screen sends taps made before the
                        // reload completes to the MAX ad or straight to navigation.
                        mInterstitialAd1 = null;
                        Log.d("TAG", "The ad was shown.");
                    }
                });
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                Log.i(TAG, loadAdError.getMessage());
                mInterstitialAd1 = null;
            }
        });
    }
    /**
     * Shows a progress box for 1500 ms, then the ad. The target screen opens from the ad's close
     * callback, from the AdMob ad's failure to show, or at once if neither ad is available.
     */
    private void showInterstitialAd() {

        if (mInterstitialAd1 != null) {
            progressBox.setProgressDialog();
            mHandler.postDelayed(new Runnable() {
                public void run() {
                    progressBox.dismissDialog();
                    // The field is read again after the delay, not captured at the moment of the
                    // tap, so a second tap's runnable finds it already shown and cleared.
                    if (mInterstitialAd1 != null) {
                        mInterstitialAd1.show(MyMainScreen2.this);
                    }
                }
            }, 1500);
        }
        else if(maxInterstitialAd !=null)
        {
            // An unready MAX ad is skipped rather than waited for, and the screen opens at once.
            if (maxInterstitialAd.isReady())
            {
                progressBox.setProgressDialog();
                mHandler.postDelayed(new Runnable() {
                    public void run() {
                        progressBox.dismissDialog();
                        maxInterstitialAd.showAd();
                    }
                }, 1500);
            }
            else
            {
                intentActivities(pos);
            }
        }
        else {
            intentActivities(pos);
        }
    }
    private void intentActivities(int pos) {
        // For example, a tap on btn_lab sets pos to 2 and, once the ad closes, this starts
        // WelcomActivity; nothing here finishes this activity.
        if (pos == 1) {
            Intent i = new Intent(this, PhotoScanScreen1.class);
            startActivity(i);
        }
        else if (pos == 2)
        {
            startActivity(new Intent(MyMainScreen2.this, WelcomActivity.class));
        }
    }

    public void loadInterstitialApplovin() {
        // The ad unit id comes from a string resource, and this activity is the listener, so the
        // MaxAdListener methods below receive the ad's events.
        maxInterstitialAd = new MaxInterstitialAd( getResources().getString(R.string.max_lovin_ad_id), this );
        maxInterstitialAd.setListener( this );
        maxInterstitialAd.loadAd();
    }

    @Override
    public void onAdLoaded(MaxAd ad) {

    }

    /**
     * A failed MAX load opens nothing: a tap while no ad is ready has already opened its screen.
     */
    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {

    }

    @Override
    public void onAdDisplayed(MaxAd ad) {

    }

    @Override
    public void onAdHidden(MaxAd ad) {
        // pos is read when the ad closes, so it names the last button tapped before that.
        intentActivities(pos);
    }

    @Override
    public void onAdClicked(MaxAd ad) {

    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {

    }

@Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so Back does not finish this screen; it opens
        // ExitScreen on top of it instead.
        startActivity(new Intent(MyMainScreen2.this, ExitScreen.class));
    }
}
