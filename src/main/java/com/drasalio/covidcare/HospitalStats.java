/*
 * Holds one hospital's capacity figures, all as strings, filled by Gson from JSON keys named like
 * the fields and passed between Android components as a Parcelable. The Parcel constructor reads
 * the ten fields in exactly the order writeToParcel writes them. CREATOR is how the framework
 * rebuilds an instance, and it goes through that constructor.
 */
package com.drasalio.covidcare;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class HospitalStats implements Parcelable{

    @SerializedName("name")
    public String name = "";

    @SerializedName("type")
    public String type = "";

    @SerializedName("level")
    public String level = "";

    @SerializedName("total")
    public String total = "";

    @SerializedName("occupied")
    public String occupied = "";

    @SerializedName("vacant")
    public String vacant = "";

    @SerializedName("subtype")
    public String subtype = "";

    @SerializedName("day")
    public String day = "";

    @SerializedName("month")
    public String month = "";

    @SerializedName("year")
    public String year = "";

    /**
     * Reads the strings in the same order writeToParcel writes them. Swapping any two reads on one
     * side only would shift values into the wrong fields without any error.
     */
    public HospitalStats(Parcel in) {
        name = in.readString();
        type = in.readString();
        level = in.readString();
        total = in.readString();
        occupied = in.readString();
        vacant = in.readString();
        subtype = in.readString();
        day = in.readString();
        month = in.readString();
        year = in.readString();
    }

    /**
     * The framework calls createFromParcel to rebuild an instance from a Parcel, and that call
     * delegates to the Parcel constructor. newArray only allocates an array of nulls.
     */
    public static final Creator<HospitalStats> CREATOR = new Creator<HospitalStats>() {
        @Override
        public HospitalStats createFromParcel(Parcel in) {
            return new HospitalStats(in);
        }

        @Override
        public HospitalStats[] newArray(int size) {
            return new HospitalStats[size];
        }
    };

    /**
     * Sets only these three fields. The other seven keep their "" initialisers, which run before
     * this body.
     */
    public HospitalStats(String name, String total, String vacant) {
        this.name = name;
        this.total = total;
        this.vacant = vacant;
    }

    /**
     * Zero tells the framework that the Parcel holds no special objects such as file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        return "HospitalStats{" +
                "name='" + name + '\'' +
                ", type='" + type + '\'' +
                ", level='" + level + '\'' +
                ", total='" + total + '\'' +
                ", occupied='" + occupied + '\'' +
                ", vacant='" + vacant + '\'' +
                ", subtype='" + subtype + '\'' +
                ", day='" + day + '\'' +
                ", month='" + month + '\'' +
                ", year='" + year + '\'' +
                '}';
    }

    /**
     * The write order must stay in step with the Parcel constructor. The flags argument does not
     * change what gets written.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(type);
        dest.writeString(level);
        dest.writeString(total);
        dest.writeString(occupied);
        dest.writeString(vacant);
        dest.writeString(subtype);
        dest.writeString(day);
        dest.writeString(month);
        dest.writeString(year);
    }
}
