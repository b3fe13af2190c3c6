/*
 * Holds one bookable time slot, with its time and queue number, read from JSON. It is Parcelable
 * so Android can write it into a Parcel and rebuild it.
 */
package com.lanrelor.basichosptial.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONObject;

/**
 * 时间段
 */
public class ListItemScheduleQueues implements Parcelable {
    public ListItemScheduleQueues(JSONObject data) {
        this.time = data.optString("time");
        this.queue_no = data.optString("queue_no");
    }

    public String time;
    public String queue_no;


    /**
     * Reads the fields in the same order writeToParcel writes them. Changing the order in only one
     * of the two would swap time and queue_no.
     */
    protected ListItemScheduleQueues(Parcel in) {
        time = in.readString();
        queue_no = in.readString();
    }


    /**
     * 0 because no file descriptors are written into the Parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(time);
        dest.writeString(queue_no);
    }


    /**
     * Android uses CREATOR to rebuild single instances and arrays. Parcel.readList in
     * RegisterInfoModel relies on it too.
     */
    public static final Creator<ListItemScheduleQueues> CREATOR = new Creator<ListItemScheduleQueues>() {
        @Override
        public ListItemScheduleQueues createFromParcel(Parcel in) {
            return new ListItemScheduleQueues(in);
        }

        @Override
        public ListItemScheduleQueues[] newArray(int size) {
            return new ListItemScheduleQueues[size];
        }
    };
}
