/*
 * Vertical bar of 27 labels, A to Z then #, spread evenly down the view's height. A touch or slide
 * maps its y position to a label, shows that label in the linked text view and reports it to the
 * listener, but only when the label changes. Lifting the finger hides the text view and clears the
 * choice.
 */
package com.selrenia.yourdiary.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

/**
 * The letter bar beside the contacts list. Touching or sliding picks the letter under the finger,
 * shows it in the sort text view while the finger is down, and tells the listener when the letter
 * changes.
 */
public class LatterSortLayout extends View {
    private static final String[] LETTERS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K",
            "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnTouchingLetterChangedListener listener;
    private TextView sortTextView;
    /**
     * Index of the letter under the finger, -1 while nothing is touched.
     */
    private int chosen = -1;

    public LatterSortLayout(Context context) {
        this(context, null);
    }

    public LatterSortLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.DKGRAY);
        paint.setTextAlign(Paint.Align.CENTER);
        // 12 sp turned into pixels, so the labels follow the user's font size setting.
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12,
                getResources().getDisplayMetrics()));
    }

    public void setSortTextView(TextView sortTextView) {
        this.sortTextView = sortTextView;
    }

    public void setOnTouchingLetterChangedListener(OnTouchingLetterChangedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float letterHeight = (float) getHeight() / LETTERS.length;
        for (int i = 0; i < LETTERS.length; i++) {
            // Each label gets an equal slot, with its baseline 0.8 of a slot down: at a height of
            // 540, slots are 20 px and A is drawn at y 16.
            canvas.drawText(LETTERS[i], getWidth() / 2f, letterHeight * (i + 0.8f), paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            chosen = -1;
            sortTextView.setVisibility(View.GONE);
            return true;
        }
        // Slot under the finger: y 270 on a height of 540 gives 13.5, cast to 13, which is N. The
        // cast rounds toward zero, so a finger less than one slot above the top still gives 0.
        int index = (int) (event.getY() / getHeight() * LETTERS.length);
        if (index != chosen && index >= 0 && index < LETTERS.length) {
            chosen = index;
            sortTextView.setText(LETTERS[index]);
            sortTextView.setVisibility(View.VISIBLE);
            // sortTextView and the listener must both be set before the first touch, as they are
            // used directly here.
            listener.onTouchingLetterChanged(LETTERS[index]);
        }
        return true;
    }

    public interface OnTouchingLetterChangedListener {
        void onTouchingLetterChanged(String s);
    }
}
