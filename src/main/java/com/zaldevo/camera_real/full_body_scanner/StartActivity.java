/*
 * Splash screen that shows its layout for three seconds, then opens MyMainScreen1 and closes
 * itself. Meanwhile it listens to the "ads" node of the Firebase Realtime Database and copies its
 * child strings into the static fields of MyAds. The switch happens on the timer alone, whether or
 * not the database has answered.
 */
package com.zaldevo.camera_real.full_body_scanner;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.zaldevo.camera_real.full_body_scanner.admob.MyAds;

public class StartActivity extends AppCompatActivity {
    ImageView txt1;
    ImageView txt2,img;

    /**
     * Delay in milliseconds before moving on to the main screen.
     */
    private static int SPLASH_SCREEN_TIME_OUT=3000;
    /**
     * Built when the activity is constructed on the main thread and kept as a field so onDestroy
     * can cancel the pending switch.
     */
    private final Handler handler = new Handler();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);
        // Started before the timer, but the splash never waits for it.
        getAds();

        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                Intent j=new Intent(StartActivity.this, MyMainScreen1.class);
                startActivity(j);
                // Finishing removes the splash from the back stack, so Back from the main screen
                // does not return here.
                finish();



            }
        },SPLASH_SCREEN_TIME_OUT);
    }

    private void getAds() {
        FirebaseDatabase database = FirebaseDatabase.getInstance();
        DatabaseReference myRef = database.getReference("ads");
        // A value listener fires once with the current data and again on every later change, and
        // it is never removed, so later edits keep overwriting MyAds.
        myRef.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {

                // A missing child gives null, which is then stored in MyAds as is.
                String banner = snapshot.child("banner").getValue(String.class);
                String inter = snapshot.child("inter").getValue(String.class);
                String inter1 = snapshot.child("inter1").getValue(String.class);
                String inter2 = snapshot.child("inter2").getValue(String.class);
                String inter3 = snapshot.child("inter3").getValue(String.class);
                String inter4 = snapshot.child("inter4").getValue(String.class);
                String nativead = snapshot.child("native").getValue(String.class);
                MyAds.banner=banner;
                MyAds.inter=inter;
                MyAds.inter1=inter1;
                MyAds.inter2=inter2;
                MyAds.inter3=inter3;
                MyAds.inter4=inter4;
                MyAds.native1=nativead;
            }

            // Read errors are ignored, so MyAds keeps whatever values it held before.
            @Override
            public void onCancelled(@NonNull DatabaseError error) {

            }
        });
    }

    @Override
    protected void onDestroy() {
        // Leaving the splash before the delay opens no main screen.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
