/*
 * Holds the state of the invoice application form and sends the request. The email must be present
 * and must match the pattern before submit posts the order id, invoice id and email. On success it
 * posts RefreshOrderEvent on RxBus and then closes the screen.
 */
package com.health.ziyang.components.invoice.viewModel;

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

/**
 * 申请发票
 */

public class ApplyInvoiceViewModel extends BaseViewModel {

    /**
     * submitCommand reads this at click time. It starts as null, which the empty check treats as
     * missing.
     */
    public String email;
    private String orderId;
    private String invoiceId;

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public ApplyInvoiceViewModel(@NonNull Application application, DataRepository repository) {
        super(application, repository);
    }

    public BindingCommand<Void> submitCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // A null or empty email stops here with a toast, and no request is sent.
            if(TextUtils.isEmpty(email)){
                ToastUtils.showShort("请输入邮箱!");
                return;
            }

            String regex = "^[\\w-_\\.+]*[\\w-_\\.]\\@([\\w]+\\.)+[\\w]+[\\w]$";
            // matches requires the whole string to fit the pattern. An address that fails shows a
            // toast, and nothing is sent.
            if(!email.matches(regex)){
                ToastUtils.showShort("邮箱格式错误!");
                return;
            }
            submit();
        }
    });

    private void submit(){
        // The progress dialog opened here is dismissed in both onSuccess and onError.
        showDialog();
        RetrofitClient.execute(model.applyInvoiceByOrder(new ApiParameterRequest()
                .add("orderId",orderId)
                .add("invoiceId",invoiceId)
                .add("mail",email))
                , new NetSubscribeCallback<BaseResponse<Object>>() {
                    @Override
                    public void onSuccess(BaseResponse<Object> response) {
                        dismissDialog();
                        ToastUtils.showShort("提交成功!");
                        RxBus.getDefault().post(new RefreshOrderEvent());
                        // The screen closes only after a successful submit. On error it stays open
                        // and shows the server's message.
                        onBackPressedCommand.execute();
                    }

                    @Override
                    public void onError(String message, int code) {
                        dismissDialog();
                        ToastUtils.showShort(message);
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        // The request's disposable goes to addSubscribe, so it is tracked with the
                        // view model's other subscriptions.
                        addSubscribe(disposable);
                    }
                });
    }

    public void setInvoiceId(String invoiceId){
        this.invoiceId = invoiceId;
    }
}
