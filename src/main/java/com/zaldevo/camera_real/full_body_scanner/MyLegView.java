/*
 * Paints an image stretched across the whole display and erases a movable rectangular window out
 * of it near the last touch, marked by a black dot and a black outline. onTouchEvent writes the
 * touch point into mCx and mCy and invalidates the view. onDraw reads those fields on the next
 * pass, so the window follows the finger.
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
import android.view.View;
import android.widget.FrameLayout;

public class MyLegView extends FrameLayout {

    private static final float RADIUS = 20;
    private float mCx = 1500;
    private float mCy = 500;
    private int parentWidth, parentHeight;
    private Paint mBackgroundPaint;
    /**
     * These are the dot's offsets from the touch point. Because onDraw rotates the canvas 180
     * degrees, the dot appears 50 px left of and 50 px above the finger.
     */
    float rectwidth = 50;
    float rectheight = 50;
    float lenswidth = 120;
    float lensheight =-40;
    private int mTutorialColor = Color.parseColor("#000000");



    Paint paint = new Paint();

    public MyLegView(Context context) {
        super(context);
        init();

    }

    public MyLegView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();

    }

    public MyLegView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();

    }


    public MyLegView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();

    }

    private void init() {
        // FrameLayout is a ViewGroup, so onDraw is not called until this flag is cleared.
        setWillNotDraw(false);
        // With its own hardware layer, the view can have pixels erased by the CLEAR paint, letting
        // the content behind it show through.
        setLayerType(View.LAYER_TYPE_HARDWARE, null);
        mBackgroundPaint = new Paint();
        mBackgroundPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        mBackgroundPaint.setStrokeWidth(30);

    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        mCx = event.getX();
        mCy = event.getY();
        invalidate();
        // Returning true for every event keeps a gesture's move events arriving, so dragging moves
        // the window.
        return true;
    }


    @Override
    public void onDraw(Canvas canvas) {
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.leg1);
        Activity activity = (Activity) this.getContext();
        int width = activity.getWindowManager().getDefaultDisplay().getWidth();
        int height = activity.getWindowManager().getDefaultDisplay().getHeight();
        canvas.drawBitmap(bitmap, new Rect(0, 0, bitmap.getWidth() - 1, bitmap.getHeight() - 1),
                new Rect(0, 0, width - 1, height - 1), null);

        // For a 1080x1920 display the corners are (mCx+308.6, mCy+240) and (mCx+120, mCy-40). The
        // rotation below sends each point (mCx+dx, mCy+dy) to (mCx-dx, mCy-dy), so the rectangle
        // and dot end up left of the touch.
        RectF rect = new RectF(mCx + width/3.5f ,mCy + height/8.0f,mCx + lenswidth, mCy + lensheight);
        canvas.rotate(180, mCx, mCy);
        canvas.drawRect(rect,mBackgroundPaint);

        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        paint.setColor(Color.BLACK);
        paint.setStrokeWidth(5);
        canvas.drawCircle(mCx + rectwidth,mCy + rectheight,RADIUS,paint);

        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.BLACK);
        paint.setStrokeWidth(5);
        canvas.drawRect(rect,paint);


    }



    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        // Get the available size of child view
        parentWidth = MeasureSpec.getSize(widthMeasureSpec);
        parentHeight = MeasureSpec.getSize(heightMeasureSpec);
        setMeasuredDimension(parentWidth, parentHeight);

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

}
