/*
 * Launches the app's launcher activity, with and without an ad-id database file, and checks that
 * it opens MyMainScreen1 exactly at the 3 s mark. The file's path is set as a system property
 * before launch. The first test compares the ids that land in MyAds with the file's "ads" object.
 * The second checks that without a file the splash leaves MyAds as it was.
 */
package com.zaldevo.camera_real.full_body_scanner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;


import com.zaldevo.camera_real.full_body_scanner.admob.MyAds;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;

/** The splash, started as Android's launcher starts the app. */
@RunWith(RobolectricTestRunner.class)
public class StartActivityTest {
    private static final String FILE = "firebase.database.file";
    /**
     * Read once per test instance, before any test changes it, so restoreSetting can put back what
     * the build passed in.
     */
    private final String given = System.getProperty(FILE);

    @After
    public void restoreSetting() {
        if (given == null) {
            System.clearProperty(FILE);
        } else {
            System.setProperty(FILE, given);
        }
    }

    /** Launches what the manifest names as the launcher and returns the screen it opens after 3 s. */
    private static String launchAndWait() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> type = Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class);
        // Taken before setup so the wait below is measured from just before onCreate; if setup
        // takes no clock time, created + 2999 - now is 2999 ms.
        long created = SystemClock.uptimeMillis();
        Activity splash = Robolectric.buildActivity(type, launcher).setup().get();
        assertEquals(StartActivity.class, splash.getClass());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(created + 2999 - SystemClock.uptimeMillis()));
        // peek leaves the intent queued, and get below removes it.
        assertEquals(null, shadowOf(splash).peekNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        String opened = shadowOf(splash).getNextStartedActivity().getComponent().getClassName();
        System.out.println("StartActivity opened " + opened);
        return opened;
    }

    @Test
    public void splashReadsAdIdsAndOpensMainScreen() throws Exception {
        // Uses the file passed to the build, else stubs/firebase-database.json; the same path is
        // read here for the expected ids.
        String file = given != null ? given : "stubs/firebase-database.json";
        System.setProperty(FILE, file);
        JSONObject ads = new JSONObject(new String(Files.readAllBytes(Paths.get(file)), "UTF-8")).getJSONObject("ads");

        assertEquals(MyMainScreen1.class.getName(), launchAndWait());
        assertEquals(ads.getString("banner"), MyAds.banner);
        assertEquals(ads.getString("inter"), MyAds.inter);
        assertEquals(ads.getString("inter1"), MyAds.inter1);
        assertEquals(ads.getString("inter2"), MyAds.inter2);
        assertEquals(ads.getString("inter3"), MyAds.inter3);
        assertEquals(ads.getString("inter4"), MyAds.inter4);
        // The file's key is native while the field is native1.
        assertEquals(ads.getString("native"), MyAds.native1);
    }

    @Test
    public void withoutDatabaseSplashStillOpensMainScreenAndKeepsIds() throws Exception {
        System.clearProperty(FILE);
        // A known value set before launch must still be there afterwards, showing that a missing
        // database leaves the ids untouched.
        MyAds.inter = "kept";

        assertEquals(MyMainScreen1.class.getName(), launchAndWait());
        assertEquals("kept", MyAds.inter);
    }
}
