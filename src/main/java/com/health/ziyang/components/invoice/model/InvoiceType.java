/*
 * Marks whether an invoice list entry is a list item or the type chooser, and is parcelled as its
 * ordinal.
 */
package com.health.ziyang.components.invoice.model;

import android.os.Parcel;
import android.os.Parcelable;

public enum InvoiceType implements Parcelable {

    /**
     * 列表项
     */
    item,

    /**
     * 类型选择器
     */
    chooser;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.ordinal());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<InvoiceType> CREATOR = new Creator<InvoiceType>() {
        @Override
        public InvoiceType createFromParcel(Parcel source) {
            // Reads back the ordinal, so reordering or inserting constants would change what an
            // already parcelled value decodes to.
            return InvoiceType.values()[source.readInt()];
        }

        @Override
        public InvoiceType[] newArray(int size) {
            return new InvoiceType[size];
        }
    };
}
