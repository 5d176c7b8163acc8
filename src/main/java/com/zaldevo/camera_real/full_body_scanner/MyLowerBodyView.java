/*
 * Full-screen custom FrameLayout that, on every draw, paints the lower_body1 image stretched to
 * the display size, then cuts a transparent rectangle near the last touch point and outlines it in
 * black, with a small filled black circle beside it. Touch events move that point and force a
 * redraw. The rectangle and circle are drawn on a canvas rotated 180° around the touch point, so
 * their positive offsets land above and to the left of the finger.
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

public class MyLowerBodyView extends FrameLayout
{
    /**
     * Radius, in pixels, of the filled marker circle.
     */
    private static final float RADIUS = 20;
    /**
     * Starting touch point, used until the first touch arrives.
     */
    private float mCx = 1500, mCy = 500;
    private Paint mBackgroundPaint;
    private int parentWidth;
    private int parentHeight;
    /**
     * Offset of the circle's center from the touch point, before the 180° rotation.
     */
    float rectwidth = 50, rectheight = 50;
    /**
     * Right and bottom edges of the rectangle, relative to the touch point.
     */
    float lenswidth = 120, lensheight = -40;
    private int mTutorialColor = Color.parseColor("#000000");
    Paint paint=new Paint();

    public MyLowerBodyView(Context context) {
        super(context);
        init();
    }

    public MyLowerBodyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MyLowerBodyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public MyLowerBodyView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void init() {

        //Let the layout call onDraw
        setWillNotDraw(false);

        //是否追加硬件加速 for circle
        setLayerType(View.LAYER_TYPE_HARDWARE, null);

        //Init mBackgroundPaint
        mBackgroundPaint = new Paint();
        // CLEAR mode erases covered pixels to transparent. The hardware layer set above gives the
        // erase its own layer to work on.
        mBackgroundPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        mBackgroundPaint.setStrokeWidth(30);
    }

    /**
     * Returning true consumes the down event, so later move events also arrive and the lens
     * follows the finger.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) 
    {
        mCx = event.getX();
        mCy = event.getY();

        //Refresh
        invalidate();
        return true;
    }

    @Override
    public void onDraw(Canvas canvas) 
    {

        // The bitmap is decoded again on every draw.
        Bitmap bm=BitmapFactory.decodeResource(getResources(), R.drawable.lower_body1);
        Activity mActivity = (Activity) getContext();
        int width = mActivity.getWindowManager().getDefaultDisplay().getWidth();
        int height = mActivity.getWindowManager().getDefaultDisplay().getHeight();
        // The source rect drops the last pixel row and column, and the destination is the full
        // display size, not the view's measured size.
        canvas.drawBitmap(bm,new Rect(0,0,bm.getWidth()-1,bm.getHeight()-1),new Rect(0, 0, width-1, height-1), null);


        // Example: with a 1080×1920 display and the start point (1500, 500), the edges are left
        // 1500+308.57=1808.57, top 500+240=740, right 1620 and bottom 460.
        RectF rect = new RectF(mCx+width/3.5f, mCy+height/8f, mCx + lenswidth, mCy + lensheight);
        // After this rotation, a point drawn at (mCx+50, mCy+50) appears at (mCx-50, mCy-50),
        // mirrored through the touch point.
        canvas.rotate(180,mCx,mCy);
        canvas.drawRect(rect, mBackgroundPaint);


        //circle
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        paint.setColor(Color.BLACK);
        paint.setStrokeWidth(5);
        // With rectwidth and rectheight both 50, the circle ends up 50 px up and left of the
        // finger.
        canvas.drawCircle(mCx+rectwidth,mCy+rectheight,RADIUS, paint);

        // draw box
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.BLACK);
        paint.setStrokeWidth(5);
        canvas.drawRect(rect, paint);

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {


        parentWidth = MeasureSpec.getSize(widthMeasureSpec);
        parentHeight = MeasureSpec.getSize(heightMeasureSpec);
        // super.onMeasure runs afterwards, measures the children and sets the view's dimensions
        // again.
        this.setMeasuredDimension(parentWidth, parentHeight);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

}
