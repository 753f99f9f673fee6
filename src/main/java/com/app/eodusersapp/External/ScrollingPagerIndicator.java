/*
 * Draws one circle per page of a ViewPager and sizes itself from the page count. It redraws when a
 * page is selected or when the adapter reports a data change. attachToPager should be called after
 * the pager has its adapter, because the data observer is registered only on the adapter present
 * at that moment. Before attaching, the view measures zero wide and draws nothing.
 */
package com.app.eodusersapp.External;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.app.eodusersapp.R;

/**
 * A row of dots, one per page of the attached ViewPager; the current page's dot is larger and
 * in the primary colour. It follows page changes and changes of the pager's adapter.
 */
public class ScrollingPagerIndicator extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float dotSize, selectedSize, spacing;
    private final int dotColor = Color.LTGRAY;
    private final int selectedColor;
    private ViewPager pager;
    /**
     * A change in page count alters the measured width, so a layout pass is requested along with
     * the redraw.
     */
    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            requestLayout();
            invalidate();
        }
    };

    public ScrollingPagerIndicator(Context context) {
        this(context, null);
    }

    public ScrollingPagerIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        dotSize = 6 * density;
        selectedSize = 8 * density;
        spacing = 8 * density;
        selectedColor = ContextCompat.getColor(context, R.color.primarycolor);
    }

    /**
     * Each call adds another page change listener to the pager and registers the observer on its
     * current adapter, if there is one.
     */
    public void attachToPager(@NonNull ViewPager viewPager) {
        pager = viewPager;
        if (viewPager.getAdapter() != null) {
            viewPager.getAdapter().registerDataSetObserver(observer);
        }
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                invalidate();
            }
        });
        requestLayout();
        invalidate();
    }

    private int getDotCount() {
        return pager == null || pager.getAdapter() == null ? 0 : pager.getAdapter().getCount();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Each dot gets a slot of the selected size plus spacing. With 5 pages at density 2 that
        // is 5 × (16 + 16) = 160px.
        int width = (int) (getDotCount() * (selectedSize + spacing));
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize((int) selectedSize, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = getDotCount();
        // Centres the row of slots: in a 200px view with 160px of slots, the first slot starts at
        // 20px.
        float start = (getWidth() - count * (selectedSize + spacing)) / 2f;
        for (int i = 0; i < count; i++) {
            boolean selected = i == pager.getCurrentItem();
            paint.setColor(selected ? selectedColor : dotColor);
            // Each dot sits in the middle of its slot, so the first is at 20 + 16 = 36px in that
            // example. The selected dot is drawn with the larger radius.
            float cx = start + i * (selectedSize + spacing) + (selectedSize + spacing) / 2f;
            canvas.drawCircle(cx, getHeight() / 2f, (selected ? selectedSize : dotSize) / 2f, paint);
        }
    }
}
