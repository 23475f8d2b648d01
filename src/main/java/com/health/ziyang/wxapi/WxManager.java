/*
 * Owns the single IWXAPI used to talk to the WeChat app, created with the application context and
 * APP_ID. It sends the outgoing payment, sign-in and customer-service-chat requests, and also
 * refreshes the stored user from the server. Payment, sign-in and customer-service chat each check
 * first that WeChat is installed and show a toast instead of sending when it is not. Sign-in and
 * payment results come back through WXEntryActivity and WXPayEntryActivity, which reach the same
 * IWXAPI through getInstance.
 */
package com.health.ziyang.wxapi;

import com.health.ziyang.Application;
import com.health.ziyang.components.bind_phone.model.UserEntity;
import com.health.ziyang.event.LoginEvent;
import com.health.ziyang.service.data.http.NetSubscribeCallback;
import com.health.ziyang.service.data.http.response.BaseResponse;
import com.health.ziyang.service.factory.AppViewModelFactory;
import com.health.ziyang.service.user.UserManager;
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class WxManager {

    public static final String APP_ID = "YOUR_WECHAT_APP_ID";

    //企业ID
    private static final String CORP_ID = "YOUR_CORP_ID";
    //客服链接
    private static final String SERVICE_ID = "https://work.weixin.qq.com/kfid/YOUR_KF_ID";

    public IWXAPI getWxapi() {
        return wxapi;
    }

    private final IWXAPI wxapi;

    private WxManager() {
        wxapi = WXAPIFactory.createWXAPI(Application.getInstance(), APP_ID);
    }

    /**
     * Holder idiom: INSTANCE is built on the first getInstance call, and JVM class initialisation
     * ensures it is created only once, even under concurrent calls.
     */
    private static class WxManagerHolder {
        private static final WxManager INSTANCE = new WxManager();
    }

    public static WxManager getInstance() {
        return WxManagerHolder.INSTANCE;
    }

    public void pay(PayReq payReq) {
        if (!getWxapi().isWXAppInstalled()) {
            ToastUtils.showShort("请先安装微信!");
            return;
        }
        wxapi.sendReq(payReq);
    }


    /**
     * Reloads the user from the server and stores it, posting a LoginEvent only when UserType is
     * not 0, as WXEntryActivity does. Errors are ignored and the subscription is not kept, so the
     * request cannot be cancelled from here.
     */
    public void refreshUserState() {
        AppViewModelFactory.getInstance(Application.getInstance())
                .getDataRepository()
                .refreshUserInfo()
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetSubscribeCallback<BaseResponse<UserEntity>>() {
                    @Override
                    public void onSuccess(BaseResponse<UserEntity> response) {
                        UserEntity data = response.getData();
                        if (data != null) {
                            UserManager.getInstance().setUserEntity(data);
                            if (data.UserType != 0) {
                                RxBus.getDefault().post(new LoginEvent(true, 0, data));
                            }
                        }
                    }

                    @Override
                    public void onError(String msg, int code) {

                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }
                });
    }


    public void openCustomerService() {
        if (!getWxapi().isWXAppInstalled()) {
            ToastUtils.showShort("请先安装微信!");
            return;
        }
        WXOpenCustomerServiceChat.Req customerReq = new WXOpenCustomerServiceChat.Req();
        customerReq.corpId = CORP_ID;
        customerReq.url = SERVICE_ID;
        wxapi.sendReq(customerReq);
    }

    public void login() {
        if (!getWxapi().isWXAppInstalled()) {
            ToastUtils.showShort("仅支持微信登录,请先安装微信!");
            return;
        }
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        // WeChat returns state unchanged in SendAuth.Resp, but the response handling in
        // WXEntryActivity does not read it.
        req.state = "wechat_health";
        wxapi.sendReq(req);
    }
}
