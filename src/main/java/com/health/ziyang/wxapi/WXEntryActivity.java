/*
 * Receives WeChat SDK callbacks and turns a successful sign-in into an app login. Each incoming
 * intent, whether at creation or through onNewIntent, is handed to the shared IWXAPI from
 * WxManager, which calls back onReq or onResp on this activity. A denied, cancelled or banned
 * sign-in posts a failed LoginEvent on RxBus. A successful one exchanges its code with the server
 * behind a progress dialog, then opens the phone-binding screen or posts login events, and closes
 * the activity once the result arrives.
 */
package com.health.ziyang.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.afollestad.materialdialogs.MaterialDialog;
import com.health.ziyang.components.bind_phone.model.UserEntity;
import com.health.ziyang.components.bind_phone.ui.BindPhoneNumberFragment;
import com.health.ziyang.event.LoginEvent;
import com.health.ziyang.event.RegCouponEvent;
import com.health.ziyang.service.data.http.NetSubscribeCallback;
import com.health.ziyang.service.data.http.response.BaseResponse;
import com.health.ziyang.service.factory.AppViewModelFactory;
import com.health.ziyang.service.user.UserManager;
import com.health.ziyang.utils.SafeExecute;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import me.goldze.mvvmhabit.base.ContainerActivity;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    protected MaterialDialog dialog;
    /**
     * Holds the login request's subscription so that onDestroy can dispose it.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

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
        // Requests started from WeChat are not handled here, so the screen simply closes.
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        switch (resp.errCode) {
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
            case BaseResp.ErrCode.ERR_USER_CANCEL:
            case BaseResp.ErrCode.ERR_BAN:
                // Only sign-in responses raise a LoginEvent; other response types with these codes
                // just close the screen.
                if (resp instanceof SendAuth.Resp) {
                    RxBus.getDefault().post(new LoginEvent(false, resp.errCode));
                }
                finish();
                break;
            // On auth success the screen stays open; loginByWeChat's callbacks finish it after the
            // server call. Other successful responses close at once.
            case BaseResp.ErrCode.ERR_OK:
                if (resp instanceof SendAuth.Resp) {
                    SendAuth.Resp wxResp = (SendAuth.Resp) resp;
                    String wxCode = wxResp.code;
                    loginByWeChat(wxCode);
                } else {
                    finish();
                }
                break;
            default:
                finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Disposing before teardown stops a pending login callback from reaching the destroyed
        // activity or starting screens.
        compositeDisposable.clear();
        super.onDestroy();
    }

    /**
     * Exchanges the one-time WeChat code through fetchWxOpenId. The request runs on the IO
     * scheduler and its callbacks run on the main thread, as the dialog and startActivity calls
     * require.
     */
    private void loginByWeChat(String wxCode) {
        showLoading();
        AppViewModelFactory.getInstance(getApplication())
                .getDataRepository()
                .fetchWxOpenId(wxCode)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetSubscribeCallback<BaseResponse<UserEntity>>() {
                    @Override
                    public void onSuccess(BaseResponse<UserEntity> response) {
                        hideLoading();
                        UserEntity data = response.getData();
                        if (data != null) {
                            // UserType 0 stores the user but posts no LoginEvent. It opens
                            // ContainerActivity instead, which hosts BindPhoneNumberFragment,
                            // named by its canonical class name in the FRAGMENT extra.
                            if (data.UserType == 0) {     //去绑定手机号
                                UserManager.getInstance().setUserEntity(data);
                                String realName = BindPhoneNumberFragment.class.getCanonicalName();
                                Intent intent = new Intent(WXEntryActivity.this, ContainerActivity.class);
                                intent.putExtra(ContainerActivity.FRAGMENT, realName);
                                startActivity(intent);
                            } else {
                                // Any other UserType counts as logged in, and the user is stored
                                // before the events are posted, so subscribers reading UserManager
                                // already see it.
                                UserManager.getInstance().setUserEntity(data);
                                RxBus.getDefault().post(new LoginEvent(true, 0, data));
                                RxBus.getDefault().post(new RegCouponEvent());
                            }
                        }
                        // A null data payload also ends here, closing the screen without posting
                        // any event.
                        finish();
                    }

                    @Override
                    public void onError(String msg, int code) {
                        hideLoading();
                        // On error the message is shown as a toast and the screen closes without
                        // posting a LoginEvent.
                        ToastUtils.showShort(msg);
                        finish();
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }
                });
    }


    private void hideLoading() {
        if (dialog != null) {
            dialog.dismiss();
        }
        dialog = null;
    }

    /**
     * Dismisses any earlier dialog first so only one is referenced. The new dialog cannot be
     * cancelled by the user, so it stays until hideLoading runs.
     */
    private void showLoading() {
        if (dialog != null) {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
            dialog = null;
        }
        dialog = new MaterialDialog.Builder(WXEntryActivity.this)
                .cancelable(false)
                .content("加载中...")
                .progress(true, 0).show();
    }
}
