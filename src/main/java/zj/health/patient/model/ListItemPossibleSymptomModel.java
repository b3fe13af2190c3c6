/*
 * Holds a possible symptom with its id, its text, a question marker and a list of related ids. It
 * can be built directly, from JSON or from a Parcel. Equality and hashing use only have_question,
 * id and symptom, so two items that differ only in ids are equal, while the Parcel carries all
 * four fields.
 */
package zj.health.patient.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.json.JSONObject;

public class ListItemPossibleSymptomModel implements Parcelable {

    public long id;

    public String symptom;
    public String have_question;
    public ArrayList<Long> ids;

    /**
     * Leaves have_question null, so havaQuestion returns true for items built this way.
     */
    public ListItemPossibleSymptomModel(long id, String symptom, ArrayList<Long> ids) {
        this.id = id;
        this.symptom = symptom;
        this.ids = ids;
    }

    /**
     * Leaves ids null; only the direct and Parcel constructors set ids.
     */
    public ListItemPossibleSymptomModel(JSONObject obj) {
        id = obj.optLong("id");
        symptom = obj.optString("symptom");
        have_question = obj.optString("have_question");
    }

    /**
     * True for every value except "0", including the empty string that optString gives for a
     * missing key.
     */
    public boolean havaQuestion() {
        return !"0".equals(have_question);
    }

    @Override
    public int hashCode() {
        // Uses the same three fields as equals, so equal objects always get equal hash codes.
        return java.util.Objects.hash(have_question, id, symptom);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null) return false;
        if (getClass() != obj.getClass()) return false;
        ListItemPossibleSymptomModel other = (ListItemPossibleSymptomModel) obj;
        // A null have_question matches only another null, and this comparison does not throw;
        // symptom below follows the same rule.
        if (have_question == null) {
            if (other.have_question != null)
                return false;
        } else if (!have_question.equals(other.have_question))
            return false;
        if (id != other.id)
            return false;
        if (symptom == null) {
            if (other.symptom != null)
                return false;
        } else if (!symptom.equals(other.symptom))
            return false;
        return true;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.id);
        dest.writeString(this.symptom);
        dest.writeString(this.have_question);
        dest.writeList(this.ids);
    }

    /**
     * Reads in the order writeToParcel wrote: id, symptom, have_question and then ids. A new list
     * is always created for ids before it is filled.
     */
    protected ListItemPossibleSymptomModel(Parcel in) {
        this.id = in.readLong();
        this.symptom = in.readString();
        this.have_question = in.readString();
        this.ids = new ArrayList<Long>();
        in.readList(this.ids, ArrayList.class.getClassLoader());
    }

    public static final Creator<ListItemPossibleSymptomModel> CREATOR = new Creator<ListItemPossibleSymptomModel>() {
        @Override
        public ListItemPossibleSymptomModel createFromParcel(Parcel source) {
            return new ListItemPossibleSymptomModel(source);
        }

        @Override
        public ListItemPossibleSymptomModel[] newArray(int size) {
            return new ListItemPossibleSymptomModel[size];
        }
    };
}
