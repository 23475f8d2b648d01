/*
 * Backs the withdrawal screen. cashCommand checks that an amount was entered and raises
 * inputAccountDialog, and submit sends the amount plus the account from the dialog as a
 * CashRequest. On success it shows a toast and triggers back navigation; on error it shows the
 * server's message.
 */
package com.health.ziyang.components.withdraw.viewModel;

import android.app.Application;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.health.ziyang.components.base.BaseViewModel;
import com.health.ziyang.components.withdraw.model.AlyPayAccountEntity;
import com.health.ziyang.service.data.DataRepository;
import com.health.ziyang.service.data.RetrofitClient;
import com.health.ziyang.service.data.http.NetSubscribeCallback;
import com.health.ziyang.service.data.http.request.CashRequest;
import com.health.ziyang.service.data.http.response.BaseResponse;

import io.reactivex.disposables.Disposable;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class WithdrawViewModel extends BaseViewModel {
    public WithdrawViewModel(Application application, DataRepository repository) {
        super(application, repository);
    }

    /**
     * Text of the amount to withdraw. Only emptiness is checked, and submit reads it at call time,
     * so edits made while the dialog is open are what gets sent.
     */
    public String inputAmount;
    /**
     * Starts with no value, so observers get nothing until the command sets true.
     */
    public MutableLiveData<Boolean> inputAccountDialog = new MutableLiveData<>();

    public BindingCommand<Void> cashCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            if (TextUtils.isEmpty(inputAmount)) {
                ToastUtils.showShort("请输入提现金额!");
                return;
            }

            inputAccountDialog.setValue(true);
        }
    });

    public void submit(AlyPayAccountEntity payInfo) {
        showDialog();
        CashRequest request = new CashRequest();
        request.amount = inputAmount;
        request.accountName = payInfo.userName;
        request.accountNum = payInfo.userAccount;
        RetrofitClient.execute(model.submitApplyCash(request), new NetSubscribeCallback<BaseResponse<Object>>() {
            @Override
            public void onSuccess(BaseResponse<Object> response) {
                ToastUtils.showShort("操作成功!");
                onBackPressedCommand.execute();
            }

            @Override
            public void onError(String errorMsg, int code) {
                ToastUtils.showShort(errorMsg);
            }

            @Override
            public void onSubscribe(Disposable d) {
                // Hands the subscription to addSubscribe so the base view model holds it.
                addSubscribe(d);
            }
        });
    }
}
