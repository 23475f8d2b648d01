/*
 * Shows the invoice application form and passes the order id and invoice id from its arguments to
 * ApplyInvoiceViewModel, which checks the email and submits the request. Callers build those
 * arguments with createParams.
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
import com.health.ziyang.components.invoice.viewModel.ApplyInvoiceViewModel;
import com.health.ziyang.databinding.FragmentApplyInvoiceBinding;
import com.health.ziyang.utils.SafeObject;

/**
 * 申请发票
 */

public class ApplyInvoiceFragment extends BaseFragment<FragmentApplyInvoiceBinding,ApplyInvoiceViewModel> {

    private static final String KEY_ID = "key_order_id";
    private static final String KEY_INVOICE_ID = "key_invoice_id";


    /**
     * Stores both ids under the keys that onViewCreated reads back. Either id may be null and is
     * stored as given.
     */
    public static Bundle createParams(String orderId,String invoiceId){
        Bundle bundle = new Bundle();
        bundle.putString(KEY_ID,orderId);
        bundle.putString(KEY_INVOICE_ID,invoiceId);
        return bundle;
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_apply_invoice;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Both ids must reach the view model before the user submits, because the request sends
        // whatever those fields hold at that moment.
        String orderId = SafeObject.getBundleString(getArguments(),KEY_ID);
        String invoiceId = SafeObject.getBundleString(getArguments(),KEY_INVOICE_ID);

        viewModel.setOrderId(orderId);
        viewModel.setInvoiceId(invoiceId);
    }
}
