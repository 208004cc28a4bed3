/*
 * Stand-in for the SmartRefreshLayout 1.x pull-to-refresh library (not served for the support
 * library): its three-ball header, under the shrunk names the app calls (b(int) = ball colour).
 */
package com.scwang.smartrefresh.layout.header;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.TypedValue;
import android.view.View;

import com.scwang.smartrefresh.layout.a.f;

/**
 * Three balls in a row. While pulled they grow with the pull; while refreshing they pulse one
 * after another.
 */
public class BallPulseHeader extends View implements f {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int height;
    private float pull = 0f;
    private ValueAnimator pulse;
    private float phase = 0f;

    public BallPulseHeader(Context context) {
        super(context);
        height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 60,
                getResources().getDisplayMetrics());
        paint.setColor(0xFF999999);
    }

    /**
     * Sets the colour of the balls.
     */
    public BallPulseHeader b(int color) {
        paint.setColor(color);
        invalidate();
        return this;
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onPulling(float percent) {
        pull = Math.min(1f, percent);
        invalidate();
    }

    @Override
    public void onRefreshing() {
        stopPulse();
        pulse = ValueAnimator.ofFloat(0f, 1f);
        pulse.setDuration(750);
        pulse.setRepeatCount(ValueAnimator.INFINITE);
        pulse.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                phase = (Float) animation.getAnimatedValue();
                invalidate();
            }
        });
        pulse.start();
    }

    @Override
    public void onFinished(boolean success) {
        stopPulse();
    }

    private void stopPulse() {
        if (pulse != null) {
            pulse.cancel();
            pulse = null;
        }
        phase = 0f;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), height);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopPulse();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float radius = height / 10f;
        float gap = radius * 3;
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        for (int k = 0; k < 3; k++) {
            float scale;
            if (pulse != null) {
                // Each ball is a third of a cycle behind the previous one, so they pulse in turn
                // with a scale from 0.5 to 1; at phase 0, ball 0 has scale 0.5 and ball 1 (p =
                // 1/3) about 0.93.
                float p = (phase + k / 3f) % 1f;
                scale = 0.5f + 0.5f * (float) Math.abs(Math.sin(Math.PI * p));
            } else {
                scale = pull;
            }
            canvas.drawCircle(cx + (k - 1) * gap, cy, radius * scale, paint);
        }
    }
}
