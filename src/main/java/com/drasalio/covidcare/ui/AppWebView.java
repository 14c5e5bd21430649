/*
 * A WebView that forwards every constructor unchanged and adds one behavior: it turns the built-in
 * zoom controls on once it leaves its window.
 */
package com.drasalio.covidcare.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

public class AppWebView extends WebView {

    public AppWebView(Context context) {
        super(context);
    }

    public AppWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AppWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public AppWebView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public AppWebView(Context context, AttributeSet attrs, int defStyleAttr, boolean privateBrowsing) {
        super(context, attrs, defStyleAttr, privateBrowsing);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // This runs after the parent's detach handling, so the setting only matters if the same
        // instance is attached again.
        getSettings().setBuiltInZoomControls(true);
    }
}
