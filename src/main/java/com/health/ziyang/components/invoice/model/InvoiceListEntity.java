/*
 * Carries one saved invoice header (title, tax number, registered address and phone, bank and
 * account) with its invoice and title types. It is Parcelable, so it can be passed in a Bundle or
 * Intent. Writing and both reading paths use the same field order.
 */
package com.health.ziyang.components.invoice.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 发票相关实现类
 */

public class InvoiceListEntity implements Parcelable {

    public String Id;           //主键
    public int InvoiceType;     //开通类型
    public int TitleType;       //抬头类型
    public String InvoiceTitle; //发票抬头
    public String TaxNo;        //纳税人识别号
    public String RegAddress;   //注册地址
    public String RegMobile;    //营业点电话
    public String OpenBankAddress;//开户银行
    public String BankNo;       //开户银行账号

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the parcel format: each write must match readFromParcel and the Parcel
        // constructor one for one, or every later field is read shifted.
        dest.writeString(Id);
        dest.writeInt(InvoiceType);
        dest.writeInt(TitleType);
        dest.writeString(InvoiceTitle);
        dest.writeString(TaxNo);
        dest.writeString(RegAddress);
        dest.writeString(RegMobile);
        dest.writeString(OpenBankAddress);
        dest.writeString(BankNo);
    }

    /**
     * Refills an existing instance from a parcel written by writeToParcel, in the same order as
     * the constructor below.
     */
    public void readFromParcel(Parcel source) {
        Id = source.readString();
        InvoiceType = source.readInt();
        TitleType= source.readInt();
        InvoiceTitle = source.readString();
        TaxNo= source.readString();
        RegAddress = source.readString();
        RegMobile = source.readString();
        OpenBankAddress= source.readString();
        BankNo= source.readString();
    }

    public InvoiceListEntity() {
    }

    protected InvoiceListEntity(Parcel in) {
        Id = in.readString();
        InvoiceType = in.readInt();
        TitleType= in.readInt();
        InvoiceTitle = in.readString();
        TaxNo= in.readString();
        RegAddress = in.readString();
        RegMobile = in.readString();
        OpenBankAddress= in.readString();
        BankNo= in.readString();
    }

    /**
     * Parcelable requires this static CREATOR; it rebuilds each instance with the Parcel
     * constructor.
     */
    public static final Creator<InvoiceListEntity> CREATOR = new Creator<InvoiceListEntity>() {
        @Override
        public InvoiceListEntity createFromParcel(Parcel source) {
            return new InvoiceListEntity(source);
        }

        @Override
        public InvoiceListEntity[] newArray(int size) {
            return new InvoiceListEntity[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
