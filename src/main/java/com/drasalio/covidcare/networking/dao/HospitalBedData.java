/*
 * Groups one hospital capacity response: a bed record, a ventilator record typed as HospitalIcu,
 * and three link strings. Parcelling nests the two records with writeParcelable, which records
 * each object's class before its fields. The constructor reads them back using each class's
 * loader, so a null record round-trips as null.
 */
package com.drasalio.covidcare.networking.dao;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class HospitalBedData implements Parcelable {

	@SerializedName("youtube_link")
	public String youtubeLink;

	/**
	 * The JSON key hospital_ventilator maps to a HospitalIcu, which has the same six fields as
	 * HospitalBed.
	 */
	@SerializedName("hospital_ventilator")
	public HospitalIcu ventilator;

	@SerializedName("hospital_bed")
	public HospitalBed bed;

	@SerializedName("beds_link")
	public String bedsLink;

	@SerializedName("icu_beds_link")
	public String icuBedsLink;

	public HospitalBedData(Parcel parcel) {
		youtubeLink = parcel.readString();
		// Each class loader lets the Parcel resolve the class name written ahead of its record.
		ventilator = parcel.readParcelable(HospitalIcu.class.getClassLoader());
		bed = parcel.readParcelable(HospitalBed.class.getClassLoader());
		bedsLink = parcel.readString();
		icuBedsLink = parcel.readString();
	}

	public HospitalBedData() {
	}

	public static final Creator<HospitalBedData> CREATOR = new Creator() {
		public HospitalBedData createFromParcel(Parcel in) {
			return new HospitalBedData(in);
		}

		public HospitalBedData[] newArray(int size) {
			return new HospitalBedData[size];
		}
	};

	@Override
	public String toString() {
		return
				"HospitalVentilatorData{" +
						"beds_link = '" + bedsLink + '\'' +
						"icu_beds_link = '" + icuBedsLink + '\'' +
						"youtube_link = '" + youtubeLink + '\'' +
						",hospital_ventilator = '" + ventilator + '\'' +
						",hospital_bed = '" + bed + '\'' +
						"}";
	}

	@Override
	public int describeContents() {
		return 0;
	}

	// Same order as read in the Parcel constructor
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(youtubeLink);
		dest.writeParcelable(ventilator, flags);
		dest.writeParcelable(bed, flags);
		dest.writeString(bedsLink);
		dest.writeString(icuBedsLink);
	}
}
