/*
 * Shows a paged list of comments for one technician, with pull-to-refresh and load-more. The
 * technician id arrives through the arguments built by createBundle. onViewCreated checks the id,
 * gives it to the view model and wires the refresh layout so that each refresh or load-more calls
 * the view model's loadData.
 */
package com.health.ziyang.components.comment.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.health.ziyang.R;
import com.health.ziyang.components.base.BaseFragment;
import com.health.ziyang.components.comment.viewModel.CommentListViewModel;
import com.health.ziyang.databinding.FragmentCommentListBinding;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public class CommentListFragment extends BaseFragment<FragmentCommentListBinding, CommentListViewModel> {

    private static final String KEY_ID = "key_id";

    public static Bundle createBundle(String technicianId) {
        Bundle bundle = new Bundle();
        bundle.putString(KEY_ID, technicianId);
        return bundle;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);


        // With no arguments or an empty id the fragment stops here, so no listeners are set and
        // nothing loads.
        Bundle bundle = getArguments();
        if (bundle == null) {
            return;
        }

        String technicianId = bundle.getString(KEY_ID);

        if (TextUtils.isEmpty(technicianId)) {
            return;
        }

        viewModel.setTechnicianId(technicianId);

        SmartRefreshLayout refreshLayout = view.findViewById(R.id.refreshLayout);
        // A refresh reloads from page one; a load-more asks for the next page the view model has
        // recorded.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                viewModel.loadData(true);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                viewModel.loadData(false);
            }
        });

        // Triggers the refresh listener, so the first page is loaded through loadData(true).
        refreshLayout.autoRefresh();
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_comment_list;
    }
}
