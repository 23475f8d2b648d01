/*
 * Loads one tab of the user's order list page by page and turns each order into an
 * OrderItemViewModel for a bound list. setOrderStatus picks the tab, whose index is mapped to a
 * server status for each request, and loadData(true) restarts from page 1 while loadData(false)
 * appends the next page. RxBus events reload the list or, once setOrderId has stored an order id,
 * open the invoice form for that order.
 */
package com.health.ziyang.components.order.viewModel;

import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseArray;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.health.ziyang.BR;
import com.health.ziyang.R;
import com.health.ziyang.components.base.BaseListViewModel;
import com.health.ziyang.components.invoice.ui.ApplyInvoiceFragment;
import com.health.ziyang.components.order.model.OrderModel;
import com.health.ziyang.event.ChooserInvoiceEvent;
import com.health.ziyang.event.RefreshOrderEvent;
import com.health.ziyang.service.data.DataRepository;
import com.health.ziyang.service.data.RetrofitClient;
import com.health.ziyang.service.data.http.NetSubscribeCallback;
import com.health.ziyang.service.data.http.request.ApiParameterRequest;
import com.health.ziyang.service.data.http.response.BaseResponse;
import com.health.ziyang.utils.SafeObject;

import io.reactivex.disposables.Disposable;

import java.util.List;

import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class OrderViewModel extends BaseListViewModel {
    public ItemBinding<OrderItemViewModel> itemBinding = ItemBinding.of(BR.viewModel, R.layout.item_order);
    public ObservableList<OrderItemViewModel> itemViewModels = new ObservableArrayList<>();
    /**
     * Holds the tab index, not the server status; loadData converts it through orderStatusMap.
     */
    private int orderStatus;
    /**
     * Set through setOrderId and read only when a ChooserInvoiceEvent arrives.
     */
    private String orderId;
    // tab index -> server order status
    private final SparseArray<Integer> orderStatusMap = new SparseArray<>();

    public OrderViewModel(Application application, DataRepository repository) {
        super(application, repository);
        orderStatusMap.put(0, 2);
        orderStatusMap.put(1, 3);
        orderStatusMap.put(2, 4);
        orderStatusMap.put(3, 6);
        orderStatusMap.put(4, 5);
    }

    @Override
    public void registerRxBus() {
        // Any RefreshOrderEvent reloads this list from page 1.
        addSubscribe(RxBus.getDefault().toObservable(RefreshOrderEvent.class)
                .subscribe(refreshCourseEvent -> loadData(true)));
        addSubscribe(RxBus.getDefault().toObservable(ChooserInvoiceEvent.class)
                .subscribe(invoiceEvent -> {
                    // The event is ignored until an order id has been stored, so the form always
                    // gets an order to attach the chosen invoice to.
                    if (TextUtils.isEmpty(orderId)) {
                        return;
                    }
                    Bundle bundle = ApplyInvoiceFragment.createParams(orderId, invoiceEvent.entity.Id);
                    startContainerActivity(ApplyInvoiceFragment.class.getCanonicalName(), bundle);
                }));
    }

    public void loadData(boolean isRefresh) {
        // A refresh always asks for page 1; otherwise pageNo, inherited from BaseListViewModel, is
        // the next page to fetch.
        final int page = isRefresh ? 1 : pageNo;
        if (isRefresh) {
            enableLoadMore.set(true);
        }
        ApiParameterRequest request = new ApiParameterRequest()
                .add("pageSize", 15).add("pageIndex", page)
                .add("orderStatus", orderStatusMap.get(orderStatus));
        RetrofitClient.execute(model.getOrderListByToken(request), new NetSubscribeCallback<BaseResponse<List<OrderModel>>>() {
            @Override
            public void onError(String error, int code) {
                ToastUtils.showShort(error);
                // pageNo is not advanced on failure, so the next load retries the same page.
                stopRefresh.setValue(isRefresh);
            }

            @Override
            public void onSuccess(BaseResponse<List<OrderModel>> response) {
                stopRefresh.setValue(isRefresh);
                // Example: a refresh returning 15 orders sets pageNo to 2 and keeps load more on;
                // if page 2 then returns 7, they are appended, pageNo becomes 3 and load more is
                // turned off.
                pageNo = page + 1;
                List<OrderModel> orderModelList = SafeObject.getList(response.getData());
                if (isRefresh) {
                    // The list is cleared only after a successful refresh, so the old orders stay
                    // on screen when the request fails.
                    itemViewModels.clear();
                }
                for (OrderModel orderModel : orderModelList) {
                    OrderItemViewModel itemViewModel = new OrderItemViewModel(OrderViewModel.this);
                    itemViewModel.orderModel.set(orderModel);
                    itemViewModels.add(itemViewModel);
                }
                enableLoadMore.set(15 <= orderModelList.size());
            }

            @Override
            public void onSubscribe(Disposable disposable) {
                addSubscribe(disposable);
            }
        });
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }
}
