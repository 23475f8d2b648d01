/*
 * Turns an RxJava Observer into onSuccess and onError(message, tag) callbacks. A BaseResponse with
 * tag 1 goes to onSuccess, any other tag goes to onError with the server's message, and values
 * that are not a BaseResponse go straight to onSuccess. A stream failure becomes onError with a
 * fixed message and tag 9.
 */
package com.health.ziyang.service.data.http;

import com.health.ziyang.Application;
import com.health.ziyang.service.data.http.response.BaseResponse;

import io.reactivex.Observer;

public abstract class NetSubscribeCallback<T> implements Observer<T> {

    @Override
    public void onNext(T t) {
        if (t instanceof BaseResponse) {
            BaseResponse response = (BaseResponse) t;
            if (response.getTag() == 1) {
                onSuccess(t);
            }else if (response.getTag() == 2004){
                // Tag 2004 also triggers the shared TokenExpiresHandle, once this onError returns.
                onError("\u7528\u6237\u767b\u5f55\u5931\u6548!", response.getTag());
                ((Application) Application.getInstance()).getTokenExpiresHandle().handle();
            }
            else {
                onError(response.getMessage(), response.getTag());
            }
        } else {
            onSuccess(t);
        }
    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
        onError("\u7f51\u7edc\u8bf7\u6c42\u5931\u8d25!", 9);
    }

    @Override
    public void onComplete() {

    }

    public abstract void onSuccess(T response);

    public abstract void onError(String message, int tag);
}
