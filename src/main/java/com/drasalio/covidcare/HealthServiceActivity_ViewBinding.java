/*
 * ButterKnife binding for HealthServiceActivity, run by ButterKnife.bind(this): it assigns only
 * rvVens as a required RecyclerView, and unbind has no work.
 */
package com.drasalio.covidcare;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

public class HealthServiceActivity_ViewBinding implements Unbinder {

	public HealthServiceActivity_ViewBinding(HealthServiceActivity healthServiceActivity, View view) {
		healthServiceActivity.rvVens = Utils.findRequiredViewAsType(view, R.id.rv_vens, "field 'rvVens'", RecyclerView.class);

	}

	@Override
	public void unbind() {
	}
}
