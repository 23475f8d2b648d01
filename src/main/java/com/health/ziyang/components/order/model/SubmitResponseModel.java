/*
 * Holds the pre-payment fields returned for an order: app and partner ids, prepay id, package,
 * nonce, timestamp and signature.
 */
package com.health.ziyang.components.order.model;

public class SubmitResponseModel {
    //应用ID
    public String AppId;
    //商家号
    public String PartnerId;
    //预支付交易会话ID
    public String PrepayId;
    //扩展字段
    public String Package;
    //随机串
    public String NonceStr;
    //时间戳
    public String TimeStamp;

    public String PaySign;
}
