/*
 * Holds one question built from a JSON object and carries it between screens as a Parcelable.
 * writeToParcel and the Parcel constructor write and read the same three fields in the same order.
 */
package zj.health.patient.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * One question of a symptom with its answer options; the parcel carries the options with their
 * checked state.
 */
public class ListItemQuestion implements Parcelable {

    public String title;
    public int seq;
    /**
     * Created at declaration, so both constructors fill the same non-null list and readTypedList
     * has a list to read into.
     */
    public ArrayList<ListItemQuestionItem> items = new ArrayList<ListItemQuestionItem>();

    public ListItemQuestion(JSONObject obj) {
        // A missing title becomes an empty string, and a missing seq becomes 0.
        this.title = obj.optString("title");
        this.seq = obj.optInt("seq");
        JSONArray array = obj.optJSONArray("items");
        // The null check inside the loop condition leaves the list empty when the "items" array is
        // missing.
        for (int i = 0; array != null && i < array.length(); i++) {
            items.add(new ListItemQuestionItem(array.optJSONObject(i)));
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order (title, seq, items) must match the Parcel constructor exactly, or the fields
        // read back shifted.
        dest.writeString(this.title);
        dest.writeInt(this.seq);
        dest.writeTypedList(this.items);
    }

    protected ListItemQuestion(Parcel in) {
        this.title = in.readString();
        this.seq = in.readInt();
        in.readTypedList(this.items, ListItemQuestionItem.CREATOR);
    }

    public static final Creator<ListItemQuestion> CREATOR = new Creator<ListItemQuestion>() {
        @Override
        public ListItemQuestion createFromParcel(Parcel source) {
            return new ListItemQuestion(source);
        }

        @Override
        public ListItemQuestion[] newArray(int size) {
            return new ListItemQuestion[size];
        }
    };
}
