/*
 * Fetches scheduling entries through the repository as soon as it is constructed and posts them to
 * schedules. It also lets the screen flip one service's status on the server. Both requests run
 * through RetrofitClient.execute with a callback that registers its Disposable with the base class
 * and shows a short toast with the error message on failure. A status change edits the given
 * ServiceInfo in place and then signals itemChange; it does not post a new list.
 */
package com.health.ziyang.components.schedule.viewModel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.health.ziyang.components.base.BaseViewModel;
import com.health.ziyang.components.schedule.model.TechniciansSchedulingModel;
import com.health.ziyang.service.data.DataRepository;
import com.health.ziyang.service.data.RetrofitClient;
import com.health.ziyang.service.data.http.NetSubscribeCallback;
import com.health.ziyang.service.data.http.request.ApiParameterRequest;
import com.health.ziyang.service.data.http.response.BaseResponse;
import com.health.ziyang.utils.SafeObject;

import io.reactivex.disposables.Disposable;

import java.util.List;

import me.goldze.mvvmhabit.utils.ToastUtils;

public class ScheduleViewModel extends BaseViewModel<DataRepository> {

    public MutableLiveData<List<TechniciansSchedulingModel>> schedules = new MutableLiveData<>();
    public MutableLiveData<Boolean> itemChange = new MutableLiveData<>();

    public ScheduleViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);

        // Runs the first fetch during construction, so the request starts before any view observes
        // schedules.
        loadData();
    }

    private void loadData() {
        RetrofitClient.execute(model.fetchSchedulingByToken(), new NetSubscribeCallback<BaseResponse<List<TechniciansSchedulingModel>>>() {

            @Override
            public void onSuccess(BaseResponse<List<TechniciansSchedulingModel>> response) {
                List<TechniciansSchedulingModel> data = response.getData();
                // The response data is passed through SafeObject.getList before it is posted to
                // observers.
                schedules.setValue(SafeObject.getList(data));
            }

            @Override
            public void onError(String s, int i) {
                ToastUtils.showShort(s);
            }

            @Override
            public void onSubscribe(Disposable disposable) {
                addSubscribe(disposable);
            }
        });
    }

    public void updateScheduleState(final TechniciansSchedulingModel.ServiceInfo serviceInfo) {
        // A progress dialog opens here and is closed in both onSuccess and onError.
        showDialog();
        ApiParameterRequest request = new ApiParameterRequest().add("schedulingId", serviceInfo.SchedulingId);
        RetrofitClient.execute(model.updateServiceStatus(request), new NetSubscribeCallback<BaseResponse<Object>>() {
            @Override
            public void onSuccess(BaseResponse<Object> response) {
                dismissDialog();
                // Toggles locally only after the server confirms: 1 becomes 2, and 2 or any other
                // value becomes 1.
                if (serviceInfo.ServiceStatus == 1)
                    serviceInfo.ServiceStatus = 2;
                else
                    serviceInfo.ServiceStatus = 1;

                // The list itself is not re-posted, so observers of itemChange must redraw from
                // the mutated objects.
                itemChange.setValue(true);
            }

            @Override
            public void onError(String s, int i) {
                dismissDialog();
                ToastUtils.showShort(s);
            }

            @Override
            public void onSubscribe(Disposable disposable) {
                addSubscribe(disposable);
            }
        });
    }
}
