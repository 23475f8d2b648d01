/*
 * Fetches the city list once when constructed and turns each city into a CityListItemViewModel row
 * in items. A tapped row calls back into postValue, which broadcasts a CityChangeEvent tagged with
 * the scope that the fragment set through setScope, then closes the screen. Because the fetch
 * starts in the constructor, the list contents never depend on the scope, only the posted event
 * does.
 */
package com.health.ziyang.components.city.viewModel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.health.ziyang.R;
import com.health.ziyang.components.base.BaseViewModel;
import com.health.ziyang.event.CityChangeEvent;
import com.health.ziyang.service.data.DataRepository;
import com.health.ziyang.service.data.RetrofitClient;
import com.health.ziyang.service.data.http.NetSubscribeCallback;
import com.health.ziyang.service.data.http.response.BaseResponse;
import com.health.ziyang.service.data.http.response.CityResponse;
import com.health.ziyang.utils.SafeObject;

import io.reactivex.disposables.Disposable;

import java.util.List;

import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class CityListViewModel extends BaseViewModel {
    /**
     * Each row is bound with the city row layout; the same layout id is returned by the item's
     * getLayoutResId.
     */
    public final ItemBinding<CityListItemViewModel> onItemBind = ItemBinding
            .of(1, R.layout.item_city_list);
    public final ObservableList<CityListItemViewModel> items = new ObservableArrayList<>();

    private String scope;

    public CityListViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);

        // Loading starts here, before setScope is called, so the scope cannot influence the
        // request.
        loadData();
    }

    public void setScope(String scope){
        this.scope = scope;
    }

    /**
     * The scope is null here if the fragment never set one.
     */
    public void postValue(CityResponse cityResponse){
        CityChangeEvent event = new CityChangeEvent();
        event.cityResponse = cityResponse;
        event.scope = scope;
        RxBus.getDefault().post(event);

        // Closes the screen only after the event has been posted.
        finish();
    }


    private void loadData() {
        RetrofitClient.execute(model.fetchCityList(), new NetSubscribeCallback<BaseResponse<List<CityResponse>>>() {
            @Override
            public void onSuccess(BaseResponse<List<CityResponse>> response) {
                final List<CityResponse> list = SafeObject.getList(response.getData());
                // Clearing first means a successful response replaces the rows rather than
                // appending to them.
                items.clear();
                for(CityResponse responseItem : list){
                    items.add(new CityListItemViewModel(CityListViewModel.this, responseItem));
                }
            }

            @Override
            public void onError(String message, int code) {
                // On error the existing rows are left unchanged and only a toast is shown.
                ToastUtils.showShort(message);
            }

            @Override
            public void onSubscribe(Disposable disposable) {
                addSubscribe(disposable);
            }
        });
    }
}
