/*
 * Shows a web page inside the app, or on devices below Android 5.1 hands the link to whichever app
 * handles ACTION_VIEW. newIntent packs the url, a display name and a link-redirect flag as extras,
 * and onCreate reads them back. onCreate then logs the screen and a select-content event to
 * Firebase Analytics, titles the action bar with the name and loads the page behind a loading
 * dialog. The WebViewClient either sends followed links out as implicit intents or loads them in
 * place, and it closes the dialog when a page finishes or fails. Back steps through WebView
 * history before leaving.
 */
package com.drasalio.covidcare;

import app.base.context.support.util.ContextWrapperUtils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drasalio.covidcare.ui.AppWebView;
import com.google.firebase.analytics.FirebaseAnalytics;

public class UrlActivity extends BaseActivity {

    @BindView(R.id.web_view)
    public AppWebView webView;

    /**
     * The page loaded at start. It also serves as the analytics screen name and the logged item
     * name.
     */
    public String url;
    /**
     * When true, links tapped inside the page leave the app instead of loading in this WebView.
     */
    public boolean overloadUrlToImplicitIntent;

    /**
     * The extra key "overloadUrlToImplictIntent" is spelled the same way in onCreate, so a rename
     * must change both places. urlName becomes the action bar title and the analytics item id.
     */
    public static Intent newIntent(Context context, String url, String urlName, Boolean overloadUrlToImplicitIntent) {
        // Older devices open the link in an external browser
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP_MR1) {
            return new Intent(Intent.ACTION_VIEW).setData(Uri.parse(url));
        } else {
            return new Intent(context, UrlActivity.class)
                    .putExtra("name", urlName)
                    .putExtra("url", url)
                    .putExtra("overloadUrlToImplictIntent", overloadUrlToImplicitIntent);
        }
    }

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(ContextWrapperUtils.wrap(base));
    }

    @Override
    public boolean onSupportNavigateUp() {
        // The Up arrow closes the activity outright, unlike Back, which first walks the WebView
        // history.
        finish();
        return true;
    }

    @Override
    public void onBackPressed() {
        // Back goes to the previous WebView page while one exists. It only falls through to normal
        // back handling at the first page.
        if (webView.canGoBack()) {
            webView.goBack();
        } else
            mOnBackPressedDispatcher.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_url);
        // analytics must be assigned here because onResume, which runs after onCreate, uses it.
        analytics = FirebaseAnalytics.getInstance(this);
        // bind must follow setContentView so that web_view exists in the layout; webView stays
        // null until this call.
        ButterKnife.bind(this);
        Intent intent = getIntent();
        url = intent.getStringExtra("url");
        String name = intent.getStringExtra("name");
        overloadUrlToImplicitIntent = intent.getBooleanExtra("overloadUrlToImplictIntent", false);

        analytics.setCurrentScreen(this, url, null);

        Bundle params = new Bundle();
        params.putString(FirebaseAnalytics.Param.ITEM_ID, name);
        params.putString(FirebaseAnalytics.Param.ITEM_NAME, url);
        params.putString(FirebaseAnalytics.Param.CONTENT_TYPE, url);
        analytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, params);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(name);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        // Enables JavaScript and fits wide pages to the screen width through overview mode and a
        // wide viewport. Pinch zoom is on, but the on-screen zoom buttons are hidden.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setDisplayZoomControls(false);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Both branches return true, so the WebView never follows a link by itself. In the
                // else branch the link is loaded explicitly so the loading dialog appears first.
                if (overloadUrlToImplicitIntent)
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                else {
                    showLoadingDialog();
                    view.loadUrl(url);
                }
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                dismissLoadingDialog();
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                // The dialog is also dismissed on a load error, so a failed page does not leave it
                // showing.
                dismissLoadingDialog();
            }
        });

        // The dialog shown here stays up until onPageFinished or onReceivedError fires for this
        // first load.
        showLoadingDialog();
        webView.loadUrl(url);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reports the screen as "urlActivity" followed by the url; a missing extra gives
        // "urlActivitynull".
        analytics.setCurrentScreen(
                this, "urlActivity" + url, getLocalClassName()
        );
    }
}
