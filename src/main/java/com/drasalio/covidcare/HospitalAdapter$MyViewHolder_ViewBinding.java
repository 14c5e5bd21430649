/*
 * ButterKnife binding for HospitalAdapter.MyViewHolder, run from its constructor: it assigns the
 * name, total and vacant text views from the row view as required lookups, so row_hospitals must
 * contain all three ids.
 */
package com.drasalio.covidcare;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

public class HospitalAdapter$MyViewHolder_ViewBinding implements Unbinder {

	public HospitalAdapter$MyViewHolder_ViewBinding(HospitalAdapter.MyViewHolder myViewHolder, View view) {
		myViewHolder.tvHosName = Utils.findRequiredViewAsType(view, R.id.tv_hos_name, "field 'tvHosName'", TextView.class);
		myViewHolder.tvTotal = Utils.findRequiredViewAsType(view, R.id.tv_total, "field 'tvTotal'", TextView.class);
		myViewHolder.tvVaccant = Utils.findRequiredViewAsType(view, R.id.tv_vaccant, "field 'tvVaccant'", TextView.class);
	}

	@Override
	public void unbind() {
	}
}
