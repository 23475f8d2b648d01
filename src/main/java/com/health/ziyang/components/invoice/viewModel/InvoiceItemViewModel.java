/*
 * Backs one row of the invoice list. Tapping the row acts only in chooser mode, where it posts the
 * row's entity as a ChooserInvoiceEvent and closes the list. The edit action opens
 * NewInvoiceFragment with the entity in any mode.
 */
package com.health.ziyang.components.invoice.viewModel;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.health.ziyang.R;
import com.health.ziyang.components.base.BaseListItemProvider;
import com.health.ziyang.components.base.BaseViewModel;
import com.health.ziyang.components.invoice.model.InvoiceListEntity;
import com.health.ziyang.components.invoice.model.InvoiceType;
import com.health.ziyang.components.invoice.ui.NewInvoiceFragment;
import com.health.ziyang.event.ChooserInvoiceEvent;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.RxBus;

/**
 * 发票列表 CELL
 */

public class InvoiceItemViewModel extends ItemViewModel<BaseViewModel> implements BaseListItemProvider {

    /**
     * Holds the row's entity. Both commands return early while it is null.
     */
    public ObservableField<InvoiceListEntity> field = new ObservableField<>();
    public InvoiceType invoiceType;


    @Override
    public int getLayoutResId() {
        return R.layout.item_invoice;
    }

    public InvoiceItemViewModel(@NonNull BaseViewModel viewModel,InvoiceListEntity entity,InvoiceType type) {
        super(viewModel);
        this.invoiceType = type;
        field.set(entity);
    }

    public BindingCommand<Void> itemClickCommand = new BindingCommand<>(() -> {
        InvoiceListEntity entity = field.get();
        if(entity == null){
            return;
        }

        // In any mode other than chooser a tap does nothing, and editing goes through editCommand
        // instead.
        if(invoiceType == InvoiceType.chooser){
            //执行选择
            RxBus.getDefault().post(new ChooserInvoiceEvent(entity));

            // The close comes after the post, so the choice is sent before the list goes away.
            viewModel.onBackPressedCommand.execute();
        }


    });

    public BindingCommand<Void> editCommand = new BindingCommand<>(() -> {
        InvoiceListEntity entity = field.get();
        if(entity == null){
            return;
        }
        // The bundle carries the entity, so the opened form starts in edit mode with delete
        // available.
        Bundle args = NewInvoiceFragment.createBundle(entity);
        viewModel.startContainerActivity(NewInvoiceFragment.class.getCanonicalName(),args);
    });

}
