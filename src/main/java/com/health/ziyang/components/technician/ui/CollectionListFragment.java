/*
 * Shows a pull-to-refresh list driven by CollectionListViewModel. When the view model emits a
 * technician, it opens a product picker, and the chosen product leads to order payment for that
 * technician. Pull-to-refresh calls loadData(true) and load-more calls loadData(false); the list
 * also reloads each time the fragment resumes.
 */
package com.health.ziyang.components.technician.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.health.ziyang.R;
import com.health.ziyang.components.base.BaseFragment;
import com.health.ziyang.components.products.ProductsType;
import com.health.ziyang.components.products.ui.ChooseProductsDialog;
import com.health.ziyang.components.technician.viewModel.CollectionListViewModel;
import com.health.ziyang.databinding.FragmentTechnicianCollectionBinding;
import com.health.ziyang.service.data.http.response.ProjectResponse;
import com.health.ziyang.service.data.http.response.TechnicianResponse;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class CollectionListFragment extends BaseFragment<FragmentTechnicianCollectionBinding, CollectionListViewModel> {

    private SmartRefreshLayout refreshLayout;

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_technician_collection;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Kept in a field because onResume triggers a refresh on it; onViewCreated runs before the
        // first onResume, so the field is set by then.
        refreshLayout = view.findViewById(R.id.refreshLayout);
        refreshLayout.setOnRefreshListener(refreshLayout2 -> viewModel.loadData(true));
        refreshLayout.setOnLoadMoreListener(refreshLayout2 -> viewModel.loadData(false));
        viewModel.technicianEvent.observe(this, new Observer<TechnicianResponse>() {
            @Override
            public void onChanged(TechnicianResponse technicianResponse) {
                ChooseProductsDialog productsDialog = new ChooseProductsDialog(requireActivity(), null, ProductsType.NORMAL);
                // Both the chosen product and the emitted technician's id are passed to
                // navOrderPaymentView.
                productsDialog.setProductsListener((ProjectResponse products) ->
                        viewModel.navOrderPaymentView(products, technicianResponse.getId()));
                productsDialog.show();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // autoRefresh fires the refresh listener, so returning to this screen reloads through
        // loadData(true).
        refreshLayout.autoRefresh();
    }
}
