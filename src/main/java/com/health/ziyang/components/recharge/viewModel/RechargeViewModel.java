/*
 * Holds the recharge screen's state and turns it into a recharge order, and for WeChat into a
 * payment request. The fragment supplies the chosen option and payment type, inputPrice holds a
 * typed amount, and submitCommand validates them before calling submitUserRecharge, which picks
 * the amount-based or option-based endpoint. The constructor loads the option list and subscribes
 * to PayStatusEvent so that a reported payment result is shown and, on success, announced and
 * followed by going back.
 */
package com.health.ziyang.components.recharge.viewModel;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.health.ziyang.components.base.BaseViewModel;
import com.health.ziyang.components.order.model.PayType;
import com.health.ziyang.components.order.model.SubmitResponseModel;
import com.health.ziyang.components.recharge.model.RechargeEntity;
import com.health.ziyang.event.PayStatusEvent;
import com.health.ziyang.event.RechargeEvent;
import com.health.ziyang.service.data.DataRepository;
import com.health.ziyang.service.data.RetrofitClient;
import com.health.ziyang.service.data.http.NetSubscribeCallback;
import com.health.ziyang.service.data.http.request.ApiParameterRequest;
import com.health.ziyang.service.data.http.response.BaseResponse;
import com.health.ziyang.utils.SafeObject;
import com.health.ziyang.wxapi.WxManager;
import com.tencent.mm.opensdk.modelpay.PayReq;

import io.reactivex.disposables.Disposable;

import java.util.List;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.Messenger;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class RechargeViewModel extends BaseViewModel {

    public MutableLiveData<List<RechargeEntity>> items = new MutableLiveData<>();
    /**
     * Null when nothing is chosen, including after the adapter reports a deselection.
     */
    private RechargeEntity selectEntity;
    /**
     * When non-empty it takes precedence over selectEntity in submitCommand.
     */
    public String inputPrice;
    /**
     * Null until the payment view reports a type; PayType.NONE is rejected the same way.
     */
    private PayType payType;

    public BindingCommand<Void> submitCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Checks run in order, so only the first failure is shown: no amount, then a
            // non-positive amount, then no payment type.
            if (TextUtils.isEmpty(inputPrice) && selectEntity == null) {
                ToastUtils.showShort("请输入或选择充值金额!");
                return;
            }
            // A typed amount that parses to zero or less is refused; the selected option's amount
            // is not checked here.
            if (!TextUtils.isEmpty(inputPrice) && SafeObject.parseDouble(inputPrice) <= 0) {
                ToastUtils.showShort("充值金额必须大于0");
                return;
            }
            if (payType == null || PayType.NONE == payType) {
                ToastUtils.showShort("请选择支付方式!");
                return;
            }
            // Example: with inputPrice "30" and an option selected, only amount 30 is sent to the
            // amount-based endpoint and the option is ignored.
            if (!TextUtils.isEmpty(inputPrice)) {
                ApiParameterRequest request = new ApiParameterRequest()
                        .add("rechargeAmount", inputPrice)
                        .add("paymentMethod", payType.type);
                submitUserRecharge(request, true);
            } else if (selectEntity != null) {
                // Sends both the option's Id and its amount; false routes the request to the
                // option-based endpoint.
                ApiParameterRequest request = new ApiParameterRequest()
                        .add("rechargeId", selectEntity.Id)
                        .add("rechargeAmount", selectEntity.RechargeAmount)
                        .add("paymentMethod", payType.type);
                submitUserRecharge(request, false);
            }
        }
    });


    public RechargeViewModel(@NonNull Application application, DataRepository repository) {
        super(application, repository);
        //注册RxBus
        Disposable mSubscription = RxBus.getDefault().toObservable(PayStatusEvent.class)
                .subscribe(event -> {
                    ToastUtils.showShort(event.msg);
                    if (event.success) {
                        // Other listeners learn of the recharge before this screen goes back.
                        Messenger.getDefault().send(new RechargeEvent());
                        onBackPressedCommand.execute();
                    }
                });
        addSubscribe(mSubscription);
        // Fetching in the constructor loads the option list once for each view model instance.
        loadData();
    }


    private void submitUserRecharge(ApiParameterRequest request, boolean isInputAmount) {
        // Each callback path below calls dismissDialog, so the progress dialog closes on success
        // and on error.
        showDialog();
        RetrofitClient.execute(isInputAmount ? model.userRecharge(request) : model.userRechargeById(request), new NetSubscribeCallback<BaseResponse<SubmitResponseModel>>() {

            @Override
            public void onSuccess(BaseResponse<SubmitResponseModel> response) {
                dismissDialog();
                SubmitResponseModel data = response.getData();
                // For any other payment type the order is created but nothing further happens
                // here.
                if (payType == PayType.WE_CHAT) {
                    PayReq request = new PayReq();
                    request.prepayId = data.PrepayId;
                    request.partnerId = data.PartnerId;
                    request.packageValue = data.Package;
                    // The app id comes from WxManager while every other field comes from the
                    // server's order response.
                    request.appId = WxManager.APP_ID;
                    request.timeStamp = data.TimeStamp;
                    request.nonceStr = data.NonceStr;
                    request.sign = data.PaySign;
                    // The payment's outcome is not handled here; the constructor's PayStatusEvent
                    // subscription reacts to payment status.
                    WxManager.getInstance().pay(request);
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

    private void loadData() {
        RetrofitClient.execute(model.fetchRechargeList(), new NetSubscribeCallback<BaseResponse<List<RechargeEntity>>>() {

            @Override
            public void onSuccess(BaseResponse<List<RechargeEntity>> response) {
                // Setting the value triggers the fragment's observer, which replaces the adapter's
                // list.
                items.setValue(response.getData());
            }

            @Override
            public void onError(String errorMsg, int code) {
                ToastUtils.showShort(errorMsg);
            }

            @Override
            public void onSubscribe(Disposable disposable) {
                addSubscribe(disposable);
            }
        });
    }


    public void setPayType(PayType payType) {
        this.payType = payType;
    }

    /**
     * Receives null when the adapter reports that the option was deselected.
     */
    public void setSelectRecharge(RechargeEntity selectEntity) {
        this.selectEntity = selectEntity;
    }
}
