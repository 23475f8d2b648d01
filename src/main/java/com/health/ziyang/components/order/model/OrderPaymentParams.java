/*
 * Carries the inputs of the payment screen between components as a Parcelable. writeToParcel
 * writes the six fields in a fixed order. Both the Parcel constructor and readFromParcel read them
 * back in that same order, so a new field must go in at the same position in all three places.
 */
package com.health.ziyang.components.order.model;

import android.os.Parcel;
import android.os.Parcelable;

public class OrderPaymentParams implements Parcelable {
    public String projectId;    //项目id
    public String technicianId; //技师id
    public int orderPaymentType;     //支付类型
    public String projectPrice;     //项目金额
    public double totalAmount;     //支付金额
    public String orderId;          //订单id

    public OrderPaymentParams() {
    }

    /**
     * CREATOR uses this to rebuild an instance from a parcel; the reads must follow the order used
     * in writeToParcel.
     */
    protected OrderPaymentParams(Parcel in) {
        projectId = in.readString();
        technicianId = in.readString();
        orderPaymentType = in.readInt();
        projectPrice = in.readString();
        totalAmount = in.readDouble();
        orderId = in.readString();
    }

    public static final Creator<OrderPaymentParams> CREATOR = new Creator<OrderPaymentParams>() {
        @Override
        public OrderPaymentParams createFromParcel(Parcel in) {
            return new OrderPaymentParams(in);
        }

        @Override
        public OrderPaymentParams[] newArray(int size) {
            return new OrderPaymentParams[size];
        }
    };

    /**
     * Refills an existing instance rather than creating a new one; the reads follow the same order
     * as writeToParcel.
     */
    public void readFromParcel(Parcel source) {
        projectId = source.readString();
        technicianId = source.readString();
        orderPaymentType = source.readInt();
        projectPrice = source.readString();
        totalAmount = source.readDouble();
        orderId = source.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * flags is not used; the order of these writes defines the parcel layout that both readers
     * depend on.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.projectId);
        dest.writeString(this.technicianId);
        dest.writeInt(this.orderPaymentType);
        dest.writeString(this.projectPrice);
        dest.writeDouble(this.totalAmount);
        dest.writeString(this.orderId);
    }
}
