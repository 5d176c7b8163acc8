/*
 * Body-part picker: seven image buttons each set pos to an index and go through the same
 * ad-then-navigate flow, and intentActivities maps the index to one of seven x-ray screens. An
 * AdMob interstitial on unit MyAds.inter4 and an AppLovin MAX interstitial are both requested in
 * onCreate; showInterstitialAd prefers the AdMob ad, falls back to a ready MAX ad, and otherwise
 * navigates at once. Navigation after an ad comes from the AdMob dismiss or failure-to-show
 * callback or from onAdHidden, each of which reads the shared pos field at that moment.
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
import com.zaldevo.camera_real.full_body_scanner.admob.MyAds;
import com.zaldevo.camera_real.full_body_scanner.admob.ProgressBox;

public class NewSelectPartActivity extends AppCompatActivity implements MaxAdListener {
    private static final String TAG ="EasyToolStartActivity" ;
    /**
     * Non-null only from a successful load until the ad reaches the screen; the showing callback
     * clears it.
     */
    InterstitialAd mInterstitialAd1;
    MaxInterstitialAd maxInterstitialAd;
    ImageView img_belly,img_chest,img_head,img_back,img_lowerbody,img_leg,img_foot;
    LinearLayout banner;
    /**
     * Index of the chosen part: 0 foot, 1 lower body, 2 StartXray, 3 chest, 4 skull, 5 belly, 6
     * leg. It starts at 0.
     */
    int pos = 0;
    /**
     * Created with the activity on the main thread, so the 1500 ms runnables below run on the UI
     * thread.
     */
    private Handler mHandler = new Handler();
    ProgressBox progressBox = new ProgressBox(this);

    @SuppressLint({"MissingInflatedId","LocalSuppress"})
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_select_part);
        FirebaseApp.initializeApp(this);
        // The AdMob request is issued before the listeners exist; a tap made before it completes
        // finds mInterstitialAd1 null.
        loadInterstitialad();
        // Applovin Init
        AppLovinSdk.getInstance(this).setMediationProvider( "max" );
        AppLovinSdk.initializeSdk( this, new AppLovinSdk.SdkInitializationListener() {
            @Override
            public void onSdkInitialized(final AppLovinSdkConfiguration configuration )
            {
            }
        } );
        // maxInterstitialAd is assigned here, before any click listener is attached, so it is
        // already non-null when a tap reaches the isReady call in showInterstitialAd.
        loadInterstitialApplovin();
        img_foot = findViewById(R.id.img_foot);
        img_lowerbody = findViewById(R.id.img_lowerbody);
        // img_back is bound to the view img_next and, through pos 2, opens StartXray.
        img_back = findViewById(R.id.img_next);
        img_chest = findViewById(R.id.img_chest);
        img_head = findViewById(R.id.img_head);
        img_belly = findViewById(R.id.img_belly);
        img_leg = findViewById(R.id.img_leg);

        img_foot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // pos is set to 0 explicitly even though it starts at 0, because an earlier tap
                // may have left another index.
                pos=0;
                showInterstitialAd();
            }
        });
        img_lowerbody.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pos=1;
                showInterstitialAd();
            }
        });
        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pos=2;
                showInterstitialAd();
            }
        });

        img_chest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pos=3;
                showInterstitialAd();
            }
        });

        img_head.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pos=4;
                showInterstitialAd();
            }
        });

        img_belly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pos=5;
                showInterstitialAd();
            }
        });
        img_leg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pos=6;
                showInterstitialAd();
            }
        });
    }
    public void loadInterstitialad() {
        AdRequest adRequest = new AdRequest.Builder().build();
        // Each successful load replaces the field and attaches fresh full-screen callbacks to the
        // new ad.
        InterstitialAd.load(this, MyAds.inter4, adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                mInterstitialAd1 = interstitialAd;
                Log.i(TAG, "onAdLoaded");

                mInterstitialAd1.setFullScreenContentCallback(new FullScreenContentCallback(){
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        // Reloading here means each dismissal requests the next ad, and navigation
                        // to the chosen part follows the close.
                        loadInterstitialad();
                        intentActivities(pos);

                    }
                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        Log.d("TAG", "The ad failed to show.");
                        // A failure to show still opens the chosen part, so the tap is not lost.
                        intentActivities(pos);
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                        // Clearing on display makes taps during the reload skip to the MAX ad or
                        // direct navigation.
                        mInterstitialAd1 = null;
                        Log.d("TAG", "The ad was shown.");
                    }
                });
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                Log.i(TAG, loadAdError.getMessage());
                // Nothing in this class retries after a failed load; later taps rely on the MAX ad
                // or navigate directly.
                mInterstitialAd1 = null;
            }
        });
    }
    /**
     * Ad first, then navigation. With either ad ready, a 1500 ms progress box comes before it, and
     * the screen change waits for the ad to close, or for the AdMob ad's failure to show.
     */
    private void showInterstitialAd() {

        if (mInterstitialAd1 != null) {
            progressBox.setProgressDialog();
            mHandler.postDelayed(new Runnable() {
                public void run() {
                    progressBox.dismissDialog();
                    // A second tap's runnable finds the ad already shown and cleared.
                    if (mInterstitialAd1 != null) {
                        mInterstitialAd1.show(NewSelectPartActivity.this);
                    }
                }
            }, 1500);
        }
        else if(maxInterstitialAd.isReady())
        {
            progressBox.setProgressDialog();
            mHandler.postDelayed(new Runnable() {
                public void run() {
                    progressBox.dismissDialog();
                    // The part opens from onAdHidden once this ad is closed.
                    maxInterstitialAd.showAd();
                }
            }, 1500);
        }
        else {
            intentActivities(pos);
        }
    }

    /**
     * Each index from 0 to 6 starts one screen; for example, tapping img_head sets pos to 4 and
     * opens SkullXray. Any other value opens nothing, and nothing here finishes this activity.
     */
    private void intentActivities(int pos) {
        if (pos == 0) {
            Intent i = new Intent(this, MyFootXray.class);
            startActivity(i);
        }
        else if (pos == 1)
        {
            startActivity(new Intent(NewSelectPartActivity.this, MyLowerBodyXray.class));
        }
        else if (pos == 2)
        {
            startActivity(new Intent(NewSelectPartActivity.this, StartXray.class));
        }
        else if (pos == 3)
        {
            startActivity(new Intent(NewSelectPartActivity.this, MyChestXray.class));
        }
        else if (pos == 4)
        {
            startActivity(new Intent(NewSelectPartActivity.this, SkullXray.class));
        }
        else if (pos == 5)
        {
            startActivity(new Intent(NewSelectPartActivity.this, MyBellyXray.class));
        }
        else if (pos == 6)
        {
            startActivity(new Intent(NewSelectPartActivity.this, MyLegXray.class));
        }
    }

    public void loadInterstitialApplovin() {
        // This activity is the listener, so the MaxAdListener methods below get the ad's load and
        // display events.
        maxInterstitialAd = new MaxInterstitialAd( getResources().getString(R.string.max_lovin_ad_id), this );
        maxInterstitialAd.setListener( this );
        maxInterstitialAd.loadAd();
    }

    @Override
    public void onAdLoaded(MaxAd ad) {

    }

    /**
     * A failed MAX load opens nothing: a tap while no ad is ready has already opened its part.
     */
    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {

    }

    @Override
    public void onAdDisplayed(MaxAd ad) {

    }

    @Override
    public void onAdHidden(MaxAd ad) {
        // Opens the part named by pos at close time, which is the last image tapped.
        intentActivities(pos);
    }

    @Override
    public void onAdClicked(MaxAd ad) {

    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {

    }
}
