/*
 * Draws a gray full ring with a white arc over it, the arc's sweep proportional to a value clamped
 * to 0..1000. Both paints share one stroke width set from density in the constructor, and onDraw
 * fits the ring in the top-left square of the smaller side.
 */
package axis.androidtv.sdk.wwe.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Ring that fills clockwise from the top as the current value goes from 0 to 1000.
 */
public class WWECountDownProgressBar extends View {

    /**
     * Full scale of the value: 1000 is a complete circle.
     */
    private static final int MAX_VALUE = 1000;
    private static final float STROKE_WIDTH_DP = 4f;

    private final Paint backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private int currentValue;

    public WWECountDownProgressBar(Context context) {
        this(context, null);
    }

    public WWECountDownProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 4dp becomes 8px at density 2.0.
        float strokeWidth = STROKE_WIDTH_DP * getResources().getDisplayMetrics().density;
        backgroundPaint.setStyle(Paint.Style.STROKE);
        backgroundPaint.setStrokeWidth(strokeWidth);
        backgroundPaint.setColor(Color.GRAY);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(strokeWidth);
        progressPaint.setColor(Color.WHITE);
    }

    public void setCurrentValue(int currentValue) {
        // Out-of-range values are pinned, so -5 draws nothing and 1500 draws a full ring.
        this.currentValue = Math.max(0, Math.min(MAX_VALUE, currentValue));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // A stroke is centred on its path, so insetting by half its width keeps the outer edge
        // inside the view.
        float inset = progressPaint.getStrokeWidth() / 2;
        float size = Math.min(getWidth(), getHeight());
        oval.set(inset, inset, size - inset, size - inset);
        canvas.drawArc(oval, 0, 360, false, backgroundPaint);
        // Start angle -90 is twelve o'clock; a value of 250 sweeps 360 × 250 / 1000 = 90 degrees,
        // ending at three o'clock.
        canvas.drawArc(oval, -90, 360f * currentValue / MAX_VALUE, false, progressPaint);
    }
}
