/*
 * Carries a login outcome: a success flag, an error code and, when known, the logged-in
 * UserEntity.
 */
package com.health.ziyang.event;

import com.health.ziyang.components.bind_phone.model.UserEntity;

public class LoginEvent {
    public int errorCode;
    public boolean success;
    public UserEntity userEntity;

    /**
     * This form leaves userEntity null.
     */
    public LoginEvent(boolean success, int errorCode) {
        this(success, errorCode, null);
    }

    public LoginEvent(boolean success, int errorCode, UserEntity userEntity) {
        this.success = success;
        this.errorCode = errorCode;
        this.userEntity = userEntity;
    }
}
