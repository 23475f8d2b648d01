/*
 * Posts a TokenExpiresEvent on RxBus once per expiry: handle() sets a flag that ignores further
 * calls until clean() clears it.
 */
package com.health.ziyang.service.data.http;

import com.health.ziyang.event.TokenExpiresEvent;

import me.goldze.mvvmhabit.bus.RxBus;

public class TokenExpiresHandle {

    private volatile boolean waiting;

    public synchronized void clean(){
        waiting = false;
    }

    public synchronized void handle(){
        if (waiting){
            return;
        }
        waiting = true;
        RxBus.getDefault().post(new TokenExpiresEvent());
    }

}
