/*
 * Plain data holder for one earnings record, with public fields and no behaviour.
 */
package com.health.ziyang.components.technician_sys.model;

public class EarningsRecordEntity {
    public String Amount;
    public String CashStatusName;
    public long CreateTime;
    public String OrderId;
    public String ProfitTypeName;
    public int type;
    public int topMargin;
}
