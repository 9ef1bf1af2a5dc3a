/*
 * AppCompatButton with nothing added; its three constructors pass straight through, so it can be
 * made in code or inflated from XML, with or without a default style.
 */
package com.selrenia.yourdiary.ui;

import android.content.Context;
import android.support.v7.widget.AppCompatButton;
import android.util.AttributeSet;

/**
 * The app's button.
 */
public class DiaryButton extends AppCompatButton {

    public DiaryButton(Context context) {
        super(context);
    }

    public DiaryButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DiaryButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
