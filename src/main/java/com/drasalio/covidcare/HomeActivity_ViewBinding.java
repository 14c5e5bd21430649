/*
 * ButterKnife binding for HomeActivity, run by ButterKnife.bind(this) in onCreate. Each lookup is
 * required and typed, so a missing id or a view of another class fails the bind, and the quoted
 * field description appears in the error. It assigns all eleven @BindView fields of HomeActivity,
 * and unbind has no work.
 */
package com.drasalio.covidcare;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

public class HomeActivity_ViewBinding implements Unbinder {

	public HomeActivity_ViewBinding(HomeActivity homeActivity, View view) {
		homeActivity.tvTotalBeds = Utils.findRequiredViewAsType(view, R.id.tv_total_beds_no, "field 'tvTotalBeds'", TextView.class);
		// These count views are kept only in local variables, but because the lookups are
		// required, activity_home must still contain every one of these ids.
		TextView tvOccBeds = Utils.findRequiredViewAsType(view, R.id.tv_occupied_beds_no, "field 'tvOccBeds'", TextView.class);
		TextView tvVaccBeds = Utils.findRequiredViewAsType(view, R.id.tv_vaccant_beds_no, "field 'tvVaccBeds'", TextView.class);
		TextView tvTotalVens = Utils.findRequiredViewAsType(view, R.id.tv_total_ven_no, "field 'tvTotalVens'", TextView.class);
		TextView tvOccVens = Utils.findRequiredViewAsType(view, R.id.tv_occupied_ven_no, "field 'tvOccVens'", TextView.class);
		TextView tvVaccVens = Utils.findRequiredViewAsType(view, R.id.tv_vaccant_ven_no, "field 'tvVaccVens'", TextView.class);
		homeActivity.delhiHelpline = Utils.findRequiredViewAsType(view, R.id.footer_whatsapp_btn, "field 'delhiHelpline'", LinearLayout.class);
		homeActivity.delhiYoutube = Utils.findRequiredViewAsType(view, R.id.footer_youtube_btn, "field 'delhiYoutube'", LinearLayout.class);
		homeActivity.donateBtn = Utils.findRequiredViewAsType(view, R.id.footer_donate_btn, "field 'donateBtn'", LinearLayout.class);
		homeActivity.paramedicalAssistantBtn = Utils.findRequiredViewAsType(view, R.id.paramedical_assistant_btn, "field 'paramedicalAssistantBtn'", LinearLayout.class);
		homeActivity.hospitalBtn = Utils.findRequiredViewAsType(view, R.id.home_hos_status, "field 'hospitalBtn'", RelativeLayout.class);
		homeActivity.lockdownBtn = Utils.findRequiredViewAsType(view, R.id.home_lockdown, "field 'lockdownBtn'", RelativeLayout.class);
		homeActivity.impDataBtn = Utils.findRequiredViewAsType(view, R.id.home_imp_data, "field 'impDataBtn'", RelativeLayout.class);
		homeActivity.infoBtn = Utils.findRequiredViewAsType(view, R.id.home_info, "field 'infoBtn'", RelativeLayout.class);
		// The Button type is checked here, so changing these views to another widget class in the
		// layout breaks the bind.
		homeActivity.privacyBtn = Utils.findRequiredViewAsType(view, R.id.privacy_policy_btn, "field 'privacyBtn'", Button.class);
		homeActivity.aboutBtn = Utils.findRequiredViewAsType(view, R.id.about_btn, "field 'aboutBtn'", Button.class);

	}

	@Override
	public void unbind() {
	}
}
