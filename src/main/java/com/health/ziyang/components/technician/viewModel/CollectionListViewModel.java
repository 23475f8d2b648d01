/*
 * Loads a paged list of the user's collected technicians and keeps it as bindable row view models.
 * loadData(true) restarts at page 1, re-enables load-more and replaces the rows on success.
 * loadData(false) requests the page held in pageNo and appends to the rows. Each success moves
 * pageNo one past the page received. A page shorter than 15 rows turns load-more off. Rows call
 * back into setTechnicianData, which emits technicianEvent. navOrderPaymentView opens the payment
 * screen for a chosen project and technician.
 */
package com.health.ziyang.components.technician.viewModel;

import android.app.Application;
import android.os.Bundle;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.health.ziyang.BR;
import com.health.ziyang.R;
import com.health.ziyang.components.base.BaseListViewModel;
import com.health.ziyang.components.order.model.OrderPaymentParams;
import com.health.ziyang.components.order.ui.OrderPaymentFragment;
import com.health.ziyang.service.data.DataRepository;
import com.health.ziyang.service.data.RetrofitClient;
import com.health.ziyang.service.data.http.NetSubscribeCallback;
import com.health.ziyang.service.data.http.request.ApiParameterRequest;
import com.health.ziyang.service.data.http.response.BaseResponse;
import com.health.ziyang.service.data.http.response.ProjectResponse;
import com.health.ziyang.service.data.http.response.TechnicianResponse;
import com.health.ziyang.utils.SafeObject;

import io.reactivex.disposables.Disposable;

import java.util.List;

import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class CollectionListViewModel extends BaseListViewModel {

    /**
     * Every row uses the item_technician layout, with its TechnicianItemViewModel bound to the
     * layout's viewModel variable.
     */
    public final ItemBinding<TechnicianItemViewModel> onItemBind = ItemBinding.of(BR.viewModel, R.layout.item_technician);
    public final ObservableList<TechnicianItemViewModel> items = new ObservableArrayList<>();

    public CollectionListViewModel(Application application, DataRepository model) {
        super(application, model);
    }

    public void loadData(boolean isRefresh) {
        // A refresh always asks for page 1, and load-more asks for pageNo. After a refresh
        // succeeds pageNo is 2, so the next load-more requests page 2. `page` is final so the
        // callback sees the page actually requested.
        final int page = isRefresh ? 1 : pageNo;
        if (isRefresh) {
            // Load-more is re-enabled before the request, so an earlier short page cannot block
            // paging after a refresh.
            enableLoadMore.set(true);
        }
        ApiParameterRequest request = new ApiParameterRequest()
                .add("pageSize", 15)
                .add("pageIndex", page);

        RetrofitClient.execute(model.fetchTechnicianCollectionList(request),
                new NetSubscribeCallback<BaseResponse<List<TechnicianResponse>>>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        // Registering the disposable with the view model ties the request to the
                        // view model's other subscriptions.
                        addSubscribe(disposable);
                    }

                    @Override
                    public void onSuccess(BaseResponse<List<TechnicianResponse>> response) {
                        // isRefresh is emitted on both success and error, so the value tells which
                        // kind of load has ended.
                        stopRefresh.setValue(isRefresh);
                        pageNo = page + 1;
                        // If the page is empty, no rows are added and load-more turns off. For
                        // example, 15 rows keep it on and 7 rows turn it off.
                        List<TechnicianResponse> technicians = SafeObject.getList(response.getData());
                        if (isRefresh) {
                            // The rows are cleared only after a successful refresh, so a failed
                            // refresh leaves the old rows in place.
                            items.clear();
                        }
                        for (TechnicianResponse technicianResponse : technicians) {
                            // This view model is passed as the parent, so the row's reservation
                            // command takes its CollectionListViewModel branch.
                            TechnicianItemViewModel technicianItemViewModel = new TechnicianItemViewModel(CollectionListViewModel.this);
                            technicianItemViewModel.technician.set(technicianResponse);
                            items.add(technicianItemViewModel);
                        }
                        // a full page means there may be more to load
                        enableLoadMore.set(15 <= technicians.size());
                    }

                    @Override
                    public void onError(String error, int code) {
                        ToastUtils.showShort(error);
                        // On error, pageNo and items stay unchanged, so a retried load-more asks
                        // for the same page again.
                        stopRefresh.setValue(isRefresh);
                    }
                });
    }

    public SingleLiveEvent<TechnicianResponse> technicianEvent = new SingleLiveEvent<>();

    public void setTechnicianData(TechnicianResponse technicianResponse) {
        // Called by TechnicianItemViewModel's reservation command when the user is logged in.
        technicianEvent.setValue(technicianResponse);
    }

    public void navOrderPaymentView(ProjectResponse projectResponse, String technicianId) {
        OrderPaymentParams params = new OrderPaymentParams();
        params.technicianId = technicianId;
        // The project's id and the technician id go through OrderPaymentFragment.createParams into
        // the bundle that starts the payment screen.
        params.projectId = projectResponse.getId();
        Bundle bundle = OrderPaymentFragment.createParams(params);
        startContainerActivity(OrderPaymentFragment.class.getCanonicalName(), bundle);
    }


}
