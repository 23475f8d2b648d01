package com.health.ziyang.components.qrcode.viewModel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.health.ziyang.components.base.BaseViewModel;
import com.health.ziyang.components.bind_phone.model.UserEntity;
import com.health.ziyang.event.LoginEvent;
import com.health.ziyang.service.data.DataRepository;
import com.health.ziyang.service.data.RetrofitClient;
import com.health.ziyang.service.data.http.request.ApiParameterRequest;
import com.health.ziyang.service.data.http.response.BaseResponse;
import com.health.ziyang.service.user.UserManager;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import me.goldze.mvvmhabit.bus.RxBus;

public class QrcodeViewModel extends BaseViewModel {
    public QrcodeViewModel(@NonNull Application application, DataRepository repository) {
        super(application, repository);
    }

    /**
     * Sends the scanned text as the "sign" parameter; a response replaces the current user,
     * announces a login and closes this screen.
     */
    public void setUserType(String sign) {
        ApiParameterRequest request = new ApiParameterRequest();
        request.add("sign", sign);
        RetrofitClient.execute(model.setUserType(request), new Observer<BaseResponse<UserEntity>>() {

            @Override
            public void onSubscribe(Disposable d) {
                addSubscribe(d);
            }

            @Override
            public void onNext(@NonNull BaseResponse<UserEntity> userEntityBaseResponse) {
                // The user is stored before the event is posted, so listeners that read
                // UserManager on the event already see the new entity.
                UserManager.getInstance().setUserEntity(userEntityBaseResponse.getData());
                RxBus.getDefault().post(new LoginEvent(true, 0, userEntityBaseResponse.getData()));
                // Runs only after a response, so the scanner stays open while the request is
                // pending.
                finish();
            }

            @Override
            public void onError(@NonNull Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }
}
