/*
 * Shows a list screen with pull-to-refresh and load-more. A refresh calls loadData(true) and a
 * load-more calls loadData(false). An automatic refresh fires when the view is created, and the
 * view model can trigger another one by posting true to refreshHead; false is ignored.
 */
package com.health.ziyang.components.technician_sys.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.health.ziyang.R;
import com.health.ziyang.components.base.BaseFragment;
import com.health.ziyang.components.technician_sys.viewModel.TechnicianSysViewModel;
import com.health.ziyang.databinding.FragmentTechnicianSysBinding;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * 技师系统列表界面，支持下拉刷新和加载更多
 */
public class TechnicianSysFragment extends BaseFragment<FragmentTechnicianSysBinding, TechnicianSysViewModel> {

    private SmartRefreshLayout refreshLayout;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        refreshLayout = view.findViewById(R.id.refreshLayout);
        viewModel.refreshHead.observe(this.getViewLifecycleOwner(), aBoolean -> {
            if (aBoolean) {
                refreshLayout.autoRefresh();
            }
        });
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            viewModel.loadData(true);
        });
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            viewModel.loadData(false);
        });
        // Runs after the listeners are set, so this first refresh reaches loadData(true) through
        // the refresh listener.
        refreshLayout.autoRefresh();
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_technician_sys;
    }

}
