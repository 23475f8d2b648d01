/*
 * Holds one recharge option from the server list, plus a client-side selection flag.
 */
package com.health.ziyang.components.recharge.model;

public class RechargeEntity {
    public String Id;
    public String RechargeName;
    public String RechargeAmount;
    public boolean select;
}
