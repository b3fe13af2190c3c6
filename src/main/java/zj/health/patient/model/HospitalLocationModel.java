/*
 * Carries a hospital's latitude, longitude, name, city and busName between Android components as a
 * Parcelable, built with the empty constructor and filled through its public fields.
 */
package zj.health.patient.model;

import android.os.Parcel;
import android.os.Parcelable;

public class HospitalLocationModel implements Parcelable {

    public double latitude;
    public double longitude;
    public String name;
    public String city;
    public String busName;

    public HospitalLocationModel() {
        super();
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes latitude, longitude, name, city and busName in this order. The Parcel constructor
        // reads them back in exactly this order, so any new field has to go into both methods at
        // the same position.
        dest.writeDouble(this.latitude);
        dest.writeDouble(this.longitude);
        dest.writeString(this.name);
        dest.writeString(this.city);
        dest.writeString(this.busName);
    }

    protected HospitalLocationModel(Parcel in) {
        this.latitude = in.readDouble();
        this.longitude = in.readDouble();
        this.name = in.readString();
        this.city = in.readString();
        this.busName = in.readString();
    }

    /**
     * Lets Parcel readers rebuild single instances through the protected constructor; newArray
     * returns an array of nulls of the requested size.
     */
    public static final Creator<HospitalLocationModel> CREATOR = new Creator<HospitalLocationModel>() {
        @Override
        public HospitalLocationModel createFromParcel(Parcel source) {
            return new HospitalLocationModel(source);
        }

        @Override
        public HospitalLocationModel[] newArray(int size) {
            return new HospitalLocationModel[size];
        }
    };
}
