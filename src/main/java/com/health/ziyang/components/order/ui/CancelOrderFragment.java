/*
 * Shows the cancel-order screen for one order. Callers build its arguments with createBundle.
 * onViewCreated reads the id back under the same key and hands it to
 * CancelOrderViewModel.setOrderId.
 */
package com.health.ziyang.components.order.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.health.ziyang.R;
import com.health.ziyang.components.base.BaseFragment;
import com.health.ziyang.components.order.viewModel.CancelOrderViewModel;
import com.health.ziyang.databinding.FragmentCancelOrderBinding;
import com.health.ziyang.utils.SafeObject;

public class CancelOrderFragment extends BaseFragment<FragmentCancelOrderBinding, CancelOrderViewModel> {
    private static final String KEY_ID = "key_id";

    /**
     * Builds the arguments bundle; KEY_ID must stay the key that onViewCreated reads back.
     */
    public static Bundle createBundle(String id) {
        Bundle bundle = new Bundle();
        bundle.putString(KEY_ID, id);
        return bundle;
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_cancel_order;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Reads the id that createBundle stored. It runs after super.onViewCreated and before the
        // id is passed to the view model.
        String id = SafeObject.getBundleString(getArguments(), KEY_ID);

        viewModel.setOrderId(id);
    }

}
