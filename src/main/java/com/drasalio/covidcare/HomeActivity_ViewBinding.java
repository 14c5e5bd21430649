package com.drasalio.covidcare;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import binding.util.ViewFinder;

public class HomeActivity_ViewBinding implements Unbinder {

	/**
	 * The root view must contain each of these ids as the stated view type. The description
	 * strings name the field being filled.
	 */
	public HomeActivity_ViewBinding(HomeActivity homeActivity, View view) {
		homeActivity.tvTotalBeds = ViewFinder.findRequiredViewAsType(view, R.id.tv_total_beds_no, "field 'tvTotalBeds'", TextView.class);
		TextView tvOccBeds = ViewFinder.findRequiredViewAsType(view, R.id.tv_occupied_beds_no, "field 'tvOccBeds'", TextView.class);
		TextView tvVaccBeds = ViewFinder.findRequiredViewAsType(view, R.id.tv_vaccant_beds_no, "field 'tvVaccBeds'", TextView.class);
		TextView tvTotalVens = ViewFinder.findRequiredViewAsType(view, R.id.tv_total_ven_no, "field 'tvTotalVens'", TextView.class);
		TextView tvOccVens = ViewFinder.findRequiredViewAsType(view, R.id.tv_occupied_ven_no, "field 'tvOccVens'", TextView.class);
		TextView tvVaccVens = ViewFinder.findRequiredViewAsType(view, R.id.tv_vaccant_ven_no, "field 'tvVaccVens'", TextView.class);
		homeActivity.delhiHelpline = ViewFinder.findRequiredViewAsType(view, R.id.footer_whatsapp_btn, "field 'delhiHelpline'", LinearLayout.class);
		homeActivity.delhiYoutube = ViewFinder.findRequiredViewAsType(view, R.id.footer_youtube_btn, "field 'delhiYoutube'", LinearLayout.class);
		homeActivity.donateBtn = ViewFinder.findRequiredViewAsType(view, R.id.footer_donate_btn, "field 'donateBtn'", LinearLayout.class);
		homeActivity.paramedicalAssistantBtn = ViewFinder.findRequiredViewAsType(view, R.id.paramedical_assistant_btn, "field 'paramedicalAssistantBtn'", LinearLayout.class);
		homeActivity.hospitalBtn = ViewFinder.findRequiredViewAsType(view, R.id.home_hos_status, "field 'hospitalBtn'", RelativeLayout.class);
		homeActivity.lockdownBtn = ViewFinder.findRequiredViewAsType(view, R.id.home_lockdown, "field 'lockdownBtn'", RelativeLayout.class);
		homeActivity.impDataBtn = ViewFinder.findRequiredViewAsType(view, R.id.home_imp_data, "field 'impDataBtn'", RelativeLayout.class);
		homeActivity.infoBtn = ViewFinder.findRequiredViewAsType(view, R.id.home_info, "field 'infoBtn'", RelativeLayout.class);
		// These two buttons get HomeActivity's own click handler. HomeActivity never calls
		// setFooter, so they are wired only once.
		homeActivity.privacyBtn = ViewFinder.findRequiredViewAsType(view, R.id.privacy_policy_btn, "field 'privacyBtn'", Button.class);
		homeActivity.aboutBtn = ViewFinder.findRequiredViewAsType(view, R.id.about_btn, "field 'aboutBtn'", Button.class);

	}
}
