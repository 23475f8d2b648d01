/*
 * Holds the account name and number entered in the account dialog for a withdrawal request.
 */
package com.health.ziyang.components.withdraw.model;

public class AlyPayAccountEntity {
    public AlyPayAccountEntity(String userName, String userAccount) {
        this.userName = userName;
        this.userAccount = userAccount;
    }

    public String userName;
    public String userAccount;
}
