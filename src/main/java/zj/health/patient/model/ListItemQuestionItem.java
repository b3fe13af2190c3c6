/*
 * Holds one question option read from JSON, with a checked state that the JSON does not supply,
 * and passes it through a Parcel.
 */
package zj.health.patient.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONObject;

public class ListItemQuestionItem implements Parcelable {

    public long id;
    /**
     * Starts false after the JSON constructor; only the Parcel path restores a saved value.
     */
    public boolean isCheck;
    public int seq;

    public ListItemQuestionItem(JSONObject obj) {
        this.id = obj.optLong("id");
        this.content = obj.optString("content");
        this.seq = obj.optInt("seq");
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.id);
        dest.writeString(this.content);
        dest.writeInt(this.seq);
        // Stored as one byte, 1 for checked and 0 otherwise; the reader treats any non-zero byte
        // as checked.
        dest.writeByte(this.isCheck ? (byte) 1 : (byte) 0);
    }

    /**
     * Reads id, content, seq and isCheck in the same order writeToParcel wrote them.
     */
    protected ListItemQuestionItem(Parcel in) {
        this.id = in.readLong();
        this.content = in.readString();
        this.seq = in.readInt();
        this.isCheck = in.readByte() != 0;
    }

    public static final Creator<ListItemQuestionItem> CREATOR = new Creator<ListItemQuestionItem>() {
        @Override
        public ListItemQuestionItem createFromParcel(Parcel source) {
            return new ListItemQuestionItem(source);
        }

        @Override
        public ListItemQuestionItem[] newArray(int size) {
            return new ListItemQuestionItem[size];
        }
    };

    public String content;

}
