/*
 * Hosts the order list with status tabs and paging, and turns two bus events into payment flows. A
 * ChangeProjectEvent or an OrderAddTimeEvent opens ChooseProductsDialog for the event's order.
 * Once a product is picked, an OrderPaymentParams is filled in and OrderPaymentFragment opens in a
 * container activity. Both bus subscriptions go into one CompositeDisposable that onDestroyView
 * clears, so they last only as long as the view. Tab changes and pull gestures all end in
 * OrderViewModel.loadData.
 */
package com.health.ziyang.components.order.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.health.ziyang.R;
import com.health.ziyang.components.base.BaseFragment;
import com.health.ziyang.components.order.model.OrderPaymentParams;
import com.health.ziyang.components.order.viewModel.OrderViewModel;
import com.health.ziyang.components.products.ProductsType;
import com.health.ziyang.components.products.ui.ChooseProductsDialog;
import com.health.ziyang.databinding.FragmentOrderBinding;
import com.health.ziyang.event.ChangeProjectEvent;
import com.health.ziyang.event.OrderAddTimeEvent;
import com.health.ziyang.utils.SafeObject;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import me.goldze.mvvmhabit.bus.RxBus;

public class OrderFragment extends BaseFragment<FragmentOrderBinding, OrderViewModel> {
    /**
     * Holds the two bus subscriptions made in onViewCreated. It is cleared rather than disposed,
     * so it can accept new subscriptions when the view is created again.
     */
    private final CompositeDisposable disposable = new CompositeDisposable();

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_order;
    }

    @Override
    public void onDestroyView() {
        // Without this, an event that arrives after the view is gone would still try to open a
        // dialog on the old view's context.
        disposable.clear();
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        //改项目
        Disposable subscribe = RxBus.getDefault().toObservable(ChangeProjectEvent.class)
                .subscribe(new Consumer<ChangeProjectEvent>() {
                    @Override
                    public void accept(ChangeProjectEvent event) throws Exception {
                        // Uses the context of the captured view; the add-time handler below uses
                        // requireActivity instead.
                        ChooseProductsDialog dialog = new ChooseProductsDialog(view.getContext(), event.orderId, ProductsType.CHANGE_PRODUCTS);
                        dialog.setProductsListener(response -> {
                            OrderPaymentParams params = new OrderPaymentParams();
                            String technicianId = event.technicianId;
                            params.projectId = response.getId();
                            params.technicianId = technicianId;
                            params.orderId = event.orderId;
                            params.projectPrice = response.getPrice();
                            // The amount to pay is the size of the gap between the new project's
                            // price and the event's current price. For example, moving from 198 to
                            // 158 or from 158 to 198 both give 40.
                            params.totalAmount = Math.abs(response.getProjectPrice().doubleValue() - SafeObject.parseDouble(event.projectPrice));
                            // Type 1 marks a project change; the add-time flow below uses 2.
                            params.orderPaymentType = 1;

                            //跳转支付
                            String cName = OrderPaymentFragment.class.getCanonicalName();
                            viewModel.startContainerActivity(cName, OrderPaymentFragment.createParams(params));
                        });
                        dialog.show();
                    }
                });
        disposable.add(subscribe);

        //加时
        Disposable addTimeSubscription = RxBus.getDefault().toObservable(OrderAddTimeEvent.class)
                .subscribe(new Consumer<OrderAddTimeEvent>() {
                    @Override
                    public void accept(OrderAddTimeEvent event) throws Exception {
                        ChooseProductsDialog dialog = new ChooseProductsDialog(requireActivity(), event.orderId, ProductsType.ADD_TIME);
                        dialog.setProductsListener(response -> {
                            OrderPaymentParams params = new OrderPaymentParams();
                            String technicianId = event.technicianId;
                            params.projectId = response.getId();
                            params.technicianId = technicianId;
                            params.orderId = event.orderId;
                            // Only the ids and type 2 are set here; projectPrice and totalAmount
                            // keep their defaults of null and 0.
                            params.orderPaymentType = 2;

                            //跳转支付
                            String cName = OrderPaymentFragment.class.getCanonicalName();
                            viewModel.startContainerActivity(cName, OrderPaymentFragment.createParams(params));
                        });
                        dialog.show();
                    }
                });
        disposable.add(addTimeSubscription);

        OrderNavigationOptionBar optionBar = view.findViewById(R.id.bar_nav_option);
        optionBar.setOnNavigationOptionBarListener(orderStatus -> {
            // The status filter is set before reloading, so page 1 is fetched for the newly chosen
            // tab.
            viewModel.setOrderStatus(orderStatus);
            viewModel.loadData(true);
        });

        SmartRefreshLayout refreshLayout = view.findViewById(R.id.refreshLayout);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // true reloads from the first page for the current status filter.
                viewModel.loadData(true);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // false asks the view model for the following page of the current list.
                viewModel.loadData(false);
            }
        });
        // Fires the refresh listener once, so the first page loads when the view is created.
        refreshLayout.autoRefresh();
    }
}
