/*
 * Shared base for the app's screens. It runs ActivityInitializer in onCreate and keeps one
 * Firebase Analytics instance in a static field that subclasses assign. Its helpers open external
 * links through ACTION_VIEW intents, show or hide a full-screen loading dialog, and wire the
 * common footer buttons. The loading dialog lives in a field so that onDestroy can dismiss it.
 */
package com.drasalio.covidcare;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.analytics.FirebaseAnalytics;

import app.covid.remote.StatsService;
import app.support.lib.base.common.init.util.ActivityInitializer;

public class BaseActivity extends AppCompatActivity {

	/**
	 * Static and shared by every subclass; it stays null until a subclass assigns it, so
	 * logSelectAndOpenUrl must not run before that.
	 */
	public static FirebaseAnalytics analytics;
	public StatsService statsService;
	public Dialog loadingDialog;

	/**
	 * Builds the link by plain concatenation of the base URL resource and number, so number must
	 * already be in the form that base URL expects.
	 */
	public void openWhatsappLink(String number) {
		String url = getString(R.string.whatsapp_base_url) + number;
		Intent i = new Intent(Intent.ACTION_VIEW);
		i.setData(Uri.parse(url));
		startActivity(i);
	}

	/**
	 * Logs a select_content event with eventName as both item name and content type, then starts
	 * the view intent for url, in that order.
	 */
	public void logSelectAndOpenUrl(String eventName, String url) {
		Bundle coin = new Bundle();
		coin.putString(FirebaseAnalytics.Param.ITEM_NAME, eventName);
		coin.putString(FirebaseAnalytics.Param.CONTENT_TYPE, eventName);

		analytics.logEvent("select_content", coin);

		Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
		startActivity(i);
	}

	/**
	 * Reads the field once and dismisses only a dialog that is showing, so calling it before any
	 * dialog exists, or twice, does nothing.
	 */
	public void dismissLoadingDialog() {
		Dialog dialog = loadingDialog;
		if (dialog != null && dialog.isShowing()) {
			loadingDialog.dismiss();
		}
	}

	public void showLoadingDialog() {
		// Each call builds a fresh dialog and stores it in loadingDialog, and that is the only one
		// dismissLoadingDialog can reach.
		loadingDialog = new Dialog(this);
		loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		loadingDialog.setContentView(R.layout.dialog_loading);

		// The window fills the screen with no dimming and a transparent background, so only the
		// layout's own content shows over the activity.
		Window window = loadingDialog.getWindow();
		if (window != null) {
			window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
			window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
			window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		}

		// Cancelling the dialog, for instance with back, is forwarded as a back press, so the
		// activity backs out as well.
		loadingDialog.setOnCancelListener(dialog -> onBackPressed());

		loadingDialog.show();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ActivityInitializer.init(this);
	}

	@Override
	public void onDestroy() {
		// Dismissing before super.onDestroy keeps the dialog from staying attached to a window
		// that is going away.
		dismissLoadingDialog();
		super.onDestroy();
	}

	/**
	 * Each footer id is optional: findViewById returns null when the given view lacks it, and that
	 * button is then left without a listener.
	 */
	public void setFooter(View view) {
		LinearLayout helpline = view.findViewById(R.id.footer_whatsapp_btn);
		Button privacyPolicyButton = view.findViewById(R.id.privacy_policy_btn);
		Button aboutButton = view.findViewById(R.id.about_btn);

		if (helpline != null) {
			helpline.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					openWhatsappLink(getString(R.string.delhi_whatsapp_no));
				}
			});
		}

		if (privacyPolicyButton != null) {
			privacyPolicyButton.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					startActivity(UrlActivity.newIntent(BaseActivity.this, getString(R.string.privacy_policy_url), getString(R.string.privacy_policy), Boolean.valueOf(false)));
				}
			});
		}

		if (aboutButton != null) {
			aboutButton.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					startActivity(UrlActivity.newIntent(BaseActivity.this, getString(R.string.about_url), getString(R.string.about), Boolean.valueOf(false)));
				}
			});
		}
	}
}
