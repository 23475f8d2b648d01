package com.health.ziyang.service.data.http.request;

/**
 * The address, phone and bank fields are required only when titleType is 2 (company), per the
 * field notes.
 */
public class SubmitInvoiceRequest {
    public String id;   // 发票ID,发票修改传值
    public int invoiceType; // 发票类, 1=专用发票 2=普通发票
    public int titleType;   // 发票抬头类型 1=个人 2=公司
    public String invoiceTitle; // 发票名称
    public String taxNo;    // 纳税人识别号
    public String regAddress;   // 注册地址,公司必填
    public String regMobile;    // 注册电话, 公司必填
    public String bankNo;   // 银行账号, 公司必填
    public String openBankAddress;  // 开户行地址, 公司必填
}
