/*
 * Gives the main screen two one-shot signals, each backed by a network call through the data
 * repository. fetchRegCoupon signals regCouponEvent only when the server returns at least one
 * registration coupon, and stays silent on an error or an empty list. webConfig decides which API
 * host later requests use by setting the shared RetrofitClient.baseUrl, then signals
 * webConfigEvent whether the call succeeded or failed.
 */
package com.health.ziyang.components.main.viewModel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.health.ziyang.components.base.BaseViewModel;
import com.health.ziyang.components.coupon.model.CouponEntity;
import com.health.ziyang.service.data.DataRepository;
import com.health.ziyang.service.data.RetrofitClient;
import com.health.ziyang.service.data.http.response.BaseResponse;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

public class MainViewModel extends BaseViewModel<DataRepository> {

    /**
     * These events carry no payload; observers only learn that something happened.
     */
    public SingleLiveEvent<Void> regCouponEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> webConfigEvent = new SingleLiveEvent<>();

    public MainViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    public void fetchRegCoupon() {
        Observable<BaseResponse<List<CouponEntity>>> concouponGoodsEntity = model.regCoupon();
        RetrofitClient.execute(concouponGoodsEntity, new Observer<BaseResponse<List<CouponEntity>>>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onComplete() {
            }

            @Override
            public void onNext(BaseResponse<List<CouponEntity>> response) {
                // A null or empty coupon list sends no event, so no red-envelope dialog is shown.
                if (response.getData() != null && response.getData().size() > 0) {
                    regCouponEvent.call();
                }
            }
        });
    }

    public void webConfig() {
        Observable<BaseResponse<String>> stringBaseResponse = model.webConfig();
        RetrofitClient.execute(stringBaseResponse, new Observer<BaseResponse<String>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onError(Throwable e) {
                // On failure the same host as for a non-"0" response is chosen and the event still
                // fires, so the main screen builds its tabs without a config response.
                RetrofitClient.baseUrl = "https://api.wellness.example";
                webConfigEvent.call();
            }

            @Override
            public void onComplete() {
            }

            @Override
            public void onNext(BaseResponse<String> response) {
                // Only a data value of exactly "0" selects the qaapi host; any other value,
                // including null, selects the api host.
                if ("0".equals(response.getData())) {
                    RetrofitClient.baseUrl = "https://qaapi.wellness.example";
                } else {
                    RetrofitClient.baseUrl = "https://api.wellness.example";
                }
                webConfigEvent.call();
            }
        });
    }

}
