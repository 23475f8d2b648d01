/*
 * Loads the invoice list from the server and turns each entry into an InvoiceItemViewModel row in
 * items. The mode in invoiceTypeField is copied into each row when the list is built, so it must
 * be set before loading. Creating or deleting an invoice arrives as an RxBus event and triggers a
 * full reload.
 */
package com.health.ziyang.components.invoice.viewModel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.health.ziyang.BR;
import com.health.ziyang.R;
import com.health.ziyang.components.base.BaseListViewModel;
import com.health.ziyang.components.invoice.model.InvoiceListEntity;
import com.health.ziyang.components.invoice.model.InvoiceType;
import com.health.ziyang.components.invoice.ui.NewInvoiceFragment;
import com.health.ziyang.event.DeleteInvoiceEvent;
import com.health.ziyang.event.NewInvoiceEvent;
import com.health.ziyang.service.data.DataRepository;
import com.health.ziyang.service.data.RetrofitClient;
import com.health.ziyang.service.data.http.NetSubscribeCallback;
import com.health.ziyang.service.data.http.response.BaseResponse;
import com.health.ziyang.utils.SafeObject;

import io.reactivex.disposables.Disposable;

import java.util.List;

import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * 发票列表
 */

public class InvoiceListViewModel extends BaseListViewModel {
    /**
     * Binds each row to the item_invoice layout, with the row set as that layout's viewModel
     * variable.
     */
    public final ItemBinding<InvoiceItemViewModel> onItemBind = ItemBinding.of(BR.viewModel, R.layout.item_invoice);
    public final ObservableList<InvoiceItemViewModel> items = new ObservableArrayList<>();
    public ObservableField<InvoiceType> invoiceTypeField = new ObservableField<>();

    public InvoiceListViewModel(@NonNull Application application, DataRepository repository) {
        super(application, repository);
    }

    @Override
    public void registerRxBus() {
        // Both events lead to the same full reload, so the list shows a saved or deleted invoice
        // without a manual refresh.
        addSubscribe(RxBus.getDefault().toObservable(NewInvoiceEvent.class)
                .subscribe(newInvoiceEvent -> {
                    loadData();
                }));

        addSubscribe(RxBus.getDefault().toObservable(DeleteInvoiceEvent.class)
                .subscribe(deleteInvoiceEvent -> {
                    loadData();
                }));
    }

    public void loadData() {
        RetrofitClient.execute(model.fetchInvoiceList(), new NetSubscribeCallback<BaseResponse<List<InvoiceListEntity>>>() {
            @Override
            public void onSuccess(BaseResponse<List<InvoiceListEntity>> response) {
                // stopRefresh is set on both the success and the error path, so a refresh in
                // progress ends whatever the outcome.
                stopRefresh.setValue(true);
                List<InvoiceListEntity> list = SafeObject.getList(response.getData());
                // Rows are cleared and rebuilt rather than merged, so each load replaces the whole
                // list. An empty list in the response leaves it empty.
                items.clear();

                for (InvoiceListEntity invoiceListEntity : list) {
                    // Each row takes the mode that is current at this moment. Changing
                    // invoiceTypeField later does not affect existing rows.
                    items.add(new InvoiceItemViewModel(InvoiceListViewModel.this,invoiceListEntity, invoiceTypeField.get()));
                }
            }

            @Override
            public void onError(String message, int code) {
                stopRefresh.setValue(true);
                ToastUtils.showShort(message);
            }

            @Override
            public void onSubscribe(Disposable disposable) {
                addSubscribe(disposable);
            }
        });
    }

    public void back(){
        onBackPressedCommand.execute();
    }

    public void newInvoice(){
        // Opens the form with no arguments, so it starts as a new invoice with no delete option.
        startContainerActivity(NewInvoiceFragment.class.getCanonicalName());
    }

    public void setInvoiceType(InvoiceType type){
        invoiceTypeField.set(type);
    }
}
