/*
 * Lets MineViewModel push a new user, or null after sign-out, into a row.
 */
package com.health.ziyang.components.mine;

import com.health.ziyang.components.bind_phone.model.UserEntity;

/**
 * userValue变更时，需要实现接口
 */
public interface UserValueChange {
    void setUser(UserEntity user);
}
