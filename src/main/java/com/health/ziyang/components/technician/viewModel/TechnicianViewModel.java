/*
 * Drives a paged list of technicians for one city, with a name filter, and sends taps to the city
 * picker or to order payment. The city label comes from the repository at start. Each city-change
 * event from the bus replaces the city and triggers a refresh. fetchTechnicianList builds a
 * request from the city, page, sort choice and name filter, then fills technicianItemViewModels. A
 * refresh replaces the rows and a load-more appends to them. setScope, setIndex and setProjectId
 * only shape later fetches and taps.
 */
package com.health.ziyang.components.technician.viewModel;

import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.health.ziyang.BR;
import com.health.ziyang.R;
import com.health.ziyang.components.base.BaseListViewModel;
import com.health.ziyang.components.city.ui.CityListFragment;
import com.health.ziyang.components.order.model.OrderPaymentParams;
import com.health.ziyang.components.order.ui.OrderPaymentFragment;
import com.health.ziyang.event.CityChangeEvent;
import com.health.ziyang.service.data.DataRepository;
import com.health.ziyang.service.data.RetrofitClient;
import com.health.ziyang.service.data.http.NetSubscribeCallback;
import com.health.ziyang.service.data.http.request.TechnicianListRequest;
import com.health.ziyang.service.data.http.response.BaseResponse;
import com.health.ziyang.service.data.http.response.CityResponse;
import com.health.ziyang.service.data.http.response.ProjectResponse;
import com.health.ziyang.service.data.http.response.TechnicianResponse;
import com.health.ziyang.utils.SafeObject;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.RxBus;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class TechnicianViewModel extends BaseListViewModel {

    /**
     * Sort selector set through setIndex; getSort maps 0 to "Distance" and any other value to
     * "Favorableness".
     */
    private int index;
    /**
     * Copied into each item built by later fetches; rows already in the list keep the value they
     * were given.
     */
    private String projectId;
    public ItemBinding<TechnicianItemViewModel> itemBinding = ItemBinding.of(BR.viewModel, R.layout.item_technician);
    public ObservableList<TechnicianItemViewModel> technicianItemViewModels = new ObservableArrayList<>();
    public ObservableField<String> technicianName = new ObservableField<>();
    /**
     * Visibility of the layout's left view, switched to GONE by setScope for the
     * "choose_technician" scope.
     */
    public ObservableField<Integer> leftViewVisible = new ObservableField<>(View.VISIBLE);
    public ObservableField<String> cityField = new ObservableField<>();
    /**
     * Opens the city list with the current scope, which is still null if setScope has not run.
     */
    public BindingCommand<Void> cityCommand = new BindingCommand<>(() -> {
        startContainerActivity(CityListFragment.class.getCanonicalName(), CityListFragment.createParams(this.scope));
    });

    private String scope;
    /**
     * Empty until a city event arrives or the first fetch copies the repository's city id.
     */
    private String cityId;

    public TechnicianViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
        // Only the two scopes below react. "technician" also stores the city in the repository, so
        // it becomes the shared current city, while "choose_technician" changes only this screen.
        // Both reload from page 1.
        addSubscribe(RxBus.getDefault().toObservable(CityChangeEvent.class).subscribe(new Consumer<CityChangeEvent>() {
            @Override
            public void accept(CityChangeEvent event) throws Exception {
                if (TextUtils.equals(event.scope, "technician")) {
                    model.setCityResponse(event.cityResponse);
                    cityField.set(event.cityResponse.getCityName());
                    cityId = event.cityResponse.getCityId();
                    fetchTechnicianList(true);
                }
                else if (TextUtils.equals(event.scope, "choose_technician")) {
                    cityField.set(event.cityResponse.getCityName());
                    cityId = event.cityResponse.getCityId();
                    fetchTechnicianList(true);
                }
            }
        }));

        // Only the label is set from the repository here; cityId stays empty and
        // fetchTechnicianList fills it when it runs.
        CityResponse cityResponse = model.getCityResponse();
        cityField.set(cityResponse.getCityName());
    }

    /**
     * Should run before cityCommand is used, because the scope stored here is what the city list
     * receives.
     */
    public void setScope(String scope) {
        if (TextUtils.equals("choose_technician", scope)) {
            leftViewVisible.set(View.GONE);
        }
        this.scope = scope;
    }

    private String getSort() {
        return index == 0 ? "Distance" : "Favorableness";
    }

    /**
     * Loads one page of 10. Example: a refresh requests page 1 and on success sets pageNo to 2;
     * the next load-more requests page 2 and sets pageNo to 3. On error pageNo is unchanged, so a
     * retry asks for the same page.
     */
    public void fetchTechnicianList(boolean refresh) {
        final int page = refresh ? 1 : pageNo;
        if (refresh) {
            // A refresh turns load-more back on, since a short earlier page may have switched it
            // off.
            enableLoadMore.setValue(true);
        }
        if (TextUtils.isEmpty(cityId)) {
            cityId = model.getCityResponse().getCityId();
        }
        TechnicianListRequest request = new TechnicianListRequest();
        // Integer.valueOf turns the id string into the numeric city id the request carries.
        request.setCityId(Integer.valueOf(SafeObject.getString(cityId, "350300")));
        request.setPageIndex(page);
        request.setPageSize(10);
        request.setSort(getSort());
        request.setTechnicianName(technicianName.get());
        RetrofitClient.execute(model.fetchTechnicianList(request), new NetSubscribeCallback<BaseResponse<List<TechnicianResponse>>>() {
            @Override
            public void onSuccess(BaseResponse<List<TechnicianResponse>> response) {
                // Reports the end of the request with the refresh flag, on success and on error
                // alike.
                stopRefresh.setValue(refresh);
                pageNo = page + 1;
                if (refresh) {
                    // The rows are cleared only after a successful response, so a failed refresh
                    // leaves the old rows on screen.
                    technicianItemViewModels.clear();
                }
                List<TechnicianResponse> data = response.getData();
                for (TechnicianResponse datum : data) {
                    // Each row is built with this view model as its parent and the current
                    // projectId.
                    TechnicianItemViewModel viewModel = new TechnicianItemViewModel(TechnicianViewModel.this);
                    viewModel.setProjectId(projectId);
                    viewModel.technician.set(datum);
                    technicianItemViewModels.add(viewModel);
                }
                // Load-more stays enabled only while a response holds a full page of 10 or more items.
                enableLoadMore.set(10 <= data.size());
            }

            @Override
            public void onError(String message, int code) {
                stopRefresh.setValue(refresh);
            }

            @Override
            public void onSubscribe(Disposable d) {
                // Collected through addSubscribe, like the bus subscription in the constructor.
                addSubscribe(d);
            }
        });
    }

    public void setIndex(int index) {
        this.index = index;
    }

    /**
     * Opens order payment for the given project and technician; only the project's id is read from
     * the response.
     */
    public void navOrderPaymentView(ProjectResponse response, String technicianId) {
        OrderPaymentParams params = new OrderPaymentParams();
        params.technicianId = technicianId;
        params.projectId = response.getId();
        Bundle bundle = OrderPaymentFragment.createParams(params);
        startContainerActivity(OrderPaymentFragment.class.getCanonicalName(), bundle);
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }
}
