/*
 * Draws a circular countdown ring: a full background circle with a thinner stroke, and over it a
 * progress arc that starts at 12 o'clock and sweeps clockwise in proportion to progress over max.
 * The constructors read sizes, colours and max from the styled attributes first, then build the
 * two paints from those values. onDraw recomputes both bounding squares around the view centre on
 * every pass. setProgress stores the value and schedules a redraw.
 */
package axis.androidtv.sdk.app.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import axis.androidtv.sdk.app.R;

/**
 * Custom layout to display a circular count down progress
 */
public class CountDownProgressbar extends View {

    /**
     * Angles follow Canvas.drawArc, where 0 degrees points to 3 o'clock and positive sweeps run
     * clockwise.
     */
    private static final int FULL_ANGLE = 360;
    private static final int QUARTER_ANGLE = 90;
    private static final int ZERO_ANGLE = 0;
    /**
     * Divisor for the progress fraction; it defaults to 100 unless the attributes override it.
     */
    private int max = 100;
    private PaintFlagsDrawFilter paintFlagsDrawFilter;
    private float mRingRadius;
    private float mRingBgRadius;
    private float mStrokeWidth;
    private float mStrokeWidthBg;
    private int mRingBgColor;
    private int mRingColor;
    private Paint mRingPaintBg;
    private Paint mRingPaint;
    private RectF oval1;
    private RectF oval;
    private int mProgress;

    public CountDownProgressbar(Context context) {
        super(context);
        // 申明画布抗锯齿的画笔
        paintFlagsDrawFilter = new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        // With null attrs the styled-attribute lookup supplies no values, so every default in
        // initAttrs applies.
        initAttrs(context, null);
        // Must run after initAttrs, because the paints copy the colours and stroke widths that
        // initAttrs sets.
        initVariable();
    }

    public CountDownProgressbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paintFlagsDrawFilter = new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);

        // Initializing attributes for the custom layout
        initAttrs(context, attrs);

        // Initializing variables for the custom layout
        initVariable();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // figure out the centre
        int centre = getWidth() / 2;
        int centreY = getHeight() / 2;

        canvas.setDrawFilter(paintFlagsDrawFilter);
        // The square spans centre plus or minus the radius; right works out to centre - r + 2r,
        // which is centre + r.
        oval1.left = centre - mRingBgRadius;
        oval1.top = centreY - mRingBgRadius;
        oval1.right = centre - mRingBgRadius + mRingBgRadius * 2;
        oval1.bottom = centreY - mRingBgRadius + mRingBgRadius * 2;
        // drawing the ring background
        canvas.drawArc(oval1, ZERO_ANGLE, FULL_ANGLE, false, mRingPaintBg);

        // At zero or negative progress only the background circle is drawn.
        if (mProgress > 0) {
            oval.left = centre - mRingRadius;
            oval.top = centreY - mRingRadius;
            oval.right = centre - mRingRadius + mRingRadius * 2;
            oval.bottom = centreY - mRingRadius + mRingRadius * 2;
            // drawing the circular progressbar
            canvas.drawArc(oval, -QUARTER_ANGLE, ((float) mProgress / max) * FULL_ANGLE, false, mRingPaint);
        }

    }

    /**
     * 设置进度，此为线程安全控件，可以在线程中更新进度
     *
     * @param progress 进度
     */
    public void setProgress(int progress) {
        mProgress = progress;
        // postInvalidate queues the redraw from any thread, whereas invalidate must be called on
        // the UI thread.
        this.postInvalidate();
    }

    /**
     * Initializing attributes for the custom layout
     */
    private void initAttrs(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.TasksCompletedView, 0, 0);
        // The attributes are read by index, with defaults of 80 px for the radius and 10 px for
        // the stroke.
        float mRadius = typedArray.getDimension(2, 80);
        mStrokeWidth = typedArray.getDimension(5, 10);
        mStrokeWidthBg = mStrokeWidth / 2;
        mRingColor = typedArray.getColor(4, 0xFFFFFFFF);
        mRingBgColor = typedArray.getColor(3, 0xFFFFFFFF);
        max = typedArray.getInt(1, max);
        typedArray.recycle();

        // With the defaults (radius 80, stroke 10), the ring radius is 85. The background radius
        // is 80 + 2 + 2.5 = 84.5, drawn with a 5 px stroke.
        mRingRadius = mRadius + mStrokeWidth / 2;
        mRingBgRadius = mRadius + 2 + mStrokeWidth / 2 / 2;
        // Allocated once here so that onDraw only mutates them and allocates nothing per frame.
        oval1 = new RectF();
        oval = new RectF();
    }

    /**
     * Initializing variables for the custom layout
     */
    private void initVariable() {
        mRingPaintBg = new Paint();
        mRingPaintBg.setFilterBitmap(true);
        mRingPaintBg.setColor(mRingBgColor);
        mRingPaintBg.setStyle(Paint.Style.STROKE);
        mRingPaintBg.setStrokeWidth(mStrokeWidthBg);
        mRingPaintBg.setAntiAlias(true); // the painting anti-aliasing

        mRingPaint = new Paint();
        mRingPaint.setFilterBitmap(true);
        mRingPaint.setColor(mRingColor);
        mRingPaint.setStyle(Paint.Style.STROKE);
        mRingPaint.setStrokeWidth(mStrokeWidth);
        mRingPaint.setAntiAlias(true); // the painting anti-aliasing
    }

}
