// Stand-in for MPAndroidChart's Chart base class (2.x API), which no reachable registry serves:
// a View that holds its data and description. It has no renderer: it only draws the description
// text, or a short note when it has no data.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.data.ChartData;

public abstract class Chart<T extends ChartData<?>> extends View {

    private T mData;
    private String mDescription = "";
    private boolean mTouchEnabled = true;
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public Chart(Context context) {
        super(context);
        init();
    }

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        mTextPaint.setColor(Color.DKGRAY);
        mTextPaint.setTextSize(12f * getResources().getDisplayMetrics().density);
    }

    public void setData(T data) {
        mData = data;
        invalidate();
    }

    public T getData() {
        return mData;
    }

    public void setDescription(String description) {
        mDescription = description == null ? "" : description;
        invalidate();
    }

    public String getDescription() {
        return mDescription;
    }

    public void setTouchEnabled(boolean enabled) {
        mTouchEnabled = enabled;
    }

    public boolean isTouchEnabled() {
        return mTouchEnabled;
    }

    /** Nothing is animated: the chart just redraws. */
    public void animateY(int durationMillis) {
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        String text = mData == null ? "No chart data available." : mDescription;
        if (text.length() == 0) {
            return;
        }
        float x = getWidth() - getPaddingRight() - mTextPaint.measureText(text);
        float y = getHeight() - getPaddingBottom() - mTextPaint.descent();
        canvas.drawText(text, Math.max(getPaddingLeft(), x), y, mTextPaint);
    }
}
