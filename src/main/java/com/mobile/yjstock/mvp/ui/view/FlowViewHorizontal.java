package com.mobile.yjstock.mvp.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.mobile.yjstock.R;

/**
 * A horizontal step bar: a dot per step, joined by lines, with its label underneath. The steps
 * reached are drawn in colorPrimary, the others in grey.
 */
public class FlowViewHorizontal extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float radius;
    private final float gap;
    private final float textSize;
    private int progress;
    private int total;
    private String[] labels;
    private boolean complete;

    public FlowViewHorizontal(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        // Both the dot radius and the space between a dot and its label are 6dp.
        radius = 6 * density;
        gap = 6 * density;
        textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics());
        paint.setStrokeWidth(2 * density);
        paint.setTextSize(textSize);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    /**
     * Shows {@code total} steps of which the first {@code progress} are reached. The last reached
     * step is a filled dot when {@code complete}, a ring while it is still under way.
     * {@code times} would be a second line under the labels; the only caller passes null, so it is
     * not drawn.
     */
    public void setProgress(int progress, int total, String[] times, String[] labels, boolean complete) {
        this.progress = progress;
        this.total = total;
        this.labels = labels;
        this.complete = complete;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // One dot, the gap, and one and a half label heights. At density 2 with 24 px text: 24 +
        // 12 + 36 = 72 px, plus padding.
        int height = getPaddingTop() + (int) (2 * radius + gap + 1.5f * textSize) + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int reachedColor = ContextCompat.getColor(getContext(), R.color.colorPrimary);
        int lineColor = ContextCompat.getColor(getContext(), R.color.line_gray);
        int labelColor = ContextCompat.getColor(getContext(), R.color.text_gray);
        // Each step gets an equal cell with its dot in the middle. With width 300 and 3 steps, the
        // centres are 50, 150 and 250. With total 0 the loop draws nothing.
        float cellWidth = (getWidth() - getPaddingLeft() - getPaddingRight()) / (float) total;
        float cy = getPaddingTop() + radius;
        for (int i = 0; i < total; i++) {
            float cx = getPaddingLeft() + cellWidth * (i + 0.5f);
            boolean reached = i < progress;
            // The line from dot i to dot i+1 is coloured only when step i+1 is also reached. It
            // stops one radius short of each dot.
            if (i < total - 1) {
                paint.setColor(i + 1 < progress ? reachedColor : lineColor);
                canvas.drawLine(cx + radius, cy, cx + cellWidth - radius, cy, paint);
            }
            paint.setColor(reached ? reachedColor : lineColor);
            // Only the last reached step can be a ring, and only while complete is false.
            paint.setStyle(i == progress - 1 && !complete ? Paint.Style.STROKE : Paint.Style.FILL);
            canvas.drawCircle(cx, cy, radius, paint);
            // The style is reset to fill so the label is not drawn as an outline.
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(reached ? reachedColor : labelColor);
            // labels needs at least total entries. The baseline sits one text height below the gap
            // under the dot.
            canvas.drawText(labels[i], cx, cy + radius + gap + textSize, paint);
        }
    }
}
