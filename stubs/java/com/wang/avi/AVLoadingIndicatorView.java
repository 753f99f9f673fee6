// Stand-in for AVLoadingIndicatorView (com.wang.avi), which is not served: a rotating arc spinner.
package com.wang.avi;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

public class AVLoadingIndicatorView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean running = true;

    public AVLoadingIndicatorView(Context context) { this(context, null); }

    public AVLoadingIndicatorView(Context context, AttributeSet attrs) { this(context, attrs, 0); }

    public AVLoadingIndicatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setColor(0xFFF2542D);
    }

    /** Makes the view visible and starts spinning. */
    public void show() {
        running = true;
        setVisibility(VISIBLE);
        postInvalidateOnAnimation();
    }

    /** Hides the view and stops spinning. */
    public void hide() {
        running = false;
        setVisibility(GONE);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        int size = Math.round(40 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(size, widthSpec), resolveSize(size, heightSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = Math.max(2f, Math.min(getWidth(), getHeight()) / 10f);
        paint.setStrokeWidth(w);
        // One turn a second, the angle taken from the clock.
        canvas.drawArc(w, w, getWidth() - w, getHeight() - w, (SystemClock.uptimeMillis() % 1000) * 0.36f, 270f, false, paint);
        if (running && getVisibility() == VISIBLE) postInvalidateOnAnimation();
    }
}
