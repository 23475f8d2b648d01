package com.health.ziyang.components.qrcode.viewModel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.health.ziyang.components.base.BaseViewModel;
import com.health.ziyang.components.bind_phone.model.UserEntity;
import com.health.ziyang.event.LoginEvent;
import com.health.ziyang.service.data.DataRepository;
import com.health.ziyang.service.data.RetrofitClient;
import com.health.ziyang.service.data.http.NetSubscribeCallback;
import com.health.ziyang.service.data.http.request.ApiParameterRequest;
import com.health.ziyang.service.data.http.response.BaseResponse;
import com.health.ziyang.service.user.UserManager;

import io.reactivex.disposables.Disposable;

import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class QrcodeViewModel extends BaseViewModel {
    public QrcodeViewModel(@NonNull Application application, DataRepository repository) {
        super(application, repository);
    }

    /**
     * Sends the scanned text as the "sign" parameter; an accepted response replaces the current
     * user, announces a login and closes this screen, and a rejection is shown.
     */
    public void setUserType(String sign) {
        ApiParameterRequest request = new ApiParameterRequest();
        request.add("sign", sign);
        RetrofitClient.execute(model.setUserType(request), new NetSubscribeCallback<BaseResponse<UserEntity>>() {

            @Override
            public void onSubscribe(Disposable d) {
                addSubscribe(d);
            }

            @Override
            public void onSuccess(BaseResponse<UserEntity> userEntityBaseResponse) {
                // The user is stored before the event is posted, so listeners that read
                // UserManager on the event already see the new entity.
                UserManager.getInstance().setUserEntity(userEntityBaseResponse.getData());
                RxBus.getDefault().post(new LoginEvent(true, 0, userEntityBaseResponse.getData()));
                // Runs only after an accepted response, so the scanner stays open while the request
                // is pending.
                finish();
            }

            @Override
            public void onError(String message, int tag) {
                // A rejected code or a failed request keeps the user and the scanner open.
                ToastUtils.showShort(message);
            }
        });
    }
}
