package com.zensaza.avatarmaker.ui.publish;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The character form that may come with a published avatar: its answers by question.
 */
public class OCFormData implements Parcelable {
    /**
     * LinkedHashMap keeps the questions in the order they were answered, so the parcel and the
     * JSON keep that order too.
     */
    public final Map<String, String> answers = new LinkedHashMap<>();

    public OCFormData() {
    }

    /**
     * Reads what writeToParcel wrote, in the same order: the count, then a key and a value for
     * each entry. Change both together.
     */
    protected OCFormData(Parcel in) {
        int size = in.readInt();
        for (int i = 0; i < size; i++)
            answers.put(in.readString(), in.readString());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(answers.size());
        for (Map.Entry<String, String> e : answers.entrySet()) {
            dest.writeString(e.getKey());
            dest.writeString(e.getValue());
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<OCFormData> CREATOR = new Creator<OCFormData>() {
        @Override
        public OCFormData createFromParcel(Parcel in) {
            return new OCFormData(in);
        }

        @Override
        public OCFormData[] newArray(int size) {
            return new OCFormData[size];
        }
    };
}
