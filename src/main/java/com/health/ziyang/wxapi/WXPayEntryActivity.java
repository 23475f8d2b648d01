/*
 * Receives WeChat payment results and reports them on RxBus as PayStatusEvent with
 * PayType.WE_CHAT. Intents are passed to the shared IWXAPI from WxManager, which calls back onReq
 * or onResp, and only responses of the pay command type post an event.
 */
package com.health.ziyang.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.health.ziyang.components.order.model.PayType;
import com.health.ziyang.event.PayStatusEvent;
import com.health.ziyang.utils.SafeExecute;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import me.goldze.mvvmhabit.bus.RxBus;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        handleIntent(getIntent());
    }

    protected void handleIntent(Intent intent) {
        new SafeExecute().invoke(() -> {
            WxManager.getInstance().getWxapi().handleIntent(intent, this);
        });
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        handleIntent(intent);
    }

    @Override
    public void onReq(BaseReq req) {
        // Incoming WeChat requests are not handled, so the screen just closes.
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        switch (resp.errCode) {
            // Denied, cancelled and banned codes are all reported the same way, as a user
            // cancellation with success false.
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
            case BaseResp.ErrCode.ERR_USER_CANCEL:
            case BaseResp.ErrCode.ERR_BAN:
                if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
                    RxBus.getDefault().post(new PayStatusEvent("用户取消支付!", false, PayType.WE_CHAT));
                }
                finish();
                break;
            case BaseResp.ErrCode.ERR_OK:
                // Only a pay-type success posts a successful event and closes the screen.
                if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
                    RxBus.getDefault().post(new PayStatusEvent("支付成功!", true, PayType.WE_CHAT));
                    finish();
                }
                break;
            // Other error codes are reported as a payment failure.
            default:
                if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
                    RxBus.getDefault().post(new PayStatusEvent("支付失败!", false, PayType.WE_CHAT));
                }
                finish();
                break;
        }
    }
}
