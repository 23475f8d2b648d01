/*
 * Carries a project id and a technician id and lets Android pass them through a Parcel:
 * writeToParcel writes projectId then technicianId, and both the Parcel constructor and
 * readFromParcel read them back in that same order.
 */
package com.health.ziyang.service.data.http.request;

import android.os.Parcel;
import android.os.Parcelable;

public class OrderInfoRequest implements Parcelable {
    public String projectId;
    public String technicianId;

    public OrderInfoRequest() {
    }

    protected OrderInfoRequest(Parcel in) {
        projectId = in.readString();
        technicianId = in.readString();
    }

    /**
     * Reads must follow the write order; swapping the two reads would put each id into the other
     * field.
     */
    public void readFromParcel(Parcel input){
        projectId = input.readString();
        technicianId = input.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(projectId);
        dest.writeString(technicianId);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * CREATOR is the static field Android looks up to rebuild instances from a Parcel, here
     * through the Parcel constructor.
     */
    public static final Creator<OrderInfoRequest> CREATOR = new Creator<OrderInfoRequest>() {
        @Override
        public OrderInfoRequest createFromParcel(Parcel in) {
            return new OrderInfoRequest(in);
        }

        @Override
        public OrderInfoRequest[] newArray(int size) {
            return new OrderInfoRequest[size];
        }
    };
}
