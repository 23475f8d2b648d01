/*
 * Holds the state for an order refund request and sends it to the server. The fragment sets
 * orderId, and reason is read only when sureCommand runs. An empty or null reason just shows a
 * toast; otherwise postServer sends orderId and reason through the repository's applyOrderRefund.
 * On success it posts a RefreshOrderEvent and runs the inherited onBackPressedCommand; on failure
 * it shows the server's error text.
 */
package com.health.ziyang.components.refund.viewModel;

import android.app.Application;
import android.text.TextUtils;

import com.health.ziyang.components.base.BaseViewModel;
import com.health.ziyang.event.RefreshOrderEvent;
import com.health.ziyang.service.data.DataRepository;
import com.health.ziyang.service.data.RetrofitClient;
import com.health.ziyang.service.data.http.NetSubscribeCallback;
import com.health.ziyang.service.data.http.request.ApiParameterRequest;
import com.health.ziyang.service.data.http.response.BaseResponse;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class ApplyOrderRefundViewModel extends BaseViewModel<DataRepository> {
    private String orderId;

    public ApplyOrderRefundViewModel(Application application, DataRepository model) {
        super(application, model);
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    /**
     * Read at click time by sureCommand. TextUtils.isEmpty treats both null and "" as missing.
     */
    public String reason;

    public BindingCommand<Void> sureCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            if (TextUtils.isEmpty(reason)) {
                ToastUtils.showShort("请输入申请退款原因!");
            } else {
                postServer();
            }

        }
    });

    private void postServer() {
        ApiParameterRequest request = new ApiParameterRequest()
                .add("orderId", orderId)
                .add("reason", reason);
        // The loading dialog is shown before the request starts, and each callback below dismisses
        // it whether the call succeeds or fails.
        showDialog();
        Observable<BaseResponse<Object>> o = model.applyOrderRefund(request);
        RetrofitClient.execute(o, new NetSubscribeCallback<BaseResponse<Object>>() {
            @Override
            public void onSuccess(BaseResponse<Object> response) {
                dismissDialog();
                // The event goes out before the screen goes back, so any RxBus subscriber to
                // RefreshOrderEvent hears that the refund was applied.
                RxBus.getDefault().post(new RefreshOrderEvent());
                onBackPressedCommand.execute();
            }

            @Override
            public void onError(String errorMsg, int code) {
                dismissDialog();
                ToastUtils.showShort(errorMsg);
            }

            @Override
            public void onSubscribe(Disposable disposable) {
                // The subscription is handed to the inherited addSubscribe instead of being kept
                // here.
                addSubscribe(disposable);
            }
        });
    }
}
