/*
 * Hosts a technician order list with pull-to-refresh, load-more paging and a search box, all
 * forwarded to TechnicianOrderViewModel. Typing only updates the stored search text; the search
 * itself runs when the keyboard's search action is pressed.
 */
package com.health.ziyang.components.order.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.health.ziyang.R;
import com.health.ziyang.components.base.BaseFragment;
import com.health.ziyang.components.order.viewModel.TechnicianOrderViewModel;
import com.health.ziyang.components.widgets.TextWatcherAdapter;
import com.health.ziyang.databinding.FragmentTechnicianOrderBinding;
import com.health.ziyang.utils.ViewUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class TechnicianOrderFragment extends BaseFragment<FragmentTechnicianOrderBinding, TechnicianOrderViewModel> {

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_technician_order;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view,savedInstanceState);

        SmartRefreshLayout refreshLayout = view.findViewById(R.id.refreshLayout);

        refreshLayout.setOnRefreshListener(refreshLayout1 -> {
            // Refresh passes true and load-more passes false, so loadData can tell the two apart.
            viewModel.loadData(true);
        });
        EditText searchEdt = view.findViewById(R.id.search_edt);

        searchEdt.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Trimmed so leading or trailing spaces never reach the view model.
                String content = s.toString().trim();
                viewModel.setSearchContent(content);
            }
        });

        // Consumes only IME_ACTION_SEARCH: it hides the keyboard, stores the trimmed text again
        // and calls search. Other actions return false, so default handling continues.
        searchEdt.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                ViewUtils.hideSoftInput(searchEdt);
                String key = searchEdt.getText().toString().trim();
                viewModel.setSearchContent(key);
                viewModel.search();
                return true;
            }
            return false;
        });

        refreshLayout.setOnLoadMoreListener(refreshLayout1 -> {
            viewModel.loadData(false);
        });

        // Starts the first load through the refresh listener, so it has to come after the
        // listeners are set.
        refreshLayout.autoRefresh();
    }
}
