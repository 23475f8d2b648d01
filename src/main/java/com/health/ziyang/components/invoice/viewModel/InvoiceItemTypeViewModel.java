/*
 * Backs one selector row of the invoice form. It holds the row's title, its value and the
 * comma-separated options chosen by its menu type.
 */
package com.health.ziyang.components.invoice.viewModel;

import androidx.annotation.NonNull;

import com.health.ziyang.R;
import com.health.ziyang.components.base.BaseListItemProvider;

import me.goldze.mvvmhabit.base.ItemViewModel;

/**
 * 发票类型 CELL
 */

public class InvoiceItemTypeViewModel extends ItemViewModel<NewInvoiceViewModel> implements BaseListItemProvider {

    public final String title;
    public final String menu;
    public final int menuType;
    public final int value;

    @Override
    public int getLayoutResId() {
        return R.layout.item_invoice_type;
    }

    public NewInvoiceViewModel getParent() {
        return viewModel;
    }

    public InvoiceItemTypeViewModel(@NonNull NewInvoiceViewModel viewModel, String title, int menuType,int value) {
        super(viewModel);
        this.title = title;
        this.value = value;
        this.menuType = menuType;

        // Menu type 0 gets the invoice-kind options (ordinary or VAT special). Every other value,
        // for example 1, gets the individual-or-organisation options.
        if(menuType == 0){
            menu = "普通发票,增值税专用发票";
        }else{
            menu = "个人,单位";
        }
    }
}
