/*
 * Carries registration details through Android Parcels: patient, schedule, department, doctor and
 * fee details, plus the list of time slots. The no-argument constructor leaves every field null
 * for callers to fill. writeToParcel and the Parcel constructor must handle the string fields in
 * one fixed order. The queues list is preceded by a flag byte, so a null list comes back as null.
 */
package com.lanrelor.basichosptial.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * 挂号界面其他信息加上排班信息
 */
public class RegisterInfoModel implements Parcelable {


    public RegisterInfoModel() {

    }

    /**
     * schedult_id
     */
    public String schedult_id,
            /**
             *
             * queue_no
             */
            queue_no,
            /**
             *
             * name
             */
            name,
            /**
             *
             * gender
             */
            gender,
            /**
             * 门诊卡号
             * treatcard
             */
            treatcard,
            /**
             * id_card
             */
            idcard,
            /**
             *
             * phone
             */
            phone,
            /**
             *
             * address
             */
            address,
            /**
             * 出诊日期
             *
             * admit_date
             */
            admit_date,
            /**
             *
             * admit_range
             */
            admit_range,
            /**
             *
             * deprt_code
             */
            deprt_code,
            /**
             *
             * dept_name
             */
            dept_name,
            /**
             *
             * doctor_id
             */
            doctor_id,
            /**
             *
             * doctor_name
             */
            doctor_name,
            /**
             * 医事费用
             *
             * fee
             */
            fee,
            /**
             *
             * doctor_title
             */
            doctor_title,
            /**
             *
             * reg_no
             */
            reg_no,

            time,
            /**
             * 修改预约的信息
             */
            valid;

    /**
     * May be null; writeToParcel records whether it is present with a flag byte before any list
     * data.
     */
    public ArrayList<ListItemScheduleQueues> queues;

    /**
     * Reads eighteen strings, schedult_id through time, in exactly the order writeToParcel writes
     * them. A field added to one method must go at the same position in the other. Otherwise every
     * later value shifts into the wrong field.
     */
    protected RegisterInfoModel(Parcel in) {
        schedult_id = in.readString();
        queue_no = in.readString();
        name = in.readString();
        gender = in.readString();
        treatcard = in.readString();
        idcard = in.readString();
        phone = in.readString();
        address = in.readString();
        admit_date = in.readString();
        admit_range = in.readString();
        deprt_code = in.readString();
        dept_name = in.readString();
        doctor_id = in.readString();
        doctor_name = in.readString();
        fee = in.readString();
        doctor_title = in.readString();
        reg_no = in.readString();
        time = in.readString();


        // A flag of 0x01 means a list follows. Any other byte gives null queues, which matches the
        // 0x00 written for a null list.
        if (in.readByte() == 0x01) {
            queues = new ArrayList<ListItemScheduleQueues>();
            // readList needs the element class loader to find the ListItemScheduleQueues CREATOR.
            in.readList(queues, ListItemScheduleQueues.class.getClassLoader());
        } else {
            queues = null;
        }
    }


    /**
     * Android calls this to rebuild the model, or an array of them, from a Parcel.
     */
    public static final Creator<RegisterInfoModel> CREATOR = new Creator<RegisterInfoModel>() {
        @Override
        public RegisterInfoModel createFromParcel(Parcel in) {
            return new RegisterInfoModel(in);
        }

        @Override
        public RegisterInfoModel[] newArray(int size) {
            return new RegisterInfoModel[size];
        }
    };

    @Override
    public int describeContents() {
        // 0 because no file descriptors are written into the Parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(schedult_id);
        dest.writeString(queue_no);
        dest.writeString(name);
        dest.writeString(gender);
        dest.writeString(treatcard);
        dest.writeString(idcard);
        dest.writeString(phone);
        dest.writeString(address);
        dest.writeString(admit_date);
        dest.writeString(admit_range);
        dest.writeString(deprt_code);
        dest.writeString(dept_name);
        dest.writeString(doctor_id);
        dest.writeString(doctor_name);
        dest.writeString(fee);
        dest.writeString(doctor_title);
        dest.writeString(reg_no);
        dest.writeString(time);

        // An empty list still writes 0x01 and then a zero-length list. It therefore comes back
        // empty, not null.
        if (queues == null) {
            dest.writeByte(((byte) 0x00));
        } else {
            dest.writeByte(((byte) 0x01));
            // writeList writes each element as a Parcelable, which ListItemScheduleQueues supports
            // through its own writeToParcel.
            dest.writeList(queues);
        }

    }
}
