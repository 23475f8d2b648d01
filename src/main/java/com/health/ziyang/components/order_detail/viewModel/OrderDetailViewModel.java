/*
 * Loads one order's detail by id and exposes it twice: the whole entity in an observable field for
 * binding, and the technician's position parsed into a LatLng in LiveData for the map. setOrderId
 * must be called before loadData, because the request reads orderId. Request errors are shown as a
 * short toast.
 */
package com.health.ziyang.components.order_detail.viewModel;

import android.app.Application;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.amap.api.maps.model.LatLng;
import com.health.ziyang.components.base.BaseViewModel;
import com.health.ziyang.components.order_detail.model.OrderDetailEntity;
import com.health.ziyang.service.data.DataRepository;
import com.health.ziyang.service.data.RetrofitClient;
import com.health.ziyang.service.data.http.NetSubscribeCallback;
import com.health.ziyang.service.data.http.response.BaseResponse;
import com.health.ziyang.utils.SafeObject;

import io.reactivex.disposables.Disposable;

import me.goldze.mvvmhabit.utils.ToastUtils;

public class OrderDetailViewModel extends BaseViewModel {
    /**
     * Set only when parsing succeeds, so observers keep the last good position.
     */
    private final MutableLiveData<LatLng> latlng = new MutableLiveData<>();
    public ObservableField<OrderDetailEntity> entity = new ObservableField<>();
    private String orderId;

    public OrderDetailViewModel(Application application, DataRepository model) {
        super(application, model);
    }

    public MutableLiveData<LatLng> getLatlng() {
        return latlng;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void loadData() {
        RetrofitClient.execute(model.fetchOrderDetail(orderId), new NetSubscribeCallback<BaseResponse<OrderDetailEntity>>() {
            @Override
            public void onSuccess(BaseResponse<OrderDetailEntity> response) {
                OrderDetailEntity data = response.getData();
                // Null data leaves both the entity and the position unchanged.
                if (data == null) return;
                entity.set(data);
                // A null position or one without a comma throws here; the exception is only
                // printed, and the entity set above stays in place.
                try {
                    // The text holds longitude first, then latitude: "120.5,30.2" yields lng 120.5
                    // and lat 30.2.
                    String[] split = data.TechnicianPosition.split(",");
                    double lng = SafeObject.parseDouble(split[0]);
                    double lat = SafeObject.parseDouble(split[1]);
                    // LatLng takes latitude first, so the two parsed values are swapped here.
                    latlng.setValue(new LatLng(lat, lng));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String message, int code) {
                ToastUtils.showShort(message);
            }

            @Override
            public void onSubscribe(Disposable disposable) {
                addSubscribe(disposable);
            }
        });
    }
}
