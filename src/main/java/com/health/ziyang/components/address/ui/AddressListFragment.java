/*
 * Lists saved addresses, either plainly or as a chooser, according to the flag from createParams.
 * Loading runs through pull-to-refresh, and autoRefresh starts the first load when the view is
 * created. The title bar's right action opens AddressAddEditFragment without arguments, which puts
 * it in add mode.
 */
package com.health.ziyang.components.address.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.health.ziyang.R;
import com.health.ziyang.components.address.viewModel.AddressListViewModel;
import com.health.ziyang.components.base.BaseFragment;
import com.health.ziyang.databinding.FragmentAddressListBinding;
import com.health.ziyang.utils.SafeObject;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class AddressListFragment extends BaseFragment<FragmentAddressListBinding, AddressListViewModel> {
    private static final String IS_CHOOSER = "is_chooser";

    public static Bundle createParams(boolean isChooser) {
        Bundle bundle = new Bundle();
        bundle.putBoolean(IS_CHOOSER, isChooser);
        return bundle;
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_address_list;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The chooser flag is handed over before autoRefresh starts the first load.
        viewModel.setChooser(SafeObject.getBundleBoolean(getArguments(), IS_CHOOSER));
        TitleBar titleBar = view.findViewById(R.id.titleBar);
        titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(TitleBar titleBar) {
                viewModel.onBackPressedCommand.execute();
            }

            @Override
            public void onRightClick(TitleBar titleBar) {
                // No bundle is passed, so the edit page finds no AddressEntity and opens as
                // "新增地址".
                viewModel.startContainerActivity(AddressAddEditFragment.class.getCanonicalName());
            }
        });
        SmartRefreshLayout refreshLayout = view.findViewById(R.id.refreshLayout);
        // Each pull-down calls loadData on the view model.
        refreshLayout.setOnRefreshListener(refreshLayout2 -> viewModel.loadData());
        // This triggers the listener above, so the list loads on entry without a manual pull. It
        // must come after setOnRefreshListener to reach loadData.
        refreshLayout.autoRefresh();
    }
}
