/*
 * Pages a technician's order list from the repository fifteen at a time into an observable list of
 * item view models bound to an item layout, and keeps an order-count summary in a separate
 * observable field. A refresh restarts at page 1, re-enables load-more and refetches the counts.
 * Otherwise the next page is requested from pageNo and appended. A refresh comes from search() or
 * from onResume after a status-change event arrived on the bus. Any search content is sent as the
 * sort parameter, and each network subscription is handed to addSubscribe.
 */
package com.health.ziyang.components.order.viewModel;

import android.app.Application;
import android.text.TextUtils;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.health.ziyang.BR;
import com.health.ziyang.R;
import com.health.ziyang.components.base.BaseListViewModel;
import com.health.ziyang.components.order.model.TechnicianOrderEntity;
import com.health.ziyang.components.order.model.TechnicianOrderNumEntity;
import com.health.ziyang.event.TechnicianStatusChangeEvent;
import com.health.ziyang.service.data.DataRepository;
import com.health.ziyang.service.data.RetrofitClient;
import com.health.ziyang.service.data.http.NetSubscribeCallback;
import com.health.ziyang.service.data.http.request.ApiParameterRequest;
import com.health.ziyang.service.data.http.response.BaseResponse;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;

import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class TechnicianOrderViewModel extends BaseListViewModel {
    /**
     * Set only by loadOrderNum, so the counts change only when a refresh runs.
     */
    public ObservableField<TechnicianOrderNumEntity> field = new ObservableField<>();

    /**
     * Each item view model is bound to the BR.viewModel variable of item_technician_order.
     */
    public final ItemBinding<TechnicianOrderItemViewModel> onItemBind = ItemBinding.of(BR.viewModel, R.layout.item_technician_order);
    public final ObservableList<TechnicianOrderItemViewModel> items = new ObservableArrayList<>();

    private String content;
    /**
     * Raised by a status-change event and consumed in onResume, so the reload waits for the next
     * resume instead of running when the event arrives.
     */
    private boolean refresh;


    public TechnicianOrderViewModel(Application application, DataRepository model) {
        super(application, model);
    }


    @Override
    public void registerRxBus() {
        addSubscribe(RxBus.getDefault().toObservable(TechnicianStatusChangeEvent.class).subscribe(new Consumer<TechnicianStatusChangeEvent>() {
            @Override
            public void accept(TechnicianStatusChangeEvent event) throws Exception {
                refresh = true;
            }
        }));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Clearing the flag before loading means several events received before one resume cause a
        // single reload.
        if (refresh) {
            refresh = false;
            loadData(true);
        }
    }

    /**
     * Always restarts at page 1, so results for new search content replace the list instead of
     * being appended.
     */
    public void search() {
        loadData(true);
    }

    /**
     * Only stored; it takes effect on the next load, such as search().
     */
    public void setSearchContent(String content) {
        this.content = content;
    }

    /**
     * The parameter refresh shadows the field of the same name, so every use inside this method
     * and its callbacks refers to the parameter.
     */
    public void loadData(final boolean refresh) {
        // Example: with pageNo 3 and refresh false, page 3 is requested and pageNo becomes 4 on
        // success; with refresh true, page 1 is requested whatever pageNo holds.
        final int page = refresh ? 1 : pageNo;
        if (refresh) {
            // A short page may have turned load-more off earlier, so a refresh turns it back on.
            enableLoadMore.setValue(true);
            loadOrderNum();
        }
        ApiParameterRequest request = new ApiParameterRequest()
                .add("pageSize", 15)
                .add("pageIndex", page);
        // Null or empty content leaves the sort parameter out.
        if (!TextUtils.isEmpty(content)) {
            request.add("sort", content);
        }
        RetrofitClient.execute(model.fetchTechnicianOrderList(request), new NetSubscribeCallback<BaseResponse<List<TechnicianOrderEntity>>>() {
            @Override
            public void onSuccess(BaseResponse<List<TechnicianOrderEntity>> response) {
                stopRefresh.setValue(refresh);
                // pageNo advances only on success, so after a failure the same page index is
                // requested again.
                pageNo = page + 1;
                List<TechnicianOrderEntity> data = response.getData();
                // The list is cleared only once the new first page has arrived, so the old rows
                // stay visible while a refresh is in flight.
                if (refresh) {
                    items.clear();
                }
                for (TechnicianOrderEntity entity : data) {
                    items.add(new TechnicianOrderItemViewModel(TechnicianOrderViewModel.this, entity));
                }

                // A page shorter than 15 counts as the last: 15 rows keep load-more on and 7 turn
                // it off. If the final page holds exactly 15, one more request returns nothing and
                // then turns it off.
                enableLoadMore.setValue(data.size() >= 15);
            }

            @Override
            public void onSubscribe(Disposable disposable) {
                addSubscribe(disposable);
            }

            @Override
            public void onError(String message, int code) {
                ToastUtils.showShort(message);
                // A failure leaves items and pageNo untouched.
                stopRefresh.setValue(refresh);
            }
        });
    }

    /**
     * Counts are fetched as a separate request alongside the list.
     */
    private void loadOrderNum() {
        RetrofitClient.execute(model.fetchTechnicianOrderNum(), new NetSubscribeCallback<BaseResponse<TechnicianOrderNumEntity>>() {
            @Override
            public void onSuccess(BaseResponse<TechnicianOrderNumEntity> response) {
                TechnicianOrderNumEntity data = response.getData();
                // Whatever the response holds is set, null included.
                field.set(data);
            }

            @Override
            public void onSubscribe(Disposable disposable) {
                addSubscribe(disposable);
            }

            @Override
            public void onError(String message, int code) {

            }
        });
    }

}
