/*
 * Shows hospital bed and ventilator figures passed in the launching intent as a parcelable list
 * under BUNDLE_HOSPITAL. onCreate sorts hospital-level rows into four lists by their type and
 * subtype codes, keeps the state-level bed row for the summary counts, and appends the private
 * lists after their counterparts. When no bed rows arrive, it falls back to built-in default
 * lists. In either case, two HospitalAdapter instances feed the beds and ventilator RecyclerViews.
 * It also wires the header, footer, a PDF link and an all-services link, and logs analytics events
 * and the screen name.
 */
package com.drasalio.covidcare;

import app.base.context.support.util.ContextWrapperUtils;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drasalio.covidcare.utils.AutoResizeTextView;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.List;

public class HealthServiceActivity extends BaseActivity {

	/**
	 * Filled by ButterKnife.bind through HealthServiceActivity_ViewBinding; rvBeds below has no
	 * binding and is looked up by hand later in onCreate.
	 */
	@BindView(R.id.rv_vens)
	public RecyclerView rvVens;
	public RecyclerView rvBeds;
	public HospitalAdapter adapter;
	public HospitalAdapter vensAdapter;
	public ArrayList<HospitalStats> hospitals;
	/**
	 * The last state-level row of type b seen in the intent list; it is read in onCreate only when
	 * bedsList is non-empty.
	 */
	public HospitalStats stateStats;
	public ArrayList<HospitalStats> bedsList;
	public ArrayList<HospitalStats> vensList;
	public ArrayList<HospitalStats> privateBeds;
	public ArrayList<HospitalStats> privateVens;
	public ArrayList<HospitalStats> bedsDefaults;
	public ArrayList<HospitalStats> vensDefaults;
	public TextView totalBeds;
	public TextView occupiedBeds;
	public TextView vacantBeds;
	public TextView govtPvtLastUpdate;
	public TextView govtPvtLastUpdate2;
	public TextView govtPvtLastUpdate3;
	public AutoResizeTextView allHealthServicesBtn;
	public LinearLayoutManager layoutManager;
	public LinearLayoutManager vensLayoutManager;
	public ProgressDialog progressDialog;
	/**
	 * Set to this in onCreate; setLastUpdated and the all-services click resolve strings through
	 * it, so they must not run before it is assigned.
	 */
	public Context context;
	public View headerLayout;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_health_services);
		ButterKnife.bind(this);
		// Assigns the static field shared through BaseActivity; logSelectContent and onResume read
		// it, so this must happen first.
		analytics = FirebaseAnalytics.getInstance(this);
		context = this;
		// getExtras() is null when the intent carries no extras, so the launcher has to put the
		// list under this key.
		hospitals = getIntent().getExtras().getParcelableArrayList("BUNDLE_HOSPITAL");
		progressDialog = new ProgressDialog(HealthServiceActivity.this, R.style.AppCompatAlertDialogStyle);
		progressDialog.setMessage(getString(R.string.loading));
		govtPvtLastUpdate = findViewById(R.id.govt_pvt_last_udpate);
		govtPvtLastUpdate2 = findViewById(R.id.govt_pvt_last_udpate2);
		govtPvtLastUpdate3 = findViewById(R.id.govt_pvt_last_udpate3);
		totalBeds = findViewById(R.id.tv_total_beds);
		occupiedBeds = findViewById(R.id.tv_occupied_beds);
		vacantBeds = findViewById(R.id.tv_vaccant_beds);

		allHealthServicesBtn = findViewById(R.id.tv_all_health_services);
		allHealthServicesBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				Intent intent = new Intent();
				// The click logs healthServices and then opens the configured URL through the
				// system.
				logSelectContent(HealthServiceActivity.this, "healthServices");

				intent = new Intent(Intent.ACTION_VIEW, Uri.parse(context.getString(R.string.covid_health_url)));
				context.startActivity(intent);
			}
		});

		if (getSupportActionBar() != null) {
			getSupportActionBar().setTitle(R.string.covid_health_services);
			getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		}

		View covidButtonPdf = findViewById(R.id.covid_button_pdf);
		// covid_button_pdf is an included layout, and its inner view with id text receives the
		// label.
		TextView covidButtonPdfTv = covidButtonPdf.findViewById(R.id.text);
		covidButtonPdfTv.setText(R.string.list_of_covid_services_pdf);
		covidButtonPdf.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				logSelectAndOpenUrl("covidcenterslist", getString(R.string.list_of_covid_url));
			}
		});

		headerLayout = findViewById(R.id.header_layout);
		TextView locateHealthServiceTv = headerLayout.findViewById(R.id.header_text);
		locateHealthServiceTv.setText(getString(R.string.locate_heath_services));
		// Footer buttons are searched only inside imp_data_footer, so only those present there get
		// listeners.
		setFooter(findViewById(R.id.imp_data_footer));

		privateBeds = new ArrayList<>();
		privateVens = new ArrayList<>();
		vensList = new ArrayList<>();
		bedsList = new ArrayList<>();
		// Rows with an empty level are skipped, and level matching is case-insensitive; hospital
		// and state rows must carry a non-null type, and hospital rows also a subtype, because
		// both are lowered directly.
		for (HospitalStats hosStat : hospitals) {
			String level = hosStat.level;
			if (!TextUtils.isEmpty(level)) {
				level = level.toLowerCase();

				if (level.equals("hospital")) {

					String type = hosStat.type.toLowerCase();
					String subType = hosStat.subtype.toLowerCase();
					List<HospitalStats> listToAdd = null;

					// Routing traced: type v with subtype g goes to vensList, v/p to privateVens,
					// b/p to privateBeds, and anything else, such as b/g or an unknown code, lands
					// in bedsList.
					if (type.equals("v") && subType.equals("g")) {
						listToAdd = vensList;
					} else if (type.equals("v") && subType.equals("p")) {
						listToAdd = privateVens;
					} else if (type.equals("b") && subType.equals("p")) {
						listToAdd = privateBeds;
					} else {
						listToAdd = bedsList;
					}

					listToAdd.add(hosStat);
				} else if (level.equals("state")) {
					// Only state rows of type b are kept, and a later match replaces an earlier
					// one.
					if (hosStat.type.toLowerCase().equals("b")) {
						stateStats = hosStat;
					}
				}
			}
		}

		// Private rows go after the others, so rows arriving as [b/p x, b/g y] end up as bedsList
		// [y, x].
		bedsList.addAll(privateBeds);
		vensList.addAll(privateVens);

		// Fallback rows used only when the intent supplied no bed rows; each is built from a name
		// and two count strings.
		bedsDefaults = new ArrayList<>();
		bedsDefaults.add(new HospitalStats("Lok Nayak Hospital (G)", "2000", "1450"));
		bedsDefaults.add(new HospitalStats("RGSSH (G)", "500", "401"));
		bedsDefaults.add(new HospitalStats("LHMC (G)", "60", "27"));
		bedsDefaults.add(new HospitalStats("RML (G)", "172", "45"));
		bedsDefaults.add(new HospitalStats("SJH (G)", "350", "152"));
		bedsDefaults.add(new HospitalStats("AIIMS-J (G)", "750", "246"));
		bedsDefaults.add(new HospitalStats("Max Saket (P)", "212", "30"));
		bedsDefaults.add(new HospitalStats("Apollo (P)", "92", "4"));
		bedsDefaults.add(new HospitalStats("MDCT Hospital (P)", "100", "29"));
		bedsDefaults.add(new HospitalStats("SGRM Kolmet (P)", "38", "5"));
		bedsDefaults.add(new HospitalStats("SGRM City (P)", "134", "5"));
		bedsDefaults.add(new HospitalStats("Fortis, Shalimar Bagh (P)", "47", "9"));
		bedsDefaults.add(new HospitalStats("Batra Hospital (P)", "57", "3"));
		bedsDefaults.add(new HospitalStats("Cygnus Orthocare (P)", "0", "0"));

		vensDefaults = new ArrayList<>();
		vensDefaults.add(new HospitalStats("Lok Nayak Hospital (G)", "64", "64"));
		vensDefaults.add(new HospitalStats("RGSSH (G)", "29", "29"));
		vensDefaults.add(new HospitalStats("LHMC (G)", "14", "12"));
		vensDefaults.add(new HospitalStats("RML (G)", "28", "25"));
		vensDefaults.add(new HospitalStats("SJH (G)", "54", "48"));
		vensDefaults.add(new HospitalStats("AIIMS-J (G)", "39", "39"));
		vensDefaults.add(new HospitalStats("Max Saket (P)", "32", "30"));
		vensDefaults.add(new HospitalStats("Apollo (P)", "8", "4"));
		vensDefaults.add(new HospitalStats("MDCT Hospital (P)", "5", "3"));
		vensDefaults.add(new HospitalStats("SGRM Kolmet (P)", "6", "5"));
		vensDefaults.add(new HospitalStats("SGRM City (P)", "14", "5"));
		vensDefaults.add(new HospitalStats("Fortis, Shalimar Bagh (P)", "3", "2"));
		vensDefaults.add(new HospitalStats("Batra Hospital (P)", "5", "3"));
		vensDefaults.add(new HospitalStats("Cygnus Orthocare (P)", "0", "0"));

		// The choice hinges on bedsList alone: if it is empty, both lists are replaced by the
		// defaults, dropping any ventilator rows that did arrive, the date label gets a fixed
		// string, and the summary counts keep their layout text.
		if (bedsList.isEmpty()) {
			bedsList = bedsDefaults;
			vensList = vensDefaults;
			setLastUpdated("May 26, 2020");
		} else {
			// Date text is built from the first bed row as month, a space, day, a comma and space,
			// then year; stateStats must be set by now, which needs a state row of type b in the
			// same intent list.
			String currentDate = bedsList.get(0).month + " " + bedsList.get(0).day + ", " + bedsList.get(0).year;
			setLastUpdated(currentDate);
			String totalBedsStr = stateStats.total;
			String occueipdBedsStr = stateStats.occupied;
			String vacantBedsStr = stateStats.vacant;
			totalBeds.setText(totalBedsStr);
			occupiedBeds.setText(occueipdBedsStr);
			vacantBeds.setText(vacantBedsStr);
		}
		// Each adapter holds the list reference itself, so the adapter reads whichever list is
		// assigned at this point.
		adapter = new HospitalAdapter(this, bedsList);
		vensAdapter = new HospitalAdapter(this, vensList);
		rvBeds = findViewById(R.id.rv_beds);
		layoutManager = new LinearLayoutManager(LinearLayout.VERTICAL, false);
		rvBeds.setLayoutManager(layoutManager);
		rvBeds.setAdapter(adapter);
		vensLayoutManager = new LinearLayoutManager(LinearLayout.VERTICAL, false);
		rvVens.setLayoutManager(vensLayoutManager);
		rvVens.setAdapter(vensAdapter);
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

	/**
	 * All three labels get the same text: the last_updated string, a space, the date, a newline,
	 * then the government_private string.
	 */
	public final void setLastUpdated(String currentDate) {
		String lastUpdatedText = context.getString(R.string.last_updated) + " " + currentDate + "\n" + context.getString(R.string.government_private);
		govtPvtLastUpdate.setText(lastUpdatedText);
		govtPvtLastUpdate2.setText(lastUpdatedText);
		govtPvtLastUpdate3.setText(lastUpdatedText);
	}

	/**
	 * Static and does not use its activity argument; it depends only on the shared analytics field
	 * being set.
	 */
	public static void logSelectContent(HealthServiceActivity healthServiceActivity, String eventName) {

		Bundle coin = new Bundle();
		coin.putString(FirebaseAnalytics.Param.ITEM_NAME, eventName);
		coin.putString(FirebaseAnalytics.Param.CONTENT_TYPE, eventName);

		analytics.logEvent("select_content", coin);
	}

	@Override
	public void attachBaseContext(Context newBase) {
		// attachBaseContext runs before onCreate, so resources read in onCreate come through the
		// wrapped context.
		super.attachBaseContext(ContextWrapperUtils.wrap(newBase));
	}

	@Override
	public void onResume() {
		super.onResume();
		// Reported on every resume, so returning from a launched link reports the screen again.
		analytics.setCurrentScreen(this, "healthServiceScreen", HealthServiceActivity.class.getSimpleName());
	}

}
