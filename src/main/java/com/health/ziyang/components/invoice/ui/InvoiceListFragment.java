/*
 * Hosts the invoice list and reads from its arguments whether it runs in item mode or chooser
 * mode. It hands that mode to InvoiceListViewModel before the first load. Title bar clicks and
 * pull-to-refresh are passed on to the view model. An automatic refresh starts the first fetch
 * once the mode is set.
 */
package com.health.ziyang.components.invoice.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.health.ziyang.R;
import com.health.ziyang.components.base.BaseFragment;
import com.health.ziyang.components.invoice.model.InvoiceType;
import com.health.ziyang.components.invoice.viewModel.InvoiceListViewModel;
import com.health.ziyang.databinding.FragmentInvoiceListBinding;
import com.health.ziyang.utils.SafeObject;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * 发票列表
 */

public class InvoiceListFragment extends BaseFragment<FragmentInvoiceListBinding, InvoiceListViewModel> {

    private static final String KEY_DATA = "key_data";

    /**
     * Wraps the mode as a parcelable so that onViewCreated can read it back under the same key.
     */
    public static Bundle createBundle(InvoiceType type){
        Bundle bundle = new Bundle();
        bundle.putParcelable(KEY_DATA,type);
        return bundle;
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_invoice_list;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        InvoiceType invoiceType = SafeObject.getBundleParcelable(getArguments(),KEY_DATA);
        // When the arguments hold no mode, the list falls back to item mode.
        if(invoiceType == null){
            invoiceType = InvoiceType.item;
        }
        // This must run before autoRefresh below, because each loaded row copies the mode at load
        // time.
        viewModel.setInvoiceType(invoiceType);

        TitleBar titleBar = view.findViewById(R.id.titleBar);
        // Only item mode shows the text for adding an invoice. The listener below is attached in
        // every mode.
        if(invoiceType == InvoiceType.item){
            titleBar.setRightTitle("新增发票");
        }
        titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(TitleBar titleBar) {
                viewModel.back();
            }

            @Override
            public void onRightClick(TitleBar titleBar) {
                viewModel.newInvoice();
            }
        });

        SmartRefreshLayout refreshLayout = view.findViewById(R.id.refreshLayout);
        refreshLayout.setOnRefreshListener(refreshLayout1 -> viewModel.loadData());
        refreshLayout.autoRefresh();
    }


}
