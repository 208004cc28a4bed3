package com.evrefen.animation.interceplator;

import android.view.animation.Interpolator;

/**
 * Elastic easing: the value overshoots and swings around its target like a spring.
 * amplitude is the height of the first swing (at least 1) and period the length of one swing, as a
 * fraction of the whole animation. OUT swings at the end, IN at the start, INOUT at both.
 */
public class EasingInterpolator implements Interpolator {

    private final EasingType.Type type;
    private final float amplitude;
    private final float period;

    public EasingInterpolator(EasingType.Type type, float amplitude, float period) {
        this.type = type;
        this.amplitude = amplitude;
        this.period = period;
    }

    @Override
    public float getInterpolation(float t) {
        if (t <= 0f) {
            return 0f;
        }
        if (t >= 1f) {
            return 1f;
        }
        switch (type) {
            case IN:
                return easeIn(t, period);
            case INOUT:
                return easeInOut(t);
            case OUT:
            default:
                return easeOut(t, period);
        }
    }

    private float[] amplitudeAndShift(float p) {
        float a = amplitude;
        float s;
        if (a < 1f) {
            a = 1f;
            s = p / 4f;
        } else {
            s = (float) (p / (2 * Math.PI) * Math.asin(1f / a));
        }
        return new float[]{a, s};
    }

    private float easeIn(float t, float p) {
        float[] as = amplitudeAndShift(p);
        float u = t - 1f;
        return (float) -(as[0] * Math.pow(2, 10 * u) * Math.sin((u - as[1]) * (2 * Math.PI) / p));
    }

    private float easeOut(float t, float p) {
        float[] as = amplitudeAndShift(p);
        return (float) (as[0] * Math.pow(2, -10 * t) * Math.sin((t - as[1]) * (2 * Math.PI) / p) + 1);
    }

    private float easeInOut(float t) {
        // The curve is the IN half followed by the OUT half, each over half the time; the swing
        // is stretched by 1.5 as each half is shorter.
        float p = period * 1.5f;
        if (t < 0.5f) {
            return easeIn(t * 2f, p) / 2f;
        }
        return easeOut(t * 2f - 1f, p) / 2f + 0.5f;
    }
}
