/*
 * Stand-in for OtpView (com.mukesh.OtpView), a view library that is not served here: a one-line
 * text field for a code of itemCount characters, with a line under each character slot drawn in
 * the line colour. Only the members the app calls are here.
 */
package com.mukesh;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.InputFilter;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class OtpView extends AppCompatEditText {
    private int itemCount = 4;
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public OtpView(Context context) {
        this(context, null);
    }

    public OtpView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public OtpView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setSingleLine();
        linePaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        linePaint.setColor(getCurrentTextColor());
        setItemCount(itemCount);
    }

    public void setItemCount(int count) {
        itemCount = Math.max(1, count);
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(itemCount)});
        invalidate();
    }

    public void setLineColor(int color) {
        linePaint.setColor(color);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int left = getPaddingLeft();
        int width = getWidth() - left - getPaddingRight();
        if (width <= 0) return;
        float slot = width / (float) itemCount;
        float gap = slot / 8f;
        float y = getHeight() - getPaddingBottom() - linePaint.getStrokeWidth();
        for (int i = 0; i < itemCount; i++) {
            float start = left + i * slot + gap;
            canvas.drawLine(start, y, start + slot - 2 * gap, y, linePaint);
        }
    }
}
