/*
 * Backs a form that creates or edits an invoice title. setEntity copies an existing
 * InvoiceListEntity into the shared SubmitInvoiceRequest, or sets defaults when there is none, and
 * then fillItems builds the row view models. Each edit row writes its value back into that same
 * request through a lambda, and the two option-bar listeners write the invoice and title types
 * into it. submitCommand validates the request before postServer sends it, and deleteInvoice
 * removes the edited entry; on success both post an RxBus event and navigate back. setEntity must
 * run before the list is shown, because it is the only caller of fillItems.
 */
package com.health.ziyang.components.invoice.viewModel;

import android.app.Application;
import android.text.TextUtils;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.health.ziyang.BR;
import com.health.ziyang.components.base.BaseListItemProvider;
import com.health.ziyang.components.base.BaseViewModel;
import com.health.ziyang.components.invoice.model.InvoiceListEntity;
import com.health.ziyang.components.invoice.model.NewInvoiceEntity;
import com.health.ziyang.components.invoice.ui.OnVisibleChangeListener;
import com.health.ziyang.components.order.ui.OrderNavigationOptionBar;
import com.health.ziyang.event.DeleteInvoiceEvent;
import com.health.ziyang.event.NewInvoiceEvent;
import com.health.ziyang.service.data.DataRepository;
import com.health.ziyang.service.data.RetrofitClient;
import com.health.ziyang.service.data.http.NetSubscribeCallback;
import com.health.ziyang.service.data.http.request.ApiParameterRequest;
import com.health.ziyang.service.data.http.request.SubmitInvoiceRequest;
import com.health.ziyang.service.data.http.response.BaseResponse;

