/*
 * Drives the body-part picker and the seven x-ray screens under Robolectric with native graphics.
 * The picker tests tap each part image and check which screen opens after 1.5 s. They also cover a
 * failed ad load, two quick taps and the user leaving. The screen tests tap the six system buttons
 * and check the background image and the button colours. They also count interstitial shows
 * against taps, using the screen's MAX ad read by reflection.
 */
package com.zaldevo.camera_real.full_body_scanner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;

import androidx.core.content.res.ResourcesCompat;

import com.applovin.mediation.MaxError;
import com.zaldevo.camera_real.full_body_scanner.admob.MyAds;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

/** The body-part picker and the seven x-ray screens. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class XrayScreensTest {
    /**
     * Index i is the screen that the picker's i-th image in pickerOpensEachPartsScreen is expected
     * to open.
     */
    private static final List<Class<? extends Activity>> SCREENS = Arrays.asList(MyFootXray.class,
            MyLowerBodyXray.class, StartXray.class, MyChestXray.class, SkullXray.class, MyBellyXray.class, MyLegXray.class);
    /** The six buttons and the colour of each system's placeholder image. */
    private static final int[] BUTTONS = {R.id.skeletal, R.id.muscular, R.id.vascular, R.id.digestive, R.id.nervous, R.id.respiratory};
    private static final int[] COLOURS = {0xFFF5F5F5, 0xFFD32F2F, 0xFF1976D2, 0xFFFBC02D, 0xFF7B1FA2, 0xFF388E3C};

    /**
     * Runs the main looper's tasks due within the given time, moving the clock; idle(0) runs only
     * what is already due, such as posted ad loads.
     */
    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void pickerOpensEachPartsScreen() {
        // With inter4 null, each tap is still expected to open its screen once the 1.5 s have
        // passed.
        MyAds.inter4 = null;
        Activity picker = Robolectric.buildActivity(PhotoScanScreen1.class).setup().get();
        idle(0);
        int[] images = {R.id.img_foot, R.id.img_lowerbody, R.id.img_next, R.id.img_chest, R.id.img_head, R.id.img_belly, R.id.img_leg};
        for (int i = 0; i < images.length; i++) {
            picker.findViewById(images[i]).performClick();
            idle(1500);
            assertEquals(SCREENS.get(i).getName(), shadowOf(picker).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void pickerOpensOnePartOnlyOnATapWhateverTheAdsDo() {
        MyAds.inter4 = "inter4-unit";
        ActivityController<PhotoScanScreen1> controller = Robolectric.buildActivity(PhotoScanScreen1.class).setup();
        PhotoScanScreen1 picker = controller.get();
        // A failed MAX load before any tap must not start a screen by itself.
        picker.onAdLoadFailed("max-unit", new MaxError() {}); // as with no network, before any tap
        idle(0);
        assertEquals(null, shadowOf(picker).peekNextStartedActivity());

        // Leg, then head, within 1.5 s: only one screen starts, the skull one for the second tap.
        assertEquals(SkullXray.class.getName(), StartHomeExitTest.doubleTapThroughAd(picker, R.id.img_leg, R.id.img_head));
        assertEquals(MyChestXray.class.getName(), StartHomeExitTest.tapAndLeave(controller, R.id.img_chest));
    }

    @Test
    public void eachButtonPutsItsImageBehindTheLensAndIsTheOnePressed() {
        for (Class<? extends Activity> screen : SCREENS) {
            Activity xray = Robolectric.buildActivity(screen).setup().get();
            int press = ResourcesCompat.getColor(xray.getResources(), R.color.press, null);
            int unpress = ResourcesCompat.getColor(xray.getResources(), R.color.unpress, null);
            for (int b = 0; b < BUTTONS.length; b++) {
                xray.findViewById(BUTTONS[b]).performClick();
                // Pixel (0, 0) tells which system's image is behind the frame, as COLOURS gives
                // one colour per image.
                BitmapDrawable image = (BitmapDrawable) xray.findViewById(R.id.framelayout1).getBackground();
                assertEquals(screen + " button " + b, COLOURS[b], image.getBitmap().getPixel(0, 0));
                for (int other = 0; other < BUTTONS.length; other++) {
                    View button = xray.findViewById(BUTTONS[other]);
                    assertEquals(screen + " button " + other, other == b ? press : unpress, ((ColorDrawable) button.getBackground()).getColor());
                }
            }
        }
    }

    @Test
    public void everyThirdTapShowsAnAdWhicheverButtonsAreTapped() throws Exception {
        int[] taps = {R.id.muscular, R.id.muscular, R.id.muscular, R.id.skeletal, R.id.vascular, R.id.muscular, R.id.nervous};
        for (Class<? extends Activity> screen : SCREENS) {
            Activity xray = Robolectric.buildActivity(screen).setup().get();
            for (int t = 0; t < taps.length; t++) {
                // Lets the hidden callback and the reload it triggers run, so the ad is ready
                // again before each tap.
                idle(0);
                assertEquals(true, StartHomeExitTest.maxAd(xray).isReady());
                xray.findViewById(taps[t]).performClick();
                // showAd clears isReady at once, so a tap that showed an ad leaves it false until
                // the idle on the next round.
                boolean shown = !StartHomeExitTest.maxAd(xray).isReady();
                // Taps 3 and 6 show an ad: for t = 2, (2 + 1) % 3 = 0, while for t = 6, 7 % 3 = 1,
                // so no ad.
                assertEquals(screen + " tap " + (t + 1), (t + 1) % 3 == 0, shown);
            }
        }
    }
}
