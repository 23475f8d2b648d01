/*
 * Drives an order checkout screen: it gathers order info, address, travel fare, service time,
 * coupon, quantity and pay method, keeps a displayed total in step, and submits the order to the
 * server. Input arrives from the view through setters and binding commands, and from other screens
 * through Messenger (address and coupon). The quantity commands, coupon messages, fare results and
 * the order info load each call calculationAmount. setOrderInfoRequest must run before
 * loadOrderInfo, fetchFare or payment, since all three read paymentParams. payCommand checks the
 * state, then calls upgradeOrder for flow 1 or submitOrder otherwise, and a PayStatusEvent on the
 * RxBus shows its message and runs the back command on success.
 */
package com.health.ziyang.components.order.viewModel;

import android.app.Application;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.health.ziyang.components.address.model.AddressEntity;
import com.health.ziyang.components.address.ui.AddressListFragment;
import com.health.ziyang.components.base.BaseViewModel;
import com.health.ziyang.components.coupon.model.CouponEntity;
import com.health.ziyang.components.coupon.ui.CouponListFragment;
import com.health.ziyang.components.order.model.OrderInfoEntity;
import com.health.ziyang.components.order.model.OrderPaymentParams;
import com.health.ziyang.components.order.model.PayType;
import com.health.ziyang.components.order.model.SubmitResponseModel;
import com.health.ziyang.components.schedule.model.TechniciansSchedulingModel;
import com.health.ziyang.components.technician_details.model.AmountModel;
import com.health.ziyang.event.PayStatusEvent;
import com.health.ziyang.service.data.DataRepository;
import com.health.ziyang.service.data.RetrofitClient;
import com.health.ziyang.service.data.http.NetSubscribeCallback;
import com.health.ziyang.service.data.http.request.ApiParameterRequest;
import com.health.ziyang.service.data.http.request.OrderInfoRequest;
import com.health.ziyang.service.data.http.request.SubmitOrderRequest;
import com.health.ziyang.service.data.http.response.BaseResponse;
import com.health.ziyang.utils.MathHelper;
import com.health.ziyang.utils.SafeObject;
import com.health.ziyang.wxapi.WxManager;
import com.tencent.mm.opensdk.modelpay.PayReq;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.Objects;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.Messenger;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class OrderPaymentViewModel extends BaseViewModel {
    public ObservableField<OrderInfoEntity> orderInfoEntity = new ObservableField<>();
    /**
     * Holds the total the screen shows. In flow 1 it is taken from paymentParams.totalAmount;
     * otherwise calculationAmount rebuilds it on every price change, and submitOrder sends its
     * amount string as orderAmount.
     */
    public ObservableField<AmountModel> amountEntity = new ObservableField<>();//总额
    public ObservableField<OrderAddressModel> addressModel = new ObservableField<>();
    public ObservableField<FareModel> fareModelObservable = new ObservableField<>();
    public ObservableField<CouponEntity> couponObservable = new ObservableField<>();
    public ObservableField<TechniciansSchedulingModel.ServiceInfo> serviceObservable = new ObservableField<>();
    public MutableLiveData<Boolean> chooseTimeObservable = new MutableLiveData<>(false);
    /**
     * Stays null until setPayType is called; payCommand refuses to submit while it is null or
     * NONE.
     */
    private PayType payType;
    public OrderPaymentParams paymentParams;
    /**
     * Kept as a string because it is two-way bound to the view; each reader parses it with
     * Integer.valueOf and falls back to "0" through SafeObject when it is null.
     */
    public ObservableField<String> number = new ObservableField<>("1");
    public BindingCommand<Void> subCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // At "1" this gives 0, so the value is not set and the quantity never drops below 1
            // through this command.
            Integer temp = Integer.valueOf(SafeObject.getString(number.get(), "0")) - 1;
            if (temp > 0) {
                number.set(String.valueOf(temp));
                calculationAmount();
            }
        }
    });
    public BindingCommand<Void> addCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // There is no upper bound here; each tap adds one and recomputes the total, for
            // example "3" becomes "4" and the total becomes four unit prices.
            Integer temp = Integer.valueOf(SafeObject.getString(number.get(), "0")) + 1;
            number.set(String.valueOf(temp));
            calculationAmount();
        }
    });
    public BindingCommand<Void> chooseAddressCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Opens the address list with a flag set to true; the chosen address comes back as an
            // AddressEntity message, which the constructor's Messenger handler receives.
            startContainerActivity(AddressListFragment.class.getCanonicalName(),
                    AddressListFragment.createParams(true));
        }
    });
    /**
     * Only raises a flag for the view to observe; the chosen slot comes back through
     * setTechnicianServiceInfo.
     */
    public BindingCommand<Void> chooseTimeCommand = new BindingCommand<>(() -> chooseTimeObservable.setValue(true));
    public BindingCommand<Void> chooseCouponCommand = new BindingCommand<>(() ->
            startContainerActivity(CouponListFragment.class.getCanonicalName(), CouponListFragment.createParams(true)));
    public BindingCommand<Void> payCommand = new BindingCommand<>(() -> {
        if (paymentParams == null) {
            ToastUtils.showShort("订单数据异常");
            return;
        }
        // Every flow needs order info to be loaded before it can submit.
        if (orderInfoEntity.get() == null) {
            ToastUtils.showShort("订单数据异常");
            return;
        }
        // Only flow 0 needs an address and a service time. The fare is checked instead of the
        // address because a fare is stored only after an address is chosen and its fare request
        // succeeds.
        if (fareModelObservable.get() == null && paymentParams.orderPaymentType == 0) {
            ToastUtils.showShort("请选择地址!");
            return;
        }
        if (serviceObservable.get() == null && paymentParams.orderPaymentType == 0) {
            ToastUtils.showShort("请选择时间!");
            return;
        }
        if (payType == null || payType == PayType.NONE) {
            ToastUtils.showShort("请选择支付方式!");
            return;
        }
        // Flow 1 goes to upgradeOrder; flows 0, 2 and any other value go to submitOrder.
        if (paymentParams.orderPaymentType == 1) {
            upgradeOrder();
        } else {
            submitOrder();
        }
    });

    public OrderPaymentViewModel(Application application, DataRepository repository) {
        super(application, repository);

        // Picking an address stores it at once and then requests the fare for it; the total
        // changes only after the fare arrives.
        Messenger.getDefault().register(this, AddressEntity.class, addressEntity -> {
            addressModel.set(new OrderAddressModel(addressEntity));
            fetchFare(addressEntity);
        });
        Messenger.getDefault().register(this, CouponEntity.class, couponEntity -> {
            couponObservable.set(couponEntity);
            calculationAmount();
        });
        // Registered through addSubscribe so the subscription is tied to this view model's
        // lifetime.
        addSubscribe(RxBus.getDefault().toObservable(PayStatusEvent.class).subscribe(new Consumer<PayStatusEvent>() {
            @Override
            public void accept(PayStatusEvent payStatusEvent) throws Exception {
                ToastUtils.showShort(payStatusEvent.msg);
                if (payStatusEvent.success) {
                    onBackPressedCommand.execute();
                }
            }
        }));
    }

    /**
     * Must be called before loadOrderInfo, fetchFare or payment, all of which read paymentParams
     * without a null check except payCommand.
     */
    public void setOrderInfoRequest(OrderPaymentParams orderInfoRequest) {
        this.paymentParams = orderInfoRequest;
    }

    /**
     * Does nothing until order info has loaded, so earlier quantity, fare or coupon changes take
     * effect once loadOrderInfo calls this again. The unit price is project price plus fare minus
     * coupon, floored at 0, then multiplied by the quantity. Example: price "100", fare "20",
     * coupon 30 and quantity "2" give (100 + 20 - 30) * 2 = 180.0, stored as "180.0"; a coupon of
     * 150 floors the unit price to 0, so the total is 0.0.
     */
    private void calculationAmount() {
        OrderInfoEntity infoEntity = orderInfoEntity.get();
        if (infoEntity == null) {
            return;
        }
        double amount = SafeObject.parseDouble(infoEntity.ProjectPrice);
        FareModel fareModel = fareModelObservable.get();
        if (fareModel != null) {
            amount += SafeObject.parseDouble(fareModel.Cost);
        }
        CouponEntity couponEntity = couponObservable.get();
        if (couponEntity != null) {
            amount -= couponEntity.Amount;
        }
        amount = Math.max(amount, 0) * Integer.valueOf(SafeObject.getString(number.get(), "0"));
        amountEntity.set(new AmountModel(String.valueOf(amount)));
    }
    /**
     * Upgrades an existing order. It sends the original order id, project, pay method, and the
     * project price and pay amount from paymentParams; the quantity, coupon and computed total are
     * not used in this flow.
     */
    private void upgradeOrder() {
        SubmitOrderRequest submitOrderRequest = new SubmitOrderRequest();
        submitOrderRequest.originalOrderId = paymentParams.orderId;
        submitOrderRequest.projectId = paymentParams.projectId;
        submitOrderRequest.paymentMethod = payType.type;
        String projectPrice = MathHelper.formatPrice(MathHelper.decimalFormat(paymentParams.projectPrice));
        submitOrderRequest.projectPrice = projectPrice;

        // totalAmount is parsed with Double.valueOf, so a non-numeric value throws before the
        // request is made.
        String payAmount = MathHelper.formatPrice(MathHelper.decimalFormat(Double.valueOf(paymentParams.totalAmount)));
        submitOrderRequest.payAmount = payAmount;

        showDialog();
        // The dialog shown above is dismissed in both onError and onSuccess.
        RetrofitClient.execute(model.upgradeOrder(submitOrderRequest), new NetSubscribeCallback<BaseResponse<SubmitResponseModel>>() {
            @Override
            public void onError(String error, int code) {
                dismissDialog();
                ToastUtils.showShort(error);
            }

            @Override
            public void onSuccess(BaseResponse<SubmitResponseModel> response) {
                dismissDialog();
                SubmitResponseModel responseModel = response.getData();
                // WeChat pay hands the returned prepay data to the WeChat SDK. The path for any
                // other pay type except ALI_PAY treats the server reply as a completed payment and
                // runs the back command.
                if (payType == PayType.WE_CHAT) {
                    wechatPay(responseModel);
                } else if (payType == PayType.ALI_PAY) {

                } else {
                    ToastUtils.showShort("支付成功!");
                    onBackPressedCommand.execute();
                }
            }

            @Override
            public void onSubscribe(Disposable disposable) {
                addSubscribe(disposable);
            }
        });
    }
    /**
     * Builds the request from the loaded order info, the optional coupon, the flow 0 booking
     * details, the computed total and the quantity. It is only reached through payCommand, whose
     * checks make the requireNonNull calls below hold.
     */
    private void submitOrder() {
        SubmitOrderRequest submitOrderRequest = new SubmitOrderRequest();
        submitOrderRequest.originalOrderId = paymentParams.orderId;
        submitOrderRequest.technicianId = paymentParams.technicianId;
        submitOrderRequest.projectId = paymentParams.projectId;
        submitOrderRequest.paymentMethod = payType.type;

        // This throws if order info has not loaded. The pay checks require it before submitting.
        OrderInfoEntity information = Objects.requireNonNull(orderInfoEntity.get());
        submitOrderRequest.projectPrice = MathHelper.decimalFormat(information.ProjectPrice);
        CouponEntity couponEntity = couponObservable.get();
        if (couponEntity != null) {
            submitOrderRequest.couponId = couponEntity.Id;
            submitOrderRequest.couponAmount = String.valueOf(couponEntity.Amount);
        }
        // For flow 0, payCommand has already ensured a service time and a fare. The address is set
        // before its fare is requested, so a stored fare means a stored address.
        if (paymentParams.orderPaymentType == 0) {
            TechniciansSchedulingModel.ServiceInfo serviceInfo = Objects.requireNonNull(serviceObservable.get());
            submitOrderRequest.schedulingId = serviceInfo.SchedulingId;
            FareModel fareModel = Objects.requireNonNull(fareModelObservable.get());
            submitOrderRequest.fare = fareModel.Cost;
            OrderAddressModel orderAddressModel = Objects.requireNonNull(addressModel.get());
            submitOrderRequest.userAddressId = orderAddressModel.addressEntity.Id;
        }
        // amountEntity is set by calculationAmount when order info loads in flows other than 1,
        // and this method is only reached with order info present.
        AmountModel amount = Objects.requireNonNull(amountEntity.get());
        submitOrderRequest.orderAmount = amount.amount;
        String num = Objects.requireNonNull(number.get());
        submitOrderRequest.orderNum = num;
        showDialog();
        // Flow 2 posts to submitAddOrder; flow 0 and any other value reaching here post to
        // submitOrder. Both share the same callback.
        RetrofitClient.execute(paymentParams.orderPaymentType == 2
                ? model.submitAddOrder(submitOrderRequest)
                : model.submitOrder(submitOrderRequest), new NetSubscribeCallback<BaseResponse<SubmitResponseModel>>() {
            @Override
            public void onError(String error, int code) {
                dismissDialog();
                ToastUtils.showShort(error);
            }

            @Override
            public void onSuccess(BaseResponse<SubmitResponseModel> response) {
                dismissDialog();
                SubmitResponseModel responseModel = response.getData();
                if (payType == PayType.WE_CHAT) {
                    wechatPay(responseModel);
                } else if (payType == PayType.ALI_PAY) {

                } else {
                    ToastUtils.showShort("支付成功!");
                    onBackPressedCommand.execute();
                }
            }

            @Override
            public void onSubscribe(Disposable disposable) {
                addSubscribe(disposable);
            }
        });
    }
    /**
     * Copies the prepay fields from the server reply into a WeChat PayReq, adds the app id from
     * WxManager, and passes it to WxManager to start payment. The constructor's PayStatusEvent
     * subscription is the code shown here that reacts to a payment status.
     */
    private void wechatPay(SubmitResponseModel model) {
        PayReq req = new PayReq();
        req.nonceStr = model.NonceStr;
        req.appId = WxManager.APP_ID;
        req.packageValue = model.Package;
        req.timeStamp = model.TimeStamp;
        req.sign = model.PaySign;
        req.partnerId = model.PartnerId;
        req.prepayId = model.PrepayId;
        WxManager.getInstance().pay(req);
    }
    public void setPayType(PayType payType) {
        this.payType = payType;
    }

    /**
     * Unregisters the address and coupon Messenger handlers added in the constructor; the RxBus
     * subscription is tied to the view model through addSubscribe.
     */
    @Override
    protected void onCleared() {
        super.onCleared();
        Messenger.getDefault().unregister(this);
    }
    /**
     * Asks the server for the travel fare from the address's latitude and longitude to
     * paymentParams.technicianId.
     */
    private void fetchFare(AddressEntity addressEntity) {
        ApiParameterRequest request = new ApiParameterRequest()
                .add("latitude", addressEntity.Latitude)
                .add("longitude", addressEntity.Longitude)
                .add("technicianId", paymentParams.technicianId);
        showDialog();
        RetrofitClient.execute(model.fetchFare(request), new NetSubscribeCallback<BaseResponse<FareModel>>() {
            @Override
            public void onError(String error, int code) {
                dismissDialog();
                ToastUtils.showShort(error);
            }

            @Override
            public void onSuccess(BaseResponse<FareModel> response) {
                dismissDialog();
                FareModel fareModel = response.getData();
                // An empty reply leaves any earlier fare and total unchanged.
                if (fareModel != null) {
                    fareModelObservable.set(fareModel);
                    calculationAmount();
                }
            }

            @Override
            public void onSubscribe(Disposable disposable) {
                addSubscribe(disposable);
            }
        });
    }

    /**
     * Runs without a loading dialog; a failure only shows a toast, and orderInfoEntity stays null,
     * so payCommand keeps refusing to submit.
     */
    public void loadOrderInfo() {
        OrderInfoRequest orderInfoRequest = new OrderInfoRequest();
        orderInfoRequest.technicianId = paymentParams.technicianId;
        orderInfoRequest.projectId = paymentParams.projectId;
        RetrofitClient.execute(model.getOrderInfo(orderInfoRequest), new NetSubscribeCallback<BaseResponse<OrderInfoEntity>>() {
            @Override
            public void onError(String error, int code) {
                ToastUtils.showShort(error);
            }

            @Override
            public void onSuccess(BaseResponse<OrderInfoEntity> response) {
                OrderInfoEntity entity = response.getData();
                if (entity != null) {
                    orderInfoEntity.set(entity);
                    // Flow 1 shows the total from paymentParams. Other flows compute it with
                    // calculationAmount, including any fare, coupon and quantity already set.
                    if (paymentParams.orderPaymentType == 1) {
                        String amount = MathHelper.decimalFormat(Double.valueOf(paymentParams.totalAmount));
                        amountEntity.set(new AmountModel(amount));
                    } else {
                        calculationAmount();
                    }
                }
            }

            @Override
            public void onSubscribe(Disposable disposable) {
                addSubscribe(disposable);
            }
        });
    }

    /**
     * The service time is stored without recomputing the total, because the time does not affect
     * the price.
     */
    public void setTechnicianServiceInfo(TechniciansSchedulingModel.ServiceInfo serviceInfo) {
        serviceObservable.set(serviceInfo);
    }
}
