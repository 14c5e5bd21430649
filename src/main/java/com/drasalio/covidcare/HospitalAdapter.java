/*
 * Shows a list of HospitalStats with one row_hospitals row per element, filling in name, total and
 * vacant. The list reference is held as passed, so the caller's list is the data shown.
 */
package com.drasalio.covidcare;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;

public class HospitalAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
	public ArrayList<HospitalStats> hospitals;

	public HospitalAdapter(Context context, ArrayList<HospitalStats> hospitals) {
		this.hospitals = hospitals;
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
		return new MyViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_hospitals, viewGroup, false));
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		// The cast holds because onCreateViewHolder only creates MyViewHolder instances.
		MyViewHolder vh = (MyViewHolder) holder;
		vh.tvHosName.setText(hospitals.get(position).name);
		vh.tvTotal.setText(hospitals.get(position).total);
		vh.tvVaccant.setText(hospitals.get(position).vacant);
	}

	@Override
	public int getItemCount() {
		return hospitals.size();
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	public class MyViewHolder extends RecyclerView.ViewHolder {
		@BindView(R.id.tv_hos_name)
		public TextView tvHosName;
		@BindView(R.id.tv_total)
		public TextView tvTotal;
		@BindView(R.id.tv_vaccant)
		public TextView tvVaccant;

		public MyViewHolder(View view) {
			super(view);
			// Binding in the constructor fills the three text fields before onBindViewHolder can
			// use them.
			ButterKnife.bind(this, view);
		}
	}
}
