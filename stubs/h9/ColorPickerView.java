// Stand-in for the colour picker's palette: hue runs left to right and saturation top to bottom;
// a touch picks the colour under the finger and shows it in the flag view.
package h9;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

public class ColorPickerView extends View {
    private static final int STEPS = 36;
    private final Paint paint = new Paint();
    private int color = Color.WHITE;
    private j9.a flagView;

    public ColorPickerView(Context context) {
        super(context);
        setMinimumHeight((int) (200 * context.getResources().getDisplayMetrics().density));
    }

    public void setFlagView(j9.a flagView) {
        this.flagView = flagView;
        flagView.setColor(color);
    }

    public j9.a getFlagView() {
        return flagView;
    }

    public int getColor() {
        return color;
    }

    /** The colour at a point, from the fractions of the width and height that it lies at. */
    static int colorAt(float xFraction, float yFraction) {
        float x = Math.max(0f, Math.min(1f, xFraction));
        float y = Math.max(0f, Math.min(1f, yFraction));
        return Color.HSVToColor(new float[]{x * 360f, 1f - y, 1f});
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth() / (float) STEPS;
        float h = getHeight() / (float) STEPS;
        for (int i = 0; i < STEPS; i++) {
            for (int j = 0; j < STEPS; j++) {
                paint.setColor(colorAt((i + 0.5f) / STEPS, (j + 0.5f) / STEPS));
                canvas.drawRect(i * w, j * h, (i + 1) * w, (j + 1) * h, paint);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        color = colorAt(event.getX() / Math.max(1, getWidth()), event.getY() / Math.max(1, getHeight()));
        if (flagView != null) {
            flagView.setColor(color);
        }
        return true;
    }
}