import io.reactivex.disposables.Disposable;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class NewInvoiceViewModel extends BaseViewModel {

    /**
     * Invoice being edited, or null when creating a new one; set only by setEntity and read by
     * deleteInvoice for its Id.
     */
    private InvoiceListEntity listEntity;
    /**
     * Emits the current visibility flag each time visibleItem runs, so the view can react to the
     * layout change.
     */
    public SingleLiveEvent<Boolean> layoutChange = new SingleLiveEvent<>();
    /**
     * Single mutable request shared by the option bars, the edit rows and setEntity; postServer
     * submits it as it stands.
     */
    public final SubmitInvoiceRequest request = new SubmitInvoiceRequest();

    /**
     * Binds each row to BR.viewModel with the layout its provider supplies; an item that is not a
     * BaseListItemProvider gets no binding set.
     */
    public final OnItemBind<Object> onItemBind = (itemBinding, position, item) -> {
        if (item instanceof BaseListItemProvider) {
            itemBinding.set(BR.viewModel, ((BaseListItemProvider) item).getLayoutResId());
        }
    };

    /**
     * Row order matters: visibleItem treats indexes 0 to 2 (invoice type, title type, invoice
     * title) as always visible.
     */
    public final ObservableList<Object> items = new ObservableArrayList<>();

    public NewInvoiceViewModel(Application application, DataRepository dataRepository) {
        super(application, dataRepository);
    }

    public final OrderNavigationOptionBar.OnNavigationOptionBarListener invoiceTypeChangeListener = new OrderNavigationOptionBar.OnNavigationOptionBarListener() {
        @Override
        public void click(int index) {
            // The option bar's index is stored unchanged as the invoice type.
            request.invoiceType = index;
        }
    };

    public final OrderNavigationOptionBar.OnNavigationOptionBarListener titleTypeChangeListener = new OrderNavigationOptionBar.OnNavigationOptionBarListener() {
        @Override
        public void click(int index) {
            request.titleType = index;
            // Reapplies row visibility right away so the optional rows follow the newly chosen
            // title type.
            visibleItem();
        }
    };

    private void visibleItem() {
        // Example: titleType 1 makes rows 3 to 7 (tax number, address, phone, bank, account)
        // visible, while titleType 0 hides them.
        boolean visible = request.titleType != 0;
        // Items after the invoice title are shown or hidden by the title type
        for (int i = 3; i < items.size(); i++) {
            Object item = items.get(i);
            if (item instanceof OnVisibleChangeListener) {
                ((OnVisibleChangeListener) item).onVisible(visible);
            }
        }
        // Posted after every row has been updated, so the view sees the final state.
        layoutChange.setValue(visible);
    }

    public BindingCommand<Void> submitCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // A title is always required; the tax number is required only when titleType is
            // exactly 1.
            if (TextUtils.isEmpty(request.invoiceTitle)) {
                ToastUtils.showShort("请输入发票抬头");
                return;
            }
            if (request.titleType == 1 && TextUtils.isEmpty(request.taxNo)) {
                ToastUtils.showShort("请输入单位税号");
                return;
            }

            postServer();
        }
    });

    /**
     * Shows a progress dialog that every callback dismisses; on success it posts NewInvoiceEvent
     * for listeners and then goes back, and on error it stays and toasts the message.
     */
    private void postServer() {
        showDialog();
        RetrofitClient.execute(model.saveInvoice(request), new NetSubscribeCallback<BaseResponse<Object>>() {
            @Override
            public void onSuccess(BaseResponse<Object> objectBaseResponse) {
                dismissDialog();
                ToastUtils.showShort("操作成功!");
                RxBus.getDefault().post(new NewInvoiceEvent());
                onBackPressedCommand.execute();
            }

            @Override
            public void onError(String errorMsg, int code) {
                dismissDialog();
                ToastUtils.showShort(errorMsg);
            }

            @Override
            public void onSubscribe(Disposable disposable) {
                // Registers the request with the view model so it is disposed together with it.
                addSubscribe(disposable);
            }
        });
    }

    /**
     * Appends without clearing, so it expects an empty list; each edit row starts from the
     * request's current value and gets a setter that keeps the request in sync.
     */
    private void fillItems() {
        items.add(new InvoiceItemTypeViewModel(this, "发票类型", 0, request.invoiceType));
        items.add(new InvoiceItemTypeViewModel(this, "抬头类型", 1, request.titleType));
        items.add(new InvoiceItemEditViewModel(this, new NewInvoiceEntity("发票抬头", "请输入发票抬头",
                request.invoiceTitle, value -> request.invoiceTitle = value)));

        items.add(new InvoiceItemEditViewModel(this, new NewInvoiceEntity("单位税号", "请输入单位税号",
                request.taxNo, value -> request.taxNo = value)));

        items.add(new InvoiceItemEditViewModel(this, new NewInvoiceEntity("注册地址", "选填",
                request.regAddress, value -> request.regAddress = value)));

        items.add(new InvoiceItemEditViewModel(this, new NewInvoiceEntity("注册电话", "选填",
                request.regMobile, value -> request.regMobile = value)));

        items.add(new InvoiceItemEditViewModel(this, new NewInvoiceEntity("开户银行", "选填",
                request.openBankAddress, value -> request.openBankAddress = value)));

        items.add(new InvoiceItemEditViewModel(this, new NewInvoiceEntity("银行账户", "选填",
                request.bankNo, value -> request.bankNo = value)));
    }

    /**
     * Needs setEntity to have been called with a non-null entity, since it reads listEntity.Id;
     * the local request shadows the field.
     */
    public void deleteInvoice() {
        showDialog();
        ApiParameterRequest request = new ApiParameterRequest().add("id", listEntity.Id);
        RetrofitClient.execute(model.deleteInvoice(request), new NetSubscribeCallback<BaseResponse<Object>>() {
            @Override
            public void onSuccess(BaseResponse<Object> objectBaseResponse) {
                dismissDialog();
                ToastUtils.showShort("删除成功!");
                // Posts DeleteInvoiceEvent so listeners can drop the entry before this screen
                // closes.
                RxBus.getDefault().post(new DeleteInvoiceEvent());
                onBackPressedCommand.execute();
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
     * A null entity means a new invoice: invoiceType defaults to 1 and titleType to 0, so the
     * optional rows start hidden. A non-null entity copies every field, including id, into the
     * request.
     */
    public void setEntity(InvoiceListEntity entity) {
        this.listEntity = entity;
        if (listEntity != null) {
            request.invoiceType = listEntity.InvoiceType;
            request.titleType = listEntity.TitleType;
            request.id = listEntity.Id;
            request.invoiceTitle = listEntity.InvoiceTitle;
            request.taxNo = listEntity.TaxNo;
            request.regAddress = listEntity.RegAddress;
            request.regMobile = listEntity.RegMobile;
            request.openBankAddress = listEntity.OpenBankAddress;
            request.bankNo = listEntity.BankNo;
        } else {
            request.invoiceType = 1;
            request.titleType = 0;
        }
        // Rows are built after the request is filled because each row reads its initial value from
        // the request; visibility is then applied to the new rows.
        fillItems();
        visibleItem();
    }
}
