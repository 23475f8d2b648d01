/*
 * Backs one editable text row of the new-invoice form. Text typed into the row is forwarded to its
 * NewInvoiceEntity's change listener. The row's visibility can be switched through onVisible.
 */
package com.health.ziyang.components.invoice.viewModel;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.health.ziyang.R;
import com.health.ziyang.components.base.BaseListItemProvider;
import com.health.ziyang.components.invoice.model.NewInvoiceEntity;
import com.health.ziyang.components.invoice.ui.OnVisibleChangeListener;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.command.BindingConsumer;

/**
 * 发票编辑 CELL
 */

public class InvoiceItemEditViewModel extends ItemViewModel<NewInvoiceViewModel> implements BaseListItemProvider,OnVisibleChangeListener {

    /**
     * Starts as true, so the row is shown until onVisible(false) is called.
     */
    public ObservableField<Boolean> visible = new ObservableField<>(true);

    public InvoiceItemEditViewModel(@NonNull NewInvoiceViewModel viewModel,NewInvoiceEntity entity) {
        super(viewModel);
        this.entity = entity;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_invoice_edit;
    }

    /**
     * This may be null, and textChange then ignores input.
     */
    public final NewInvoiceEntity entity;

    @Override
    public void onVisible(boolean visible) {
        this.visible.set(visible);
    }

    public BindingCommand<String> textChange = new BindingCommand<>(new BindingConsumer<String>() {
        @Override
        public void call(String text) {
            if(entity == null){
                return;
            }
            // The text is passed unchanged to the entity's listener.
            entity.onValueChangeListener.invoke(text);
        }
    });
}
