/*
 * Three int priority values, start, change and current, that can travel through a Parcel.
 * writeToParcel writes them in that order and the private Parcel constructor reads them back in
 * the same order, so the two must change together or values land in the wrong fields. The public
 * constructor sets all three to zero.
 */
package com.zalrelin.sunriseclock.api.response;

import android.os.Parcel;
import android.os.Parcelable;

public class PriorityResponse implements Parcelable {

    public int start;
    public int change;
    public int current;

    public PriorityResponse() {
        start = 0;
        change = 0;
        current = 0;
    }

    @Override
    public int describeContents() {
        // No special objects such as file descriptors are written, so 0 is returned.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(start);
        dest.writeInt(change);
        dest.writeInt(current);
    }

    public static final Parcelable.Creator<PriorityResponse> CREATOR = new Parcelable.Creator<PriorityResponse>() {

        @Override
        public PriorityResponse createFromParcel(Parcel source) {
            return new PriorityResponse(source);
        }

        @Override
        public PriorityResponse[] newArray(int size) {
            return new PriorityResponse[size];
        }
    };

    // Parcel
    private PriorityResponse(Parcel source) {
        start = source.readInt();
        change = source.readInt();
        current = source.readInt();
    }
}
