/*
 * Keeps the logged-in user as a singleton, caching a UserEntity in memory and saving it as Gson
 * JSON under a fixed SPUtils file and key. The entity is loaded lazily on first access and not
 * reread afterwards. Writes must therefore go through setUserEntity or loginOut to keep the cache
 * and storage in step.
 */
package com.health.ziyang.service.user;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.health.ziyang.components.bind_phone.model.UserEntity;

import me.goldze.mvvmhabit.utils.SPUtils;

public class UserManager {
    private static volatile UserManager INSTANCE = null;

    public static UserManager getInstance() {
        if (INSTANCE == null) {
            synchronized (UserManager.class) {
                if (INSTANCE == null)
                    INSTANCE = new UserManager();
            }
        }
        return INSTANCE;
    }

    private static final String KEY_USER = "key_user";
    private static final String USER = "login_user";

    private UserEntity userEntity;

    public boolean isLogin() {
        // Being logged in requires both a stored user and a UserType other than 0.
        return getUserEntity() != null && getUserEntity().UserType != 0;
    }

    // 获取user token
    public String getToken() {
        UserEntity user = getUserEntity();
        return user == null ? null : user.Token;
    }

    public UserEntity getUserEntity() {
        if (userEntity == null) {
            String userJsonStr = SPUtils.getInstance(KEY_USER).getString(USER);
            if (!TextUtils.isEmpty(userJsonStr)) {
                userEntity = new Gson().fromJson(userJsonStr, UserEntity.class);
            }
        }
        return userEntity;
    }

    // set userInfoEntity
    public void setUserEntity(UserEntity userInfoEntity) {
        this.userEntity = userInfoEntity;
        SPUtils.getInstance(KEY_USER).put(USER, new Gson().toJson(userInfoEntity));
    }

    //loginOut
    public void loginOut() {
        this.userEntity = null;
        // Stores an empty string rather than removing the key; getUserEntity treats an empty
        // string as no user.
        SPUtils.getInstance(KEY_USER).put(USER, "");
    }
}
