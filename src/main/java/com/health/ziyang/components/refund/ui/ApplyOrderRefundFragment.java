/*
 * Screen where the user applies for a refund on one order. createBundle puts the order id into an
 * arguments Bundle under KEY_ID. After the view is created, that id is read back and handed to the
 * view model, which holds the refund reason and sends the request. The layout comes from
 * initContentView.
 */
package com.health.ziyang.components.refund.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.health.ziyang.R;
import com.health.ziyang.components.base.BaseFragment;
import com.health.ziyang.components.refund.viewModel.ApplyOrderRefundViewModel;
import com.health.ziyang.databinding.FragmentApplyOrderRefundBinding;
import com.health.ziyang.utils.SafeObject;

public class ApplyOrderRefundFragment extends BaseFragment<FragmentApplyOrderRefundBinding, ApplyOrderRefundViewModel> {

    private static final String KEY_ID = "key_id";

    /**
     * Build the fragment's arguments with this method, so that onViewCreated finds the order id
     * under KEY_ID.
     */
    public static Bundle createBundle(String orderId) {
        Bundle bundle = new Bundle();
        bundle.putString(KEY_ID, orderId);
        return bundle;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The id is read with the same KEY_ID that createBundle wrote, and it is passed on as-is.
        String string = SafeObject.getBundleString(getArguments(), KEY_ID);
        viewModel.setOrderId(string);
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_apply_order_refund;
    }
}
