/*
 * Holds one saved address with its contact, phone, house number and map coordinates. It implements
 * Parcelable so it can travel in a Bundle, as AddressAddEditFragment.createParams does.
 * writeToParcel, readFromParcel and the Parcel constructor must keep the same field order.
 */
package com.health.ziyang.components.address.model;

import android.os.Parcel;
import android.os.Parcelable;

public class AddressEntity implements Parcelable {
    /**
     * Id
     */
    public String Id;
    /**
     * 联系人
     */
    public String Contacts;
    /**
     * 联系地址
     */
    public String ContactAddress;

    /**
     * 联系电话
     */
    public String ContactMobile;
    /**
     * 门牌号
     */
    public String HouseNumber;
    /**
     * 高德-经度
     */
    public double Longitude;
    /**
     * 高德-纬度
     */
    public double Latitude;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is five strings, then longitude, then latitude. A Parcel stores no field
        // names, so both reading paths must match this order exactly; otherwise every later value
        // shifts.
        dest.writeString(this.Id);
        dest.writeString(this.Contacts);
        dest.writeString(this.ContactAddress);
        dest.writeString(this.ContactMobile);
        dest.writeString(this.HouseNumber);
        dest.writeDouble(this.Longitude);
        dest.writeDouble(this.Latitude);
    }

    /**
     * Refills an existing instance in place, using the same order as the constructor below.
     */
    public void readFromParcel(Parcel source) {
        this.Id = source.readString();
        this.Contacts = source.readString();
        this.ContactAddress = source.readString();
        this.ContactMobile = source.readString();
        this.HouseNumber = source.readString();
        this.Longitude = source.readDouble();
        this.Latitude = source.readDouble();
    }

    public AddressEntity() {
    }

    /**
     * CREATOR calls this when turning a Parcel back into an entity.
     */
    protected AddressEntity(Parcel in) {
        this.Id = in.readString();
        this.Contacts = in.readString();
        this.ContactAddress = in.readString();
        this.ContactMobile = in.readString();
        this.HouseNumber = in.readString();
        this.Longitude = in.readDouble();
        this.Latitude = in.readDouble();
    }

    public static final Parcelable.Creator<AddressEntity> CREATOR = new Parcelable.Creator<AddressEntity>() {
        @Override
        public AddressEntity createFromParcel(Parcel source) {
            return new AddressEntity(source);
        }

        @Override
        public AddressEntity[] newArray(int size) {
            return new AddressEntity[size];
        }
    };
}
