package com.health.ziyang;

import com.health.ziyang.service.data.http.TokenExpiresHandle;

import me.goldze.mvvmhabit.base.BaseApplication;

/**
 * The app's Application. BaseApplication fills AppManager's activity stack and serves
 * getInstance(); this class adds the one TokenExpiresHandle.
 */
public class Application extends BaseApplication {

    private final TokenExpiresHandle tokenExpiresHandle = new TokenExpiresHandle();

    public static Application getApp() {
        return (Application) getInstance();
    }

    public TokenExpiresHandle getTokenExpiresHandle() {
        return tokenExpiresHandle;
    }
}
