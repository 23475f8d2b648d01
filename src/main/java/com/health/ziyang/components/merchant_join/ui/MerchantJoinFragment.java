/*
 * Has no logic of its own: it only gives BaseFragment the fragment_merchant_join layout, typed
 * with FragmentMerchantJoinBinding and MerchantJoinViewModel.
 */
package com.health.ziyang.components.merchant_join.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.health.ziyang.R;
import com.health.ziyang.components.base.BaseFragment;
import com.health.ziyang.components.merchant_join.viewModel.MerchantJoinViewModel;
import com.health.ziyang.databinding.FragmentMerchantJoinBinding;

public class MerchantJoinFragment extends BaseFragment<FragmentMerchantJoinBinding, MerchantJoinViewModel> {
    /**
     * Only the layout id is returned; the inflater, parent and saved state are not used.
     */
    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        return R.layout.fragment_merchant_join;
    }
}
