/*
 * Drives phone-number login with an SMS code. getCodeCommand checks the phone, requests a code
 * and, on success, starts a 60-second countdown shown through message; while that countdown runs,
 * further code requests are ignored. loginCommand checks the phone and a four-character code,
 * calls loginByMobile, stores the returned user in UserManager, posts LoginEvent and
 * RegCouponEvent, and goes back. phone and code are plain fields the view writes.
 */
package com.health.ziyang.components.login;

import android.app.Application;
import android.text.TextUtils;

import androidx.databinding.ObservableField;

import com.health.ziyang.components.base.BaseViewModel;
import com.health.ziyang.components.bind_phone.model.UserEntity;
import com.health.ziyang.event.LoginEvent;
import com.health.ziyang.event.RegCouponEvent;
import com.health.ziyang.service.data.DataRepository;
import com.health.ziyang.service.data.RetrofitClient;
import com.health.ziyang.service.data.http.NetSubscribeCallback;
import com.health.ziyang.service.data.http.request.ApiParameterRequest;
import com.health.ziyang.service.data.http.response.BaseResponse;
import com.health.ziyang.service.user.UserManager;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class LoginViewModel extends BaseViewModel {

    /**
     * Label for the code button: the idle text, or the remaining seconds while the countdown runs.
     */
    public ObservableField<String> message = new ObservableField<>("点击获取");
    public String phone;
    public String code;

    public LoginViewModel(Application application, DataRepository dataRepository) {
        super(application, dataRepository);
    }

    public BindingCommand<Void> loginCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // checkPhone shows its own toast on failure, so nothing more is needed here.
            if (checkPhone()) {
                if (TextUtils.isEmpty(code)) {
                    ToastUtils.showShort("请输入验证码!");
                    return;
                }

                // Only the length is checked; any four characters pass.
                if (code.length() != 4) {
                    ToastUtils.showShort("验证码格式错误!");
                    return;
                }

                loginByPhone();
            }
        }
    });

    private void loginByPhone() {
        showDialog();
        ApiParameterRequest parameterRequest = new ApiParameterRequest()
                .add("mobile", phone)
                .add("checkCode", code);
        RetrofitClient.execute(model.loginByMobile(parameterRequest), new NetSubscribeCallback<BaseResponse<UserEntity>>() {
            @Override
            public void onSuccess(BaseResponse<UserEntity> userEntityBaseResponse) {

                dismissDialog();

                UserEntity entity = userEntityBaseResponse.getData();
                // With null data the dialog closes but nothing else happens: no toast and no
                // navigation.
                if (entity != null) {
                    UserManager.getInstance().setUserEntity(entity);

                    RxBus.getDefault().post(new LoginEvent(true, 0, entity));
                    RxBus.getDefault().post(new RegCouponEvent());
                    onBackPressedCommand.execute();
                }
            }

            @Override
            public void onError(String errorMsg, int code) {
                dismissDialog();
                ToastUtils.showShort(errorMsg);
            }

            @Override
            public void onSubscribe(Disposable disposable) {
                addSubscribe(disposable);
            }
        });
    }

    public BindingCommand<Void> getCodeCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // interval is 60 only while no countdown runs, since the timer resets it to 60 when it
            // ends; this blocks repeat requests mid-countdown.
            if (interval != 60)
                return;

            if (checkPhone()) {
                showDialog();
                RetrofitClient.execute(model.sendCodeByMobile(phone), new NetSubscribeCallback<BaseResponse<Object>>() {
                    @Override
                    public void onSuccess(BaseResponse<Object> objectBaseResponse) {

                        dismissDialog();
                        startCountDown();
                    }

                    @Override
                    public void onError(String errorMsg, int code) {
                        dismissDialog();
                        ToastUtils.showShort(errorMsg);
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        addSubscribe(disposable);
                    }
                });
            }
        }
    });

    /**
     * Accepts any non-empty 11-character string; it does not check for digits.
     */
    private boolean checkPhone() {
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showShort("请输入手机号!");
            return false;
        }

        if (phone.length() != 11) {
            ToastUtils.showShort("手机号格式错误!");
            return false;
        }

        return true;
    }

    /**
     * The running countdown subscription, or null; interval holds the seconds left, and 60 means
     * idle.
     */
    private Disposable disposable;
    private int interval = 60;

    private void startCountDown() {
        // Disposes any earlier timer first so two timers cannot decrement interval together.
        stopTimer();
        // With zero initial delay the first tick is immediate: interval goes from 60 to 59 and the
        // label shows 59. The 60th tick brings it to 0, which resets it to 60, restores the label
        // and stops the timer.
        disposable = Observable.interval(0, 1, TimeUnit.SECONDS)
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                    interval = interval - 1;

                    if (interval <= 0) {
                        interval = 60;
                        message.set("点击获取");
                        stopTimer();
                    } else {
                        message.set("剩余" + interval + "秒");
                    }
                });
        // Also tied to the view model, so the timer is disposed if the screen closes
        // mid-countdown.
        addSubscribe(disposable);
    }

    private void stopTimer() {
        if (disposable != null) {
            disposable.dispose();
        }

        // Cleared so later calls are no-ops and a new countdown starts fresh.
        disposable = null;
    }
}
