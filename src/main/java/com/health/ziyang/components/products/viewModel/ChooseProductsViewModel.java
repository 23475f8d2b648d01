/*
 * Loads a list of service items and exposes them as HomeItemViewModel rows for a bound list using
 * the item_product layout. The source depends on orderId: with none set, it fetches projects for
 * the repository's current city; otherwise, it fetches the projects tied to that order. Each row
 * receives this view model and the productsType. A choice is relayed through setProjectEntity to
 * the registered OnProjectChangeListener. Request subscriptions are handed to the base view model.
 */
package com.health.ziyang.components.products.viewModel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.health.ziyang.BR;
import com.health.ziyang.R;
import com.health.ziyang.components.base.BaseViewModel;
import com.health.ziyang.components.home.viewModel.HomeItemViewModel;
import com.health.ziyang.components.products.ProductsType;
import com.health.ziyang.service.data.DataRepository;
import com.health.ziyang.service.data.RetrofitClient;
import com.health.ziyang.service.data.http.NetSubscribeCallback;
import com.health.ziyang.service.data.http.response.BaseResponse;
import com.health.ziyang.service.data.http.response.ProjectResponse;
import com.health.ziyang.utils.NullSafe;
import com.health.ziyang.utils.SafeObject;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.List;

import me.goldze.mvvmhabit.utils.ToastUtils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class ChooseProductsViewModel extends BaseViewModel<DataRepository> {
    /**
     * Binds each row's view model to the viewModel variable of item_product.
     */
    public final ItemBinding<HomeItemViewModel> onItemBind = ItemBinding.of(BR.viewModel, R.layout.item_product);
    /**
     * Observable, so the bound list updates as rows are cleared and added on each successful
     * fetch.
     */
    public final ObservableList<HomeItemViewModel> items = new ObservableArrayList<>();
    private ProductsType productsType;
    private String orderId;

    public ChooseProductsViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
    }

    public void setProductsType(ProductsType productsType) {
        this.productsType = productsType;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void fetchProjectList() {
        Observable<BaseResponse<List<ProjectResponse>>> execute;
        // Only null selects the city lookup; an empty string still takes the order branch.
        if (orderId == null) {
            String cityName = model.getCityResponse().getCityName();
            execute = model.fetchProjectList(cityName);
        } else {
            execute = model.fetchProjectInfoByOrderId(orderId);
        }

        RetrofitClient.execute(execute, new NetSubscribeCallback<BaseResponse<List<ProjectResponse>>>() {
            @Override
            public void onSuccess(BaseResponse<List<ProjectResponse>> response) {
                List<ProjectResponse> items = SafeObject.getList(response.getData());
                // Clearing before adding replaces the list, so repeated fetches don't duplicate
                // rows.
                ChooseProductsViewModel.this.items.clear();
                for (ProjectResponse item : items) {
                    // Each row gets productsType as it stands when the response arrives, not when
                    // the request was sent.
                    HomeItemViewModel homeItemViewModel = new HomeItemViewModel(ChooseProductsViewModel.this, productsType);
                    homeItemViewModel.project.set(item);
                    ChooseProductsViewModel.this.items.add(homeItemViewModel);
                }
            }

            @Override
            public void onError(String message, int code) {
                // A failure only shows the server message and leaves the current rows as they are.
                ToastUtils.showShort(message);
            }

            @Override
            public void onSubscribe(Disposable disposable) {
                // Passes the request's disposable to the base view model through addSubscribe.
                ChooseProductsViewModel.this.addSubscribe(disposable);
            }
        });
    }

    /**
     * 选择服务项的监听
     */
    private OnProjectChangeListener changeListener;

    /**
     * ChooseProductsDialog sets this to dismiss itself and pass the chosen item on.
     */
    public void setChangeListener(OnProjectChangeListener changeListener) {
        this.changeListener = changeListener;
    }

    /**
     * Forwards a chosen item to changeListener through NullSafe.invoke.
     */
    public void setProjectEntity(ProjectResponse response) {
        NullSafe.invoke(changeListener, listener -> listener.projectChange(response));
    }

    public interface OnProjectChangeListener {
        void projectChange(ProjectResponse response);
    }
}
