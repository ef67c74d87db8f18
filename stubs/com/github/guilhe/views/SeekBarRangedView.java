package com.github.guilhe.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Stand-in for the SeekBarRangedView library, which is not served here: a small working range
 * bar with two thumbs, written from this app's calls. The selected values stay in order and
 * within min..max; a drag moves the nearer thumb, calling onChanging while it moves and onChanged
 * on release.
 */
public class SeekBarRangedView extends View {

    public interface OnSeekBarRangedChangeListener {
        void onChanged(SeekBarRangedView view, float minValue, float maxValue);

        void onChanging(SeekBarRangedView view, float minValue, float maxValue);
    }

    private float minValue = 0;
    private float maxValue = 100;
    private float selectedMinValue = 0;
    private float selectedMaxValue = 100;
    private boolean rounded;
    private int progressHeight = 10;
    private int backgroundHeight = 10;
    private boolean draggingMin;
    private OnSeekBarRangedChangeListener listener;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public SeekBarRangedView(Context context, AttributeSet attrs) {
        // Only the superclass sees the attributes; this stub reads none of the view's own XML
        // settings, such as range, colors or rounding, unlike the library, which reads its
        // styleable attributes. Here every setting starts at the defaults above and changes only
        // through the setters.
        super(context, attrs);
    }

    public void setMinValue(float value) {
        minValue = value;
        setSelectedMinValue(selectedMinValue);
    }

    public void setMaxValue(float value) {
        maxValue = value;
        setSelectedMaxValue(selectedMaxValue);
    }

    public void setSelectedMinValue(float value) {
        selectedMinValue = Math.max(minValue, Math.min(value, Math.min(selectedMaxValue, maxValue)));
        invalidate();
    }

    public void setSelectedMaxValue(float value) {
        selectedMaxValue = Math.min(maxValue, Math.max(value, Math.max(selectedMinValue, minValue)));
        invalidate();
    }

    public float getSelectedMinValue() {
        return selectedMinValue;
    }

    public float getSelectedMaxValue() {
        return selectedMaxValue;
    }

    public void setRounded(boolean rounded) {
        this.rounded = rounded;
        invalidate();
    }

    public void setProgressHeight(int height) {
        progressHeight = height;
        invalidate();
    }

    public void setBackgroundHeight(int height) {
        backgroundHeight = height;
        invalidate();
    }

    public void setOnSeekBarRangedChangeListener(OnSeekBarRangedChangeListener listener) {
        this.listener = listener;
    }

    /** Thumbs are as wide as the view is high, so the track runs from one radius to width less one. */
    private float valueToX(float value) {
        float radius = getHeight() / 2f;
        return radius + (value - minValue) / (maxValue - minValue) * (getWidth() - 2 * radius);
    }

    private float xToValue(float x) {
        float radius = getHeight() / 2f;
        return minValue + (x - radius) / (getWidth() - 2 * radius) * (maxValue - minValue);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            float toMin = Math.abs(x - valueToX(selectedMinValue));
            float toMax = Math.abs(x - valueToX(selectedMaxValue));
            draggingMin = toMin < toMax || (toMin == toMax && x < valueToX(selectedMinValue));
        }
        if (draggingMin) {
            setSelectedMinValue(xToValue(x));
        } else {
            setSelectedMaxValue(xToValue(x));
        }
        if (listener != null) {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                listener.onChanged(this, selectedMinValue, selectedMaxValue);
            } else {
                listener.onChanging(this, selectedMinValue, selectedMaxValue);
            }
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float radius = getHeight() / 2f;
        drawBar(canvas, radius, getWidth() - radius, backgroundHeight, Color.LTGRAY);
        float minX = valueToX(selectedMinValue);
        float maxX = valueToX(selectedMaxValue);
        drawBar(canvas, minX, maxX, progressHeight, 0xFFE91E63);
        paint.setColor(0xFF880E4F);
        canvas.drawCircle(minX, radius, radius, paint);
        canvas.drawCircle(maxX, radius, radius, paint);
    }

    private void drawBar(Canvas canvas, float left, float right, int height, int color) {
        paint.setColor(color);
        float top = (getHeight() - height) / 2f;
        float corner = rounded ? height / 2f : 0;
        canvas.drawRoundRect(left, top, right, top + height, corner, corner, paint);
    }
}
