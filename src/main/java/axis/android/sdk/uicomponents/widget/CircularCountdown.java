/*
 * Custom view that strokes a white arc inside its bounds; setAngle stores the sweep and
 * invalidates, and onDraw redraws the arc from the top.
 */
package axis.android.sdk.uicomponents.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A ring drawn clockwise from the top over the given angle; a countdown shrinks the angle to 0.
 */
public class CircularCountdown extends View {

    private static final float STROKE_WIDTH = 8f;
    /**
     * Android angles run clockwise from three o'clock, so -90 starts the arc at twelve o'clock.
     */
    private static final float START_ANGLE = -90f;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    private float angle;

    public CircularCountdown(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(STROKE_WIDTH);
        paint.setColor(Color.WHITE);
    }

    public void setAngle(float angle) {
        this.angle = angle;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The stroke is centred on the arc's path, so insetting by half the 8 px width keeps it
        // inside the view; a 100×100 view gets bounds 4,4,96,96.
        float inset = STROKE_WIDTH / 2;
        bounds.set(inset, inset, getWidth() - inset, getHeight() - inset);
        canvas.drawArc(bounds, START_ANGLE, angle, false, paint);
    }
}
