/*
 * Binds a phone number by asking the server for a text code and then logging in with that code
 * plus the device's current location. The code-request path is checkPhone, then sendCodeByMobile,
 * then startCountDown, which ticks the bound label. The login path checks the phone and the
 * 4-character code, gets one location fix, and then calls loginCode. On success it stores the
 * user, broadcasts events and closes the screen. The interval counter and the timer disposable are
 * shared state: interval gates new code requests, and stopTimer resets the timer both on restart
 * and when the view model is cleared.
 */
package com.health.ziyang.components.bind_phone.viewModel;

import android.app.Application;
import android.location.Address;
import android.text.TextUtils;

import androidx.annotation.NonNull;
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
import com.health.ziyang.service.location.UserLocationManager;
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

public class BindPhoneNumberViewModel extends BaseViewModel {
    public String phone;
    public String code;
    /**
     * Bound label of the code button; it shows the remaining seconds during the countdown and
     * returns to the idle text when the countdown ends.
     */
    public ObservableField<String> message = new ObservableField<>("点击获取");

    /**
     * Seconds left before another code may be requested; the value 60 means no countdown is
     * running.
     */
    private int interval = 60;
    private Disposable disposable;

    public BindPhoneNumberViewModel(@NonNull Application application, DataRepository model) {
        super(application,model);
    }

    /**
     * 登陆
     */
    public BindingCommand<Void> loginCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            if (!checkPhone())return;
            if (TextUtils.isEmpty(code)){
                ToastUtils.showShort("请输入验证码!");
                return;
            }
            // Any code length other than exactly 4 is rejected, so "12345" shows the format error.
            if (!TextUtils.isEmpty(code) && code.length()!=4){
                ToastUtils.showShort("验证码格式错误!");
                return;
            }
            // Login must wait for a location fix, because loginCode sends the province, city and
            // county taken from the Address.
            requestSingleUpdate();
        }
    });
    /**
     * 获取验证码
     */
    public BindingCommand<Void> getCodeCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Ignores taps while a countdown is running, because interval only equals 60 when
            // idle.
            if (interval != 60)return;
            if (!checkPhone())return;
            showDialog();
            RetrofitClient.execute(model.sendCodeByMobile(phone), new NetSubscribeCallback<BaseResponse<Object>>() {
                @Override
                public void onSuccess(BaseResponse<Object> response) {
                    dismissDialog();
                    // The countdown starts only after the server accepts the send request; on
                    // error the button stays usable.
                    startCountDown();
                }

                @Override
                public void onError(String message, int code) {
                    dismissDialog();
                    ToastUtils.showShort(message);
                }

                @Override
                public void onSubscribe(Disposable disposable) {
                    // Registers the request with the base view model's subscriptions rather than
                    // holding it here.
                    addSubscribe(disposable);
                }
            });

        }
    });

    public void requestSingleUpdate() {
        UserLocationManager.getInstance().requestSingleUpdate(getApplication(),
                new UserLocationManager.OnRequestListener() {
            @Override
            public void succeed(Address address) {
                loginCode(address);
            }

            @Override
            public void failure(Error error) {
                // Without a location fix, no login request is sent and the user only sees a toast.
                ToastUtils.showShort("获取定位失败，请先定位后在绑定手机");
            }
        });
    }

    public void loginCode(Address address) {
        showDialog();
        ApiParameterRequest parameterRequest = new ApiParameterRequest();
        parameterRequest.add("mobile",phone);
        parameterRequest.add("checkCode",code);
        parameterRequest.add("provinceName",address.getAdminArea());
        parameterRequest.add("cityName",address.getLocality());
        parameterRequest.add("countyName",address.getSubLocality());

        RetrofitClient.execute(model.loginCode(parameterRequest),
                new NetSubscribeCallback<BaseResponse<UserEntity>>() {
            @Override
            public void onSuccess(BaseResponse<UserEntity> response) {
                dismissDialog();
                UserEntity userEntity = response.getData();
                // If the response carries no data, the dialog is closed but nothing is stored and
                // the screen stays open.
                if (userEntity!=null){
                    // Stores the user before posting LoginEvent and RegCouponEvent over RxBus,
                    // then closes the screen.
                    UserManager.getInstance().setUserEntity(userEntity);
                    RxBus.getDefault().post(new LoginEvent(true,0,userEntity));
                    RxBus.getDefault().post(new RegCouponEvent());
                    onBackPressedCommand.execute();
                }
            }

            @Override
            public void onError(String message, int code) {
                dismissDialog();
                ToastUtils.showShort(message);
            }

            @Override
            public void onSubscribe(Disposable disposable) {
                addSubscribe(disposable);
            }
        });
    }

    private boolean checkPhone() {
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showShort("请输入手机号!");
            return false;
        }
        // The phone number must be exactly 11 characters; its content is not checked further.
        if (!TextUtils.isEmpty(phone) && phone.length() != 11) {
            ToastUtils.showShort("手机号格式错误!");

            return false;
        }
        return true;
    }
    private void startCountDown(){
        // Disposes any running timer first, so a restart never leaves two subscriptions
        // decrementing interval.
        stopTimer();
        // An initial delay of 0 makes the first tick fire at once, so the label reads 59 seconds
        // right after sending.
        disposable = Observable.interval(0, 1, TimeUnit.SECONDS)
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                    // Trace: ticks take interval from 60 down to 1 while updating the label; on
                    // the 60th tick it reaches 0, is reset to 60, and the label and timer are
                    // reset.
                    interval--;
                    if (interval<=0){
                        interval = 60;
                        message.set("点击获取");
                        stopTimer();
                        return;
                    }
                    message.set("剩余"+interval+"秒");
                });
    }

    private void stopTimer(){
        if (disposable!=null){
            disposable.dispose();
        }
        // Nulling the field makes a second stopTimer call a no-op.
        disposable = null;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Stops the countdown when the view model is cleared, so ticks no longer update the label.
        stopTimer();
    }
}
