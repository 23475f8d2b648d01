/*
 * Plain data holder for the user record that the phone-code login returns and that is then stored
 * through UserManager.
 */
package com.health.ziyang.components.bind_phone.model;

public class UserEntity {

    public String Token;
    public int UserType;
    public String AccessToken;
    public int Gender;
    public String Balance;
    public String NickName;
    public String HeadimgUrl;
    public String Profit;
    public String CashOut;

}
