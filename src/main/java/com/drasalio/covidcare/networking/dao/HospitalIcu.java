/*
 * Holds ICU or ventilator capacity for one date, with total, occupied and vacant counts plus day,
 * month and year, all as strings. Gson fills it from JSON through the SerializedName keys, and it
 * parcels itself; HospitalBedData stores one under hospital_ventilator.
 */
package com.drasalio.covidcare.networking.dao;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class HospitalIcu implements Parcelable {

	@SerializedName("total")
	public String total;

	@SerializedName("month")
	public String month;

	@SerializedName("year")
	public String year;

	@SerializedName("day")
	public String day;

	@SerializedName("occupied")
	public String occupied;

	@SerializedName("vacant")
	public String vacant;

	/**
	 * Reads the six strings in the same order writeToParcel writes them. Changing the order in
	 * only one method would mix up the counts and the date parts.
	 */
	public HospitalIcu(Parcel parcel) {
		total = parcel.readString();
		month = parcel.readString();
		year = parcel.readString();
		day = parcel.readString();
		occupied = parcel.readString();
		vacant = parcel.readString();
	}

	public HospitalIcu() {
	}

	public static final Creator<HospitalIcu> CREATOR = new Creator() {
		public HospitalIcu createFromParcel(Parcel in) {
			return new HospitalIcu(in);
		}

		public HospitalIcu[] newArray(int size) {
			return new HospitalIcu[size];
		}
	};

	@Override
	public String toString() {
		return
				"HospitalIcu{" +
						"total = '" + total + '\'' +
						",month = '" + month + '\'' +
						",year = '" + year + '\'' +
						",day = '" + day + '\'' +
						",occupied = '" + occupied + '\'' +
						",vacant = '" + vacant + '\'' +
						"}";
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(total);
		dest.writeString(month);
		dest.writeString(year);
		dest.writeString(day);
		dest.writeString(occupied);
		dest.writeString(vacant);
	}
}
