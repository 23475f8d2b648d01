/*
 * Backs the project detail screen by loading one project's details by id into an observable field.
 * It offers two bound actions. Booking a technician needs a logged-in user; otherwise, it starts
 * WxManager's login and stops. A logged-in user is sent to ChooseTechnicianFragment with the same
 * id. The other action opens customer service through WxManager.
 */
package com.health.ziyang.components.project_details.viewModel;

import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.health.ziyang.components.base.BaseViewModel;
import com.health.ziyang.components.project_details.model.ProjectDetailEntity;
import com.health.ziyang.components.technician.ui.ChooseTechnicianFragment;
import com.health.ziyang.service.data.DataRepository;
import com.health.ziyang.service.data.RetrofitClient;
import com.health.ziyang.service.data.http.NetSubscribeCallback;
import com.health.ziyang.service.data.http.response.BaseResponse;
import com.health.ziyang.service.user.UserManager;
import com.health.ziyang.wxapi.WxManager;

import io.reactivex.disposables.Disposable;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class ProjectDetailsViewModel extends BaseViewModel<DataRepository> {
    /**
     * Read by the layout; empty until a successful load, and a response without data leaves the
     * previous value in place.
     */
    public ObservableField<ProjectDetailEntity> detailEntity = new ObservableField<>();
    private String id;

    public ProjectDetailsViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
    }


    /**
     * 预约技师
     */
    public BindingCommand<Void> appointmentTechnician = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            UserManager userManager = UserManager.getInstance();
            // A user who is not logged in only gets the login flow and must trigger the action
            // again afterwards.
            if (!userManager.isLogin()) {
                WxManager.getInstance().login();
                return;
            }
            // Forwards the current project id through ChooseTechnicianFragment.createBundle.
            Bundle bundle = ChooseTechnicianFragment.createBundle(id);
            startContainerActivity(ChooseTechnicianFragment.class.getCanonicalName(), bundle);
        }
    });

    /**
     * 客服
     */
    public BindingCommand<Void> customerCommand = new BindingCommand<>(() -> WxManager.getInstance().openCustomerService());

    public void setId(String id) {
        this.id = id;
    }

    public void loadData() {
        // Requires setId first; if it was never called, the request is built with a null id.
        RetrofitClient.execute(model.fetchProjectDetails(id), new NetSubscribeCallback<BaseResponse<ProjectDetailEntity>>() {
            @Override
            public void onSubscribe(Disposable d) {
                addSubscribe(d);
            }

            @Override
            public void onSuccess(BaseResponse<ProjectDetailEntity> response) {
                ProjectDetailEntity entity = response.getData();
                // An empty payload is ignored instead of clearing what is shown.
                if (entity == null) {
                    return;
                }
                detailEntity.set(entity);
            }


            @Override
            public void onError(String message, int code) {
                // Failures surface only as a short toast with the server message.
                ToastUtils.showShort(message);
            }
        });
    }
}
