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

/**
 * Full-screen overlay that draws the head image and punches a transparent rectangle through it
 * around the last touch point, outlined in black with a black dot near it.
 */
public class SkulView extends FrameLayout {
    private Paint mBackgroundPaint;
    private static final float RADIUS    = 20;
    private              float mCx       = 1500;
    private float mCy = 500;
    float rectwidth = 50;
    float rectheight = 50;
    float lenswidth = 120;
    float lensheight = -40;
    private int mTutorialColor = Color.parseColor("#000000");

    private int parentWidth;
    private int parentHeight;
    Paint paint = new Paint();

    public SkulView(Context context) {
        super(context);
        init();
    }

    public SkulView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SkulView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public SkulView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void init() {
        setWillNotDraw(false);
        // In order to cut out a transparent view in a colored background,
        // we will make use of a porterduff xfermode. In order to apply it,
        // we will need to switch the transparent view to a different layer using
        // setLayerType(LAYER_TYPE_HARDWARE, null).
        // From the reference docs: Note that PorterDuff Xfermodes are ignored
        // when rendering a View with a software layer.
        setLayerType(LAYER_TYPE_HARDWARE, null);

        mBackgroundPaint = new Paint();
        // This is the important part, setXfermode
        mBackgroundPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        mBackgroundPaint.setStrokeWidth(30);
    }

    /**
     * Every touch event, including moves, recentres the lens, and returning true keeps the rest of
     * the gesture coming to this view.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // update the center of the circle
        // on every touch event
        mCx = event.getX();
        mCy = event.getY();
        // force a redraw operation
        invalidate();
        return true;
    }

    @Override
    public void onDraw(Canvas canvas) {


        // The bitmap is decoded again on every draw, so each touch-driven redraw pays the full
        // decode cost.
        Bitmap bitmap = BitmapFactory.decodeResource(this.getResources(), R.drawable.head1);
        Activity activity = (Activity) this.getContext();
        // The destination rectangle uses the display size, not this view's measured size, so the
        // image is stretched to the whole screen whatever the layout gives this view.
        int windowswidth = activity.getWindowManager().getDefaultDisplay().getWidth();
        int windowsHeight = activity.getWindowManager().getDefaultDisplay().getHeight();
        canvas.drawBitmap(bitmap,new Rect(0,0,bitmap.getWidth() -1 ,bitmap.getHeight() -1 ) ,new Rect (0,0,windowswidth - 1, windowsHeight - 1),null);
        // The rectangle is built around the touch point and then rotated 180 degrees about that
        // point, so it appears mirrored: for example on a 1080-wide display the far edge at mCx
        // plus about 308 ends up about 308 pixels to the left of the touch.
        RectF rectF=new RectF(mCx+windowswidth/3.5f, mCy + windowsHeight/8.0f, mCx + lenswidth, mCy + lensheight);
        canvas.rotate(180, mCx, mCy);
        canvas.drawRect(rectF, mBackgroundPaint);

        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        paint.setColor(Color.BLACK);
        paint.setStrokeWidth(5);
        // Drawn after the rotation, so this dot lands 50 pixels up and left of the touch point
        // rather than down and right.
        canvas.drawCircle(mCx+rectwidth, mCy+rectheight, RADIUS, paint);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.BLACK);
        paint.setStrokeWidth(5);
        canvas.drawRect(rectF,paint);

    }

    /**
     * Takes the full size offered by the parent in both directions; the super call afterwards
     * re-measures the child views and sets the final dimension.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        parentWidth = View.MeasureSpec.getSize(widthMeasureSpec);
        parentHeight = View.MeasureSpec.getSize(heightMeasureSpec);
        this.setMeasuredDimension(parentWidth, parentHeight);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
