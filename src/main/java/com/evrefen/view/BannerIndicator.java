/*
 * Draws a centered row of circular page indicators, with the selected one larger and in a
 * highlight color. Sizes and colors come from XML attributes with defaults in the attribute
 * constructor; setPosition redraws at once, while the other setters take effect on the next draw.
 */
package com.evrefen.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.bralefen.res.Styleable;

/**
 * 轮播图指示器
 */

public class BannerIndicator extends View {

    /**
     * Default colors are ARGB ints; the default radius and spacing are pixel values passed to
     * getDimensionPixelSize.
     */
    private static final int DEFAULT_COLOR = 0x66ffffff;
    private static final int DEFAULT_HIGHLIGHT_COLOR = 0xffffffff;
    private static final int DEFAULT_RADIUS = 10;
    private static final int DEFAULT_SPACING = 14;
    private static final float DEFAULT_HIGHLIGHT_SCALE = 1.3f;

    private int centerY;
    private Paint paint;

    private int color;//普通颜色
    private int highlightColor;//高亮颜色
    private int radius;//圆点大小
    private double highlightScale;//高亮圆点放大比例
    private int spacing;//圆点间距
    private int count;//指示器个数
    private int position;//选中的位置

    public BannerIndicator(Context context) {
        super(context);
        // Only the paint is created here, so radius, spacing, scale and count stay zero and
        // nothing is drawn until count is set to at least 2.
        paint = new Paint();
    }

    public BannerIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, Styleable.BannerIndicator);
        color = typedArray.getColor(Styleable.BannerIndicator_color, DEFAULT_COLOR);
        highlightColor = typedArray.getColor(Styleable.BannerIndicator_highlightColor, DEFAULT_HIGHLIGHT_COLOR);
        radius = typedArray.getDimensionPixelSize(Styleable.BannerIndicator_radius, DEFAULT_RADIUS);
        spacing = typedArray.getDimensionPixelSize(Styleable.BannerIndicator_spacing, DEFAULT_SPACING);
        highlightScale = typedArray.getFloat(Styleable.BannerIndicator_highlightScale, DEFAULT_HIGHLIGHT_SCALE);
        // count and position default to 0, so an XML instance without count draws nothing.
        count = typedArray.getInt(Styleable.BannerIndicator_count, 0);
        position = typedArray.getInt(Styleable.BannerIndicator_position, 0);
        // The TypedArray must be recycled once every attribute has been read.
        typedArray.recycle();

        paint = new Paint();
    }

    /**
     * Draws our view.
     *
     * @param canvas The {@link Canvas} on which onDraw will render.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Zero or one indicator draws nothing.
        if (count < 2) return;

        // caches centerY value
        if (centerY != getHeight() / 2) {
            // Recomputed whenever the height no longer matches the cached value, so size changes
            // after the first draw are followed.
            centerY = getHeight() / 2;
        }

        // Row width uses the normal radius for every dot; e.g. radius 10, count 3 and spacing 14
        // give 60 + 28 = 88 px.
        int totalLength = radius * 2 * count + spacing * (count - 1);
        // Centers the row horizontally; in a 200 px wide view the first center is (200 - 88) / 2 +
        // 10 = 66.
        int firstCenterX = (getWidth() - totalLength) / 2 + radius;
        int currentRadius = radius;
        int currentColor = color;
        int currentCenterX = firstCenterX;

        // draws all the indicator circles
        for (int i = 0; i < count; i++) {

            if (position == i) {
                // The highlighted radius is truncated to int, e.g. 10 * 1.3 gives 13, and it grows
                // around the same center without moving its neighbours.
                currentRadius = (int) (radius * highlightScale);
                currentColor = highlightColor;
            } else {
                currentRadius = radius;
                currentColor = color;
            }
            paint.setColor(currentColor);
            canvas.drawCircle(currentCenterX, centerY, currentRadius, paint);
            // Steps by one normal diameter plus spacing, giving centers 66, 90 and 114 in the
            // example above.
            currentCenterX += (spacing + radius *2);
        }
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        // Does not invalidate, so a new count shows only on the next redraw, such as one from
        // setPosition.
        this.count = count;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        // A position outside 0 to count-1 leaves every dot in the normal color.
        this.position = position;
        invalidate();
    }

    public int getRadius() {
        return radius;
    }

    public void setRadius(int radius) {
        this.radius = radius;
    }

    public double getHighlightScale() {
        return highlightScale;
    }

    public void setHighlightScale(double highlightScale) {
        this.highlightScale = highlightScale;
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public int getHighlightColor() {
        return highlightColor;
    }

    public void setHighlightColor(int highlightColor) {
        this.highlightColor = highlightColor;
    }

    public Paint getPaint() {
        return paint;
    }

    public void setPaint(Paint paint) {
        this.paint = paint;
    }

    @Override
    public String toString() {
        return "BannerIndicator{" +
                "color=" + color +
                ", highlightColor=" + highlightColor +
                ", radius=" + radius +
                ", highlightScale=" + highlightScale +
                ", count=" + count +
                ", position=" + position +
                '}';
    }
}
