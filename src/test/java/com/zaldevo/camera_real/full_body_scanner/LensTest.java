/*
 * Checks, on five x-ray screens, that the lens in framelayout1 shows the muscular image around the
 * last touch and the plain picture elsewhere. Each screen is built and muscular is tapped. The
 * lens view is then touched at two heights, and after each touch the frame is drawn to a bitmap
 * and probed at the lens centre and outside it.
 */
package com.zaldevo.camera_real.full_body_scanner;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.Arrays;
import java.util.List;

/** The lens of the five x-ray screens that have one. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LensTest {
    /**
     * What the frame shows outside the lens; MUSCULAR has the same value XrayScreensTest expects
     * for the muscular button's image.
     */
    private static final int PLAIN = 0xFF8D6E63;
    private static final int MUSCULAR = 0xFFD32F2F;

    /** Draws framelayout1, the lens view over the chosen system image, as the screen shows it. */
    private static Bitmap draw(View frame) {
        Bitmap bitmap = Bitmap.createBitmap(frame.getWidth(), frame.getHeight(), Bitmap.Config.ARGB_8888);
        frame.draw(new Canvas(bitmap));
        return bitmap;
    }

    private static void touch(View lens, float x, float y) {
        // A single ACTION_DOWN with zero times, so the lens must follow a press on its own, with
        // no move or up event.
        lens.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
    }

    @Test
    public void lensShowsTheChosenSystemAtTheLastTouch() {
        List<Class<? extends Activity>> screens = Arrays.asList(MyFootXray.class, MyLegXray.class,
                MyLowerBodyXray.class, SkullXray.class, MyChestXray.class);
        for (Class<? extends Activity> screen : screens) {
            Activity xray = Robolectric.buildActivity(screen).setup().get();
            xray.findViewById(R.id.muscular).performClick();
            ViewGroup frame = xray.findViewById(R.id.framelayout1);
            View lens = frame.getChildAt(0);
            int w = xray.getWindowManager().getDefaultDisplay().getWidth();
            int h = xray.getWindowManager().getDefaultDisplay().getHeight();
            // The lens is drawn turned about the touch: left of it by 120 to w/3.5, from h/8 above to 40 below.
            int dx = (int) (120 + w / 3.5f) / 2;
            int dy = (int) (h / 8f - 40) / 2;

            touch(lens, w * 0.6f, h * 0.5f);
            Bitmap first = draw(frame);
            assertEquals(screen + " lens", MUSCULAR, first.getPixel((int) (w * 0.6f) - dx, (int) (h * 0.5f) - dy));
            // 40 px right of the touch lies outside the lens, which only extends to the left of
            // the touch.
            assertEquals(screen + " around", PLAIN, first.getPixel((int) (w * 0.6f) + 40, (int) (h * 0.5f)));

            touch(lens, w * 0.6f, h * 0.25f);
            Bitmap moved = draw(frame);
            assertEquals(screen + " moved lens", MUSCULAR, moved.getPixel((int) (w * 0.6f) - dx, (int) (h * 0.25f) - dy));
            // After the move, the lens's former centre must show the plain picture again.
            assertEquals(screen + " old place", PLAIN, moved.getPixel((int) (w * 0.6f) - dx, (int) (h * 0.5f) - dy));
        }
    }
}
