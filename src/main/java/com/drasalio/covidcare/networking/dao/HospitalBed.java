/*
 * Bed occupancy for one date, with total, occupied and vacant counts plus day, month and year, all
 * kept as strings. Gson fills it from JSON through the SerializedName keys, it parcels itself for
 * passing between components, and HospitalBedData embeds one as hospital_bed.
 */
package com.drasalio.covidcare.networking.dao;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class HospitalBed implements Parcelable {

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
	 * Reads the six strings in writeToParcel's order. A new field must be added at the same
	 * position in both methods, or every later value shifts into the wrong field.
	 */
	public HospitalBed(Parcel parcel) {
		total = parcel.readString();
		month = parcel.readString();
		year = parcel.readString();
		day = parcel.readString();
		occupied = parcel.readString();
		vacant = parcel.readString();
	}

	public HospitalBed() {
	}

	public static final Creator<HospitalBed> CREATOR = new Creator() {
		public HospitalBed createFromParcel(Parcel in) {
			return new HospitalBed(in);
		}

		public HospitalBed[] newArray(int size) {
			return new HospitalBed[size];
		}
	};

	@Override
	public String toString() {
		return
				"HospitalBed{" +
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
