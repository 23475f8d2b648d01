/*
 * Loads the technician's view of one order and drives its progress. loadData fetches the detail
 * into entity. updateButtonValue sends the status carried by that detail, and updateOrderStatus
 * submits uploaded image or video URIs. Once either write succeeds, a TechnicianStatusChangeEvent
 * is posted and the detail is reloaded. setOrderId must be called first, because all three
 * requests send orderId, and every disposable goes through addSubscribe.
 */
package com.health.ziyang.components.technician_sys.viewModel;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.health.ziyang.components.base.BaseViewModel;
import com.health.ziyang.components.order_detail.model.OrderDetailEntity;
import com.health.ziyang.event.TechnicianStatusChangeEvent;
import com.health.ziyang.service.data.DataRepository;
import com.health.ziyang.service.data.RetrofitClient;
import com.health.ziyang.service.data.http.NetSubscribeCallback;
import com.health.ziyang.service.data.http.request.ApiParameterRequest;
import com.health.ziyang.service.data.http.response.BaseResponse;
import com.health.ziyang.utils.collection_compat.CollectionCompat;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.List;

import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class TechnicianSysOrderDetailViewModel extends BaseViewModel {

    /**
     * 数据Live
     */
    public MutableLiveData<OrderDetailEntity> entity = new MutableLiveData<>();

    /**
     * 订单id
     */
    private String orderId;

    public TechnicianSysOrderDetailViewModel(Application application, DataRepository model) {
        super(application, model);
    }

    /**
     * 设置订单id
     *
     * @param orderId 订单id
     */
    public void setOrderId(String orderId) {
        // This value is read when each request is built, so changing it affects only requests made
        // afterwards.
        this.orderId = orderId;
    }

    /**
     * 加载数据
     */
    public void loadData() {
        // A successful response replaces the LiveData value; observers then redraw from the new
        // detail.
        RetrofitClient.execute(model.technicianOrderDetail(orderId), new NetSubscribeCallback<BaseResponse<OrderDetailEntity>>() {
            @Override
            public void onSuccess(BaseResponse<OrderDetailEntity> response) {
                OrderDetailEntity entity = response.getData();
                // The qualified this is needed because the local entity shadows the field.
                TechnicianSysOrderDetailViewModel.this.entity.setValue(entity);
            }

            @Override
            public void onError(String errorMsg, int code) {
                // On failure the previous detail stays in entity, so the screen keeps showing
                // stale data.
                ToastUtils.showShort(errorMsg);
            }

            @Override
            public void onSubscribe(Disposable disposable) {
                addSubscribe(disposable);
            }
        });
    }

    /**
     * 更新订单状态（点击按钮）
     */
    public void updateButtonValue() {
        // The method works on the last loaded detail and does nothing until loadData has succeeded
        // once.
        OrderDetailEntity entity = this.entity.getValue();
        if (entity == null)
            return;
        // The status cannot advance until every required file is uploaded; for example, with
        // IsUploadVideo true, UploadVideoNum 2 and FileSize 3, a toast is shown and no request is
        // sent.
        if (entity.IsUploadVideo && entity.UploadVideoNum != entity.FileSize) {
            ToastUtils.showShort("请上传视频");
            return;
        }
        if (entity.IsUpload && entity.UploadImgNum != entity.FileSize) {
            ToastUtils.showShort("请上传图片");
            return;
        }
        // The dialog appears only after both checks pass, and both callbacks dismiss it.
        showDialog();
        // The new status is the ButtonValue taken from the loaded detail, not one computed here.
        RetrofitClient.execute(model.setTechnicianStatus(new ApiParameterRequest()
                .add("technicianStatus", entity.ButtonValue)
                .add("orderId", orderId)), new NetSubscribeCallback<BaseResponse<Object>>() {
            @Override
            public void onSuccess(BaseResponse<Object> response) {
                dismissDialog();
                // The event is posted before the reload so other screens can refresh their lists
                // as well.
                RxBus.getDefault().post(new TechnicianStatusChangeEvent());
                loadData();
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

    /**
     * 更新图片/视频状态
     *
     * @param uri  资源的uri地址
     * @param type 类型：0图片，其他为视频
     */
    public void updateOrderStatus(List<String> uri, int type) {
        // All URIs are joined into a single string, in the format CollectionCompat.joinToString
        // produces.
        String v = CollectionCompat.joinToString(uri);
        ApiParameterRequest request = new ApiParameterRequest()
                .add("orderId", orderId)
                .add("serviceVideos", v)
                .add("servicePhotos", v);
        Observable sourceItem;
        // A type of 0 uses the image endpoint; any other value uses the video endpoint and also
        // sends covers.
        if (type == 0)
            sourceItem = model.uploadImgByOrder(request);
        else {
            // Each cover is its video URI with a fixed processing query appended, in the same
            // order as the URIs. For example, a list with one URI "a.mp4" yields covers of "a.mp4"
            // followed by that suffix.
            request.add("covers",
                    CollectionCompat.joinToString(
                            CollectionCompat.map(uri, item -> item + "?x-oss-process=video/snapshot,t_1000,m_fast")));
            sourceItem = model.uploadVideoByOrder(request);
        }
        // Success and error handling match updateButtonValue, so a successful upload also triggers
        // the event and a reload.
        RetrofitClient.execute(sourceItem, new NetSubscribeCallback<BaseResponse<Object>>() {
            @Override
            public void onSuccess(BaseResponse<Object> response) {
                dismissDialog();
                RxBus.getDefault().post(new TechnicianStatusChangeEvent());
                loadData();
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
