/*
 * Shows the home screen and wires its controls to HomeViewModel: the title bar's right button
 * opens the QR code screen, and pull-to-refresh asks the view model to reload the banner images,
 * the notice and the project list.
 */
package com.health.ziyang.components.home.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.health.ziyang.R;
import com.health.ziyang.components.base.BaseFragment;
import com.health.ziyang.components.home.viewModel.HomeViewModel;
import com.health.ziyang.components.qrcode.ui.QrcodeFragment;
import com.health.ziyang.databinding.FragmentHomeBinding;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public class HomeFragment extends BaseFragment<FragmentHomeBinding, HomeViewModel> {

    @Override
    public int initContentView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_home;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // super runs first so the base class finishes its setup before the listeners below are
        // attached.
        super.onViewCreated(view, savedInstanceState);
        TitleBar mTitleBar = view.findViewById(R.id.titlebar);
        mTitleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onRightClick(TitleBar titleBar) {
                // The target fragment is named by its canonical class name, which the container
                // activity receives as a string.
                startContainerActivity(QrcodeFragment.class.getCanonicalName());
            }
            
        });

        SmartRefreshLayout mRefreshLayout = view.findViewById(R.id.refreshLayout);
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Only fetchProjectList signals stopRefresh, on success and on error; the banner
                // and notice fetches never do.
                viewModel.fetchScrollImage();
                viewModel.fetchNoticeInfo();
                viewModel.fetchProjectList();
            }
        });

    }

}
