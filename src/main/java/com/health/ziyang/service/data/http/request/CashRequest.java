/*
 * Holds the account name, account number and amount for a withdrawal, all as strings.
 */
package com.health.ziyang.service.data.http.request;

public class CashRequest {
    public String accountName;
    public String accountNum; //提现账号
    public String amount; //金额
}
