package com.zaldevo.camera_real.full_body_scanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;

import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.zaldevo.camera_real.full_body_scanner.admob.MyAds;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Arrays;

/** The start screen, the home screen and the exit question. */
@RunWith(RobolectricTestRunner.class)
public class StartHomeExitTest {

    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private static String next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    /** The screen's own MAX interstitial, a private field of the screen or of the class it extends. */
    static MaxInterstitialAd maxAd(Activity activity) throws ReflectiveOperationException {
        Class<?> type = activity.getClass();
        while (Arrays.stream(type.getDeclaredFields()).noneMatch(f -> f.getName().equals("interstitialLovin"))) {
            type = type.getSuperclass();
        }
        Field field = type.getDeclaredField("interstitialLovin");
        field.setAccessible(true);
        return (MaxInterstitialAd) field.get(activity);
    }

    /** Taps a view while an ad is ready: the progress box shows for 1.5 s, then the ad, then the next screen. */
    private static String tapThroughAd(Activity activity, int id) {
        activity.findViewById(id).performClick();
        Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(progress.isShowing());
        idle(1499);
        assertNull(shadowOf(activity).peekNextStartedActivity());
        idle(1);
        assertFalse(progress.isShowing());
        return next(activity);
    }

    @Test
    public void startShowsTheAdMobAdFirstThenTheMaxAdThenGoesStraightOn() throws Exception {
        MyAds.inter = "inter-unit";
        MyMainScreen1 start = Robolectric.buildActivity(MyMainScreen1.class).setup().get();
        idle(0);
        MyAds.inter = null; // so the AdMob ad requested when this one closes fails to load

        assertEquals(MyMainScreen2.class.getName(), tapThroughAd(start, R.id.btn_start));
        assertTrue(maxAd(start).isReady());
        idle(0);
        assertEquals(MyMainScreen2.class.getName(), tapThroughAd(start, R.id.btn_start));
        assertFalse(maxAd(start).isReady());
        start.findViewById(R.id.btn_start).performClick();
        assertEquals(MyMainScreen2.class.getName(), next(start));
    }

    /** Two taps inside the progress box's 1.5 s: one ad, one next screen and no progress box left. */
    static String doubleTapThroughAd(Activity activity, int first, int second) {
        activity.findViewById(first).performClick();
        activity.findViewById(second).performClick();
        idle(1500);
        String opened = next(activity);
        assertNull(shadowOf(activity).peekNextStartedActivity());
        assertTrue(ShadowDialog.getShownDialogs().stream().noneMatch(Dialog::isShowing));
        return opened;
    }

    /** A tap, then the user leaves the app before the ad is due, so it can't show: the next screen opens anyway. */
    static String tapAndLeave(ActivityController<? extends Activity> controller, int id) {
        controller.get().findViewById(id).performClick();
        controller.pause().stop();
        idle(1500);
        return next(controller.get());
    }

    @Test
    public void startOpensHomeOnceAfterADoubleTapAndWhenTheAdCannotShow() {
        MyAds.inter = "inter-unit";
        ActivityController<MyMainScreen1> controller = Robolectric.buildActivity(MyMainScreen1.class).setup();
        idle(0);

        assertEquals(MyMainScreen2.class.getName(), doubleTapThroughAd(controller.get(), R.id.btn_start, R.id.btn_start));
        assertEquals(MyMainScreen2.class.getName(), tapAndLeave(controller, R.id.btn_start));
    }

    @Test
    public void homeOpensTheChosenScreenOnceWhateverTheAdsDo() {
        MyAds.inter1 = "inter1-unit";
        ActivityController<MyMainScreen2> controller = Robolectric.buildActivity(MyMainScreen2.class).create().start().resume();
        MyMainScreen2 home = controller.get();
        home.findViewById(R.id.btn_lab).performClick(); // before either ad has loaded
        assertEquals(WelcomActivity.class.getName(), next(home));
        home.onAdLoadFailed("max-unit", new MaxError() {}); // the MAX load then fails, as with no network
        assertNull(shadowOf(home).peekNextStartedActivity());
        idle(0);

        assertEquals(WelcomActivity.class.getName(), doubleTapThroughAd(home, R.id.btn_photo, R.id.btn_lab));
        assertEquals(PhotoScanScreen1.class.getName(), tapAndLeave(controller, R.id.btn_photo));
    }

    @Test
    public void homeOpensPickerUnderBothNamesAndBackOpensExit() {
        MyAds.inter1 = null;
        MyMainScreen2 home = Robolectric.buildActivity(MyMainScreen2.class).setup().get();
        idle(0);

        assertEquals(PhotoScanScreen1.class.getName(), tapThroughAd(home, R.id.btn_photo));
        home.findViewById(R.id.btn_lab).performClick();
        assertEquals(WelcomActivity.class.getName(), next(home));
        home.onBackPressed();
        assertEquals(ExitScreen.class.getName(), next(home));
        assertFalse(home.isFinishing());
    }

    /** Records finishAffinity, which Robolectric otherwise treats as a plain finish. */
    public static class RecordingExitScreen extends ExitScreen {
        boolean affinityFinished;

        @Override
        public void finishAffinity() {
            affinityFinished = true;
            super.finishAffinity();
        }
    }

    @Test
    public void exitYesClosesTheAppAndNoClosesOnlyTheQuestion() {
        RecordingExitScreen yes = Robolectric.buildActivity(RecordingExitScreen.class).setup().get();
        yes.findViewById(R.id.btn_yes).performClick();
        assertTrue(yes.affinityFinished);

        RecordingExitScreen no = Robolectric.buildActivity(RecordingExitScreen.class).setup().get();
        no.findViewById(R.id.btn_no).performClick();
        assertTrue(no.isFinishing());
        assertFalse(no.affinityFinished);
    }
}
