/*
 * Draws the letters of LETTERS in equal-height rows down the view and maps the y of a touch to a
 * row. The touched row, kept in touched (-1 for none), is drawn red and the rest dark grey.
 * onTouchEvent updates it and calls the listener, and onDraw reads it after each invalidate.
 */
package com.bralefen.music.chooseasong.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.bralefen.contacts.views.ContactIndexListener;

/**
 * A vertical bar of index letters beside a list: "☆" for the pinned rows, A to Z, then "#".
 * Touching or sliding over it reports the letter under the finger; lifting reports it once more
 * as no longer touched.
 */
public class ListViewTouchIndexView extends View {

    private static final String[] LETTERS = {"☆", "A", "B", "C", "D", "E", "F", "G", "H", "I", "J",
            "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ContactIndexListener listener;
    private int touched = -1;

    public ListViewTouchIndexView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 11,
                getResources().getDisplayMetrics()));
    }

    public void setOnIndexChangeListener(ContactIndexListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Each row is a 28th of the height: a 560 px view gives 20 px rows. Row i's baseline sits
        // at 20i + (20 + textSize)/2, which roughly centres the letter in its row.
        float cell = (float) getHeight() / LETTERS.length;
        for (int i = 0; i < LETTERS.length; i++) {
            paint.setColor(i == touched ? Color.RED : Color.DKGRAY);
            canvas.drawText(LETTERS[i], getWidth() / 2f, cell * i + (cell + paint.getTextSize()) / 2f, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Example: with height 560, y 45 gives 45/560*28 = 2.25, so index 2, "B". The clamp keeps
        // a finger dragged above or below the bar on the first or last letter.
        int index = (int) (event.getY() / getHeight() * LETTERS.length);
        index = Math.max(0, Math.min(LETTERS.length - 1, index));
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                // During a slide the listener fires only when the letter changes, not on every
                // move event.
                if (index != touched) {
                    touched = index;
                    invalidate();
                    if (listener != null) {
                        listener.onIndexChanged(LETTERS[index], true);
                    }
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                touched = -1;
                invalidate();
                if (listener != null) {
                    // The letter reported on lift is the one under the lifting point, which may
                    // differ from the last one reported.
                    listener.onIndexChanged(LETTERS[index], false);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
