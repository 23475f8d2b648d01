/*
 * Lists technicians for a project id, optionally under a scope string. Pull-to-refresh, load-more,
 * a text box and a sort bar all re-query through TechnicianViewModel. fetchTechnicianList(true) is
 * the call used for a full refresh and fetchTechnicianList(false) fetches the next page. While the
 * view exists, the fragment also listens on RxBus for ReservationEvent and opens a product picker
 * that leads to order payment for the event's technician.
 */
package com.health.ziyang.components.technician.ui;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.health.ziyang.R;
import com.health.ziyang.components.base.BaseFragment;
import com.health.ziyang.components.order.ui.OrderNavigationOptionBar;
import com.health.ziyang.components.products.ProductsType;
import com.health.ziyang.components.products.ui.ChooseProductsDialog;
import com.health.ziyang.components.technician.viewModel.TechnicianViewModel;
import com.health.ziyang.databinding.FragmentTechnicianBinding;
import com.health.ziyang.event.ReservationEvent;
import com.health.ziyang.service.data.http.response.ProjectResponse;
import com.health.ziyang.utils.SafeObject;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import me.goldze.mvvmhabit.bus.RxBus;

public class TechnicianFragment extends BaseFragment<FragmentTechnicianBinding, TechnicianViewModel> {

    private static final String KEY_ID = "key_id";
    private static final String KEY_SCOPE = "key_scope";

    /**
     * The single-argument form leaves the scope null.
     */
    public static TechnicianFragment instance(String projectId) {
        return instance(projectId, null);
    }

    public static TechnicianFragment instance(String projectId, String scope) {
        TechnicianFragment fragment = new TechnicianFragment();
        Bundle bundle = new Bundle();
        bundle.putString(KEY_ID, projectId);
        bundle.putString(KEY_SCOPE, scope);
        fragment.setArguments(bundle);
        return fragment;
    }

    private EditText mEditText;
    private Disposable disposable;

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_technician;
    }

    @Override
    public void onDestroyView() {
        // Ends the RxBus subscription along with the view, so later events do not open dialogs on
        // a detached fragment; clearing the field makes a second call harmless.
        if (disposable != null)
            disposable.dispose();
        disposable = null;
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        String id = SafeObject.getBundleString(getArguments(), KEY_ID);
        // Scope and project id are handed to the view model before any fetch below is started.
        viewModel.setScope(getArguments().getString(KEY_SCOPE));
        viewModel.setProjectId(id);
        mEditText = view.findViewById(R.id.et_input);
        mEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit triggers the same full-refresh call that pull-to-refresh uses.
                viewModel.fetchTechnicianList(true);
            }
        });
        // Each TechnicianFragment with a live view holds its own subscription, so each one reacts
        // to a posted ReservationEvent.
        disposable = RxBus.getDefault().toObservable(ReservationEvent.class).subscribe(new Consumer<ReservationEvent>() {
            @Override
            public void accept(ReservationEvent reservationEvent) throws Exception {
                ChooseProductsDialog productsDialog = new ChooseProductsDialog(requireActivity(), null, ProductsType.NORMAL);
                productsDialog.setProductsListener((ProjectResponse products) ->
                        viewModel.navOrderPaymentView(products, reservationEvent.technicianId));
                productsDialog.show();
            }
        });

        SmartRefreshLayout refreshLayout = view.findViewById(R.id.refreshLayout);
        refreshLayout.setOnRefreshListener(refreshLayout2 -> viewModel.fetchTechnicianList(true));
        refreshLayout.setOnLoadMoreListener(refreshLayout2 -> viewModel.fetchTechnicianList(false));
        // The listeners are attached first because autoRefresh fires onRefresh, which performs the
        // initial load.
        refreshLayout.autoRefresh();


        OrderNavigationOptionBar optionBar = view.findViewById(R.id.navigation_option_bar);
        optionBar.setOnNavigationOptionBarListener(status -> {
            // The chosen option is stored before refetching so that the new list reflects it.
            viewModel.setIndex(status);
            viewModel.fetchTechnicianList(true);
        });
    }
}
