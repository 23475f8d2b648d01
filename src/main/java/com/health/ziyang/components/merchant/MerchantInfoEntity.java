/*
 * Holds three image URLs for a merchant and moves them across a Parcel so they can travel in a
 * Bundle; writeToParcel, the Parcel constructor and readFromParcel all use the same field order.
 */
package com.health.ziyang.components.merchant;

import android.os.Parcel;
import android.os.Parcelable;

public class MerchantInfoEntity implements Parcelable {
    public String certificateImg;
    public String healthImg;
    public String hygieneIicense;

    /**
     * Returns 0 because no file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order must match the read order in the Parcel constructor and readFromParcel,
     * since the strings are read back by position.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(certificateImg);
        dest.writeString(healthImg);
        dest.writeString(hygieneIicense);
    }

    public void readFromParcel(Parcel dest) {
        certificateImg = dest.readString();
        healthImg = dest.readString();
        hygieneIicense = dest.readString();
    }

    public MerchantInfoEntity() {
    }

    protected MerchantInfoEntity(Parcel in) {
        certificateImg = in.readString();
        healthImg = in.readString();
        hygieneIicense = in.readString();
    }

    public static final Parcelable.Creator<MerchantInfoEntity> CREATOR = new Parcelable.Creator<MerchantInfoEntity>() {
        @Override
        public MerchantInfoEntity createFromParcel(Parcel source) {
            return new MerchantInfoEntity(source);
        }

        @Override
        public MerchantInfoEntity[] newArray(int size) {
            return new MerchantInfoEntity[size];
        }
    };
}
