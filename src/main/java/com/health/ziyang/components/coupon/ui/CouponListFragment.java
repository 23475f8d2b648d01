/*
 * Coupon list screen. It passes the chooser flag from its arguments to CouponListViewModel, spaces
 * the list rows, and wires pull-to-refresh and load-more to the view model's paging. autoRefresh
 * starts the first load only after the flag is set, so the first request already runs in the right
 * mode.
 */
package com.health.ziyang.components.coupon.ui;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.health.ziyang.R;
import com.health.ziyang.components.base.BaseFragment;
import com.health.ziyang.components.coupon.viewModel.CouponListViewModel;
import com.health.ziyang.databinding.FragmentCouponListBinding;
import com.health.ziyang.utils.SafeObject;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.util.SmartUtil;

public class CouponListFragment extends BaseFragment<FragmentCouponListBinding, CouponListViewModel> {

    private static final String CHOOSER = "chooser";

    /**
     * Builds the arguments that onViewCreated reads back under the same key.
     */
    public static Bundle createParams(boolean chooser) {
        Bundle bundle = new Bundle();
        bundle.putBoolean(CHOOSER, chooser);
        return bundle;
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_coupon_list;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewModel.setChooser(SafeObject.getBundleBoolean(getArguments(), CHOOSER));
        RecyclerView listContent = view.findViewById(R.id.listContent);
        listContent.addItemDecoration(new RecyclerView.ItemDecoration() {

            private final int verticalOffset = SmartUtil.dp2px(12);
            private final int horizontalOffset = SmartUtil.dp2px(20);

            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                int position = parent.getChildAdapterPosition(view);
                // Rows get 20 dp on the left and right and 12 dp below. Only position 0, or -1 for
                // a view with no adapter position, also gets 12 dp above, so the gap between rows
                // stays 12 dp instead of 24.
                outRect.set(horizontalOffset, position <= 0 ? verticalOffset : 0, horizontalOffset, verticalOffset);
            }
        });
        SmartRefreshLayout refreshLayout = view.findViewById(R.id.refreshLayout);
        // Pull-to-refresh reloads page 1, and load-more asks for the page after the last one
        // loaded.
        refreshLayout.setOnRefreshListener(refreshLayout12 -> viewModel.loadData(true));
        refreshLayout.setOnLoadMoreListener(refreshLayout1 -> viewModel.loadData(false));
        refreshLayout.autoRefresh();
    }
}
