/*
 * Handles cancelling one order. The caller supplies the order id through setOrderId, the reason is
 * held in the public reason field, and sureCommand sends both through the repository's cancelOrder
 * call. A null or empty reason stops with a toast before any request is made. On success a
 * RefreshOrderEvent is posted and the page closes; on failure the server message is shown.
 */
package com.health.ziyang.components.order.viewModel;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.health.ziyang.components.base.BaseViewModel;
import com.health.ziyang.event.RefreshOrderEvent;
import com.health.ziyang.service.data.DataRepository;
import com.health.ziyang.service.data.RetrofitClient;
import com.health.ziyang.service.data.http.NetSubscribeCallback;
import com.health.ziyang.service.data.http.request.ApiParameterRequest;
import com.health.ziyang.service.data.http.response.BaseResponse;

import io.reactivex.disposables.Disposable;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class CancelOrderViewModel extends BaseViewModel<DataRepository> {

    private String orderId;

    public CancelOrderViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
    }

    /**
     * Public so the screen can write the typed reason into it; a null or empty value blocks
     * submission.
     */
    public String reason;

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public BindingCommand<Void> sureCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            if(TextUtils.isEmpty(reason)) {
                ToastUtils.showShort("请输入订单取消原因!");
                return;
            }
            postServer();
        }
    });

    private void postServer() {
        ApiParameterRequest request = new ApiParameterRequest()
                .add("orderId", orderId)
                .add("reason", reason);
        // The loading dialog is dismissed in both the success and error callbacks.
        showDialog();
        RetrofitClient.execute(model.cancelOrder(request), new NetSubscribeCallback<BaseResponse<Object>>() {
            @Override
            public void onSuccess(BaseResponse<Object> response) {
                dismissDialog();
                // Posted on RxBus before the screen closes.
                RxBus.getDefault().post(new RefreshOrderEvent());
                onBackPressedCommand.execute();
            }

            @Override
            public void onError(String message, int code) {
                dismissDialog();
                ToastUtils.showShort(message);
            }

            @Override
            public void onSubscribe(Disposable disposable) {
                // Handing the disposable to addSubscribe lets the view model dispose the request
                // together with its other subscriptions.
                addSubscribe(disposable);
            }
        });
    }
}
