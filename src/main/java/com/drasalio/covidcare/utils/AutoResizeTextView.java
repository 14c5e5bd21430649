/*
 * A TextView that turns on uniform auto-sizing with the platform defaults on Android O and later,
 * and stays a plain TextView below that.
 */
package com.drasalio.covidcare.utils;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A TextView whose text shrinks to fit its bounds.
 */
public class AutoResizeTextView extends TextView {

    public AutoResizeTextView(Context context) {
        this(context, null);
    }

    public AutoResizeTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The shorter constructors chain down to this one, so every construction path runs the version
     * check.
     */
    public AutoResizeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            setAutoSizeTextTypeWithDefaults(AUTO_SIZE_TEXT_TYPE_UNIFORM);
        }
    }
}
