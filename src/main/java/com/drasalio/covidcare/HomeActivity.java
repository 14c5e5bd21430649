/*
 * Menu screen that routes each tile and footer button to a destination. onCreate binds the views
 * through ButterKnife, sets the shared analytics instance, and registers this activity as the
 * single click listener for all of them. onClick switches on the clicked view's id and logs a
 * select_content event for most targets. It then opens a URL in UrlActivity, starts another
 * screen, or hands a link to an external app.
 */
package com.drasalio.covidcare;

import app.base.context.support.util.ContextWrapperUtils;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;

public class HomeActivity extends BaseActivity implements View.OnClickListener {

	@BindView(R.id.home_hos_status)
	public RelativeLayout hospitalBtn;

	@BindView(R.id.privacy_policy_btn)
	public Button privacyBtn;

	@BindView(R.id.about_btn)
	public Button aboutBtn;

	@BindView(R.id.tv_total_beds_no)
	public TextView tvTotalBeds;

	@BindView(R.id.footer_whatsapp_btn)
	public LinearLayout delhiHelpline;

	@BindView(R.id.footer_youtube_btn)
	public LinearLayout delhiYoutube;

	@BindView(R.id.footer_donate_btn)
	public LinearLayout donateBtn;

	@BindView(R.id.paramedical_assistant_btn)
	public LinearLayout paramedicalAssistantBtn;

	@BindView(R.id.home_lockdown)
	public RelativeLayout lockdownBtn;

	@BindView(R.id.home_imp_data)
	public RelativeLayout impDataBtn;

	@BindView(R.id.home_info)
	public RelativeLayout infoBtn;

	public ProgressDialog progressDialog;
	/**
	 * Holds this activity; onClick uses it as the context for intents and strings.
	 */
	public Activity activity;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_home);
		ButterKnife.bind(this);
		activity = this;
		new ArrayList<>();
		progressDialog = new ProgressDialog(HomeActivity.this, R.style.AppCompatAlertDialogStyle);
		progressDialog.setMessage(getString(R.string.loading));

		if (getSupportActionBar() != null) {
			getSupportActionBar().setTitle(R.string.more_info);
			getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		}

		// Must be assigned before onClick or logEvent runs, since both read the static field; the
		// screen name is reported once here, not on each resume.
		analytics = FirebaseAnalytics.getInstance(this);
		analytics.setCurrentScreen(this, "homeScreen", null);

		// Every listener is this activity, so onClick tells the sources apart only by view id.
		hospitalBtn.setOnClickListener(this);
		delhiHelpline.setOnClickListener(this);
		delhiYoutube.setOnClickListener(this);
		donateBtn.setOnClickListener(this);
		paramedicalAssistantBtn.setOnClickListener(this);
		privacyBtn.setOnClickListener(this);
		aboutBtn.setOnClickListener(this);
		lockdownBtn.setOnClickListener(this);
		impDataBtn.setOnClickListener(this);
		infoBtn.setOnClickListener(this);

	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		int id = item.getItemId();

		switch (id) {
		case android.R.id.home:
			// back navigation through the inherited back-press dispatcher
			mOnBackPressedDispatcher.onBackPressed();
			return true;
		default:
			return super.onOptionsItemSelected(item);
		}
	}

	@Override
	public void attachBaseContext(Context newBase) {
		super.attachBaseContext(ContextWrapperUtils.wrap(newBase));
	}

	@Override
	public void onClick(View view) {
		Intent intent;
		String eventName;
		// Every UrlActivity launch in this switch passes false for this flag.
		Boolean showTranslation = false;
		switch (view.getId()) {
		case R.id.home_hos_status:
			eventName = "healthServiceScreen";
			logEvent(eventName);
			activity.startActivity(UrlActivity.newIntent(activity, getString(R.string.dashboard_url), activity.getString(R.string.health_dashboard_header), showTranslation));
			break;
		case R.id.footer_donate_btn:
			eventName = "donateButton";
			logEvent(eventName);
			activity.startActivity(UrlActivity.newIntent(activity, getString(R.string.donation_url), activity.getString(R.string.donate_to_cm), showTranslation));
			break;
		case R.id.footer_whatsapp_btn:
			eventName = "whatsappHelpline";
			logEvent(eventName);
			openWhatsappLink(activity.getString(R.string.delhi_whatsapp_no));
			break;
		// The video link is pinned to the package named by youtube_package; if
		// queryIntentActivities finds no activity for it, a toast is shown instead. This branch
		// logs no event.
		case R.id.footer_youtube_btn:
			intent = new Intent(Intent.ACTION_VIEW, Uri.parse(activity.getString(R.string.delhi_youtube_url)));
			intent.setPackage(activity.getString(R.string.youtube_package));
			if (activity.getPackageManager().queryIntentActivities(intent, 0).size() > 0) {
				activity.startActivity(intent);
			} else {
				Toast.makeText(activity, activity.getString(R.string.youtube_not_working), Toast.LENGTH_SHORT).show();
			}
			break;
		case R.id.about_btn:
			eventName = "about";
			logEvent(eventName);
			activity.startActivity(UrlActivity.newIntent(activity, getString(R.string.about_url), activity.getString(R.string.about), showTranslation));
			break;
		case R.id.privacy_policy_btn:
			eventName = "privacyPolicy";
			logEvent(eventName);
			activity.startActivity(UrlActivity.newIntent(activity, getString(R.string.privacy_policy_url), activity.getString(R.string.privacy_policy), showTranslation));
			break;
		case R.id.paramedical_assistant_btn:
			eventName = "paramedicalAssistant";
			logEvent(eventName);
			activity.startActivity(UrlActivity.newIntent(activity, getString(R.string.paramedical_assistant_url), activity.getString(R.string.paramedical_assistant_act), showTranslation));
			break;
		case R.id.home_lockdown:
			intent = new Intent(activity, LockdownActivity.class);
			eventName = "lockdownScreen";
			logEvent(eventName);
			activity.startActivity(intent);
			break;
		case R.id.home_imp_data:
			intent = new Intent(activity, ImpDataActivity.class);
			eventName = "delhiCovidScreen";
			logEvent(eventName);
			activity.startActivity(intent);
			break;
		case R.id.home_info:
			intent = new Intent(activity, InfoActivity.class);
			eventName = "coronaInfoScreen";
			logEvent(eventName);
			activity.startActivity(intent);
			break;
		default:
			break;
		}
	}

	/**
	 * Same event shape as the other select_content loggers in this app: eventName is used as both
	 * item name and content type.
	 */
	public final void logEvent(String eventName) {
		Bundle coin = new Bundle();
		coin.putString(FirebaseAnalytics.Param.ITEM_NAME, eventName);
		coin.putString(FirebaseAnalytics.Param.CONTENT_TYPE, eventName);

		analytics.logEvent("select_content", coin);
	}
}
