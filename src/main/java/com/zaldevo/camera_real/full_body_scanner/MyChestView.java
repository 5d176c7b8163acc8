/*
 * Draws a chest picture stretched over the whole window and cuts a see-through rectangle, outlined
 * in black with a black dot beside it, that follows the finger. onTouchEvent stores the touch
 * point in mCx and mCy and requests a redraw, and onDraw places the lens and dot relative to that
 * point. The cut depends on the CLEAR paint set up in init together with the hardware layer.
 */
package com.zaldevo.camera_real.full_body_scanner;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import androidx.annotation.ColorInt;

public class MyChestView extends FrameLayout {
    private static final float RADIUS = 20;
    /**
     * Lens anchor used until the first touch; every touch replaces both coordinates.
     */
    private float mCx = 1500f;
    private float mCy = 500f;
    float rectwidth = 50;
    float rectheight = 50;
    /**
     * Offsets from the anchor to lens edges; because onDraw rotates the canvas 180 degrees about
     * the anchor, they appear mirrored to the other side of the touch point.
     */
    float lenswidth = 120;
    float lensheight = -40;
    @ColorInt
    private int mTutorialColor = Color.parseColor("#000000");
    private Paint mBackgroundPaint;
    private int parentWidth;
    private int parentHeight;
    Paint paint = new Paint();

    public MyChestView(Context context) {
        super(context);
        init();
    }

    public MyChestView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MyChestView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public MyChestView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void init() {
        setWillNotDraw(false);
        // CLEAR erases pixels to transparent within this view's own offscreen layer, so the cut
        // exposes whatever lies behind the view.
        setLayerType(LAYER_TYPE_HARDWARE, null);
        mBackgroundPaint = new Paint();
        mBackgroundPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        mBackgroundPaint.setStrokeWidth(30);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        this.mCx = event.getX();
        this.mCy = event.getY();
        // invalidate for redraw
        invalidate();
        // Returning true consumes the whole gesture, so move events keep arriving and the lens
        // tracks the drag.
        return true;
    }

    @Override
    public void onDraw(Canvas canvas) {

        Bitmap myBitmap = BitmapFactory.decodeResource(getResources(),
                R.drawable.chest1);
        // getContext() must be an Activity here, or this cast throws.
        Activity context = (Activity) this.getContext();
        int w = context.getWindowManager().getDefaultDisplay().getWidth();
        int h = context.getWindowManager().getDefaultDisplay().getHeight();
        canvas.drawBitmap(myBitmap,
                new Rect(0, 0, myBitmap.getWidth() - 1, myBitmap.getHeight() - 1),
                new Rect(0, 0, w - 1, h - 1), null);


        // Example on a 1080 by 1920 window with the anchor at (500, 800): edges at x 808.6 and
        // 620, y 1040 and 760. The rotation draws each point (500+dx, 800+dy) at (500-dx, 800-dy),
        // so the lens shows over x 191.4 to 380 and y 560 to 840, left of the finger.
        RectF lens = new RectF(this.mCx + (w / 3.5f), this.mCy + (h / 8f), this.mCx + lenswidth, this.mCy + lensheight);
        canvas.rotate(180f, this.mCx, this.mCy);
        canvas.drawRect(lens, this.mBackgroundPaint);

        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        paint.setColor(Color.BLACK);
        paint.setStrokeWidth(5);
        // The dot centre (mCx+50, mCy+50) is drawn, after the rotation, at 50 pixels left of and
        // above the touch point.
        canvas.drawCircle(this.mCx + rectwidth, this.mCy + rectheight, RADIUS, paint);

        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.BLACK);
        paint.setStrokeWidth(5);
        canvas.drawRect(lens, paint);


    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        parentWidth = MeasureSpec.getSize(widthMeasureSpec);
        parentHeight = MeasureSpec.getSize(heightMeasureSpec);
        this.setMeasuredDimension(parentWidth, parentHeight);
        // FrameLayout.onMeasure runs last, so its measurement of the children and its own
        // setMeasuredDimension decide the final size.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }


}
