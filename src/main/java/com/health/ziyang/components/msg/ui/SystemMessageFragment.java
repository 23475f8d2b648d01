/*
 * Shows the system message list. It inflates fragment_system_msg and wires the SmartRefreshLayout
 * to SystemMsgViewModel: pull-to-refresh reloads from the first page, and load-more asks for the
 * next page. The list rows and the paging counter live in the view model, not here.
 */
package com.health.ziyang.components.msg.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.health.ziyang.R;
import com.health.ziyang.components.base.BaseFragment;
import com.health.ziyang.components.msg.viewModel.SystemMsgViewModel;
import com.health.ziyang.databinding.FragmentSystemMsgBinding;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public class SystemMessageFragment extends BaseFragment<FragmentSystemMsgBinding, SystemMsgViewModel> {

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_system_msg;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        SmartRefreshLayout refreshLayout = view.findViewById(R.id.refreshLayout);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // true makes the view model request page 1 and replace the current rows once the
                // response arrives.
                viewModel.loadData(true);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // false requests the page held in pageNo and appends the results to the existing
                // rows.
                viewModel.loadData(false);
            }
        });
        // Fires the refresh listener once, so the first page loads as soon as the view exists
        // without a separate initial load call.
        refreshLayout.autoRefresh();
    }
}
