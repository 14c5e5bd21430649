/*
 * Holds one set of case counts (recovered, active, confirmed, deaths) with its day, month, year,
 * name and type, all kept as strings. Gson fills it from JSON through the SerializedName keys, and
 * it travels between Android components as a Parcelable, with CREATOR rebuilding it through the
 * Parcel constructor.
 */
package com.drasalio.covidcare;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class Statistics implements Parcelable {

	@SerializedName("recovered")
	public String recovered;

	@SerializedName("month")
	public String month;

	@SerializedName("year")
	public String year;

	@SerializedName("name")
	public String name;

	@SerializedName("active")
	public String active;

	@SerializedName("type")
	public String type;

	@SerializedName("confirmed")
	public String confirmed;

	@SerializedName("day")
	public String day;

	@SerializedName("deaths")
	public String deaths;

	/**
	 * Reads the nine strings in the exact order writeToParcel writes them. Parcel strings carry no
	 * keys, so swapping two lines here or there would silently put one field's value into another.
	 */
	public Statistics(Parcel parcel) {
		recovered = parcel.readString();
		month = parcel.readString();
		year = parcel.readString();
		name = parcel.readString();
		active = parcel.readString();
		type = parcel.readString();
		confirmed = parcel.readString();
		day = parcel.readString();
		deaths = parcel.readString();
	}

	/**
	 * Leaves every field null. The public fields are set afterwards, by Gson or by the caller.
	 */
	public Statistics() {

	}

	public static final Creator<Statistics> CREATOR = new Creator() {
		public Statistics createFromParcel(Parcel in) {
			return new Statistics(in);
		}

		public Statistics[] newArray(int size) {
			return new Statistics[size];
		}
	};

	@Override
	public String toString() {
		return
				"Statistics [recovered = " + recovered + ", month = " + month + ", year = " + year + "" +
						", name = " + name + ", active = " + active + ", type = " + type + ", confirmed = " + confirmed
						+ "" +
						", day = " + day + ", deaths = " + deaths + "]";
	}

	@Override
	public int describeContents() {
		// Returns 0 because no file descriptors are written, so there are no special content flags
		// to report.
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(recovered);
		dest.writeString(month);
		dest.writeString(year);
		dest.writeString(name);
		dest.writeString(active);
		dest.writeString(type);
		dest.writeString(confirmed);
		dest.writeString(day);
		dest.writeString(deaths);
	}
}
