/*
 * Represents one technician row, which can belong to several kinds of parent view model, with
 * commands to reserve the technician or open their detail screen. Reserving needs a login; without
 * one it starts WxManager login. When logged in, the route depends on the parent and on projectId.
 * A CollectionListViewModel parent receives setTechnicianData. Any other parent without a project
 * id gets a ReservationEvent carrying the technician id, posted on RxBus. With a project id, the
 * row opens order payment for that project and technician and then runs the parent's back command.
 */
package com.health.ziyang.components.technician.viewModel;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.databinding.ObservableField;

import com.health.ziyang.components.base.BaseViewModel;
import com.health.ziyang.components.order.model.OrderPaymentParams;
import com.health.ziyang.components.order.ui.OrderPaymentFragment;
import com.health.ziyang.components.technician_details.ui.TechnicianDetailFragment;
import com.health.ziyang.event.ReservationEvent;
import com.health.ziyang.service.data.http.response.TechnicianResponse;
import com.health.ziyang.service.user.UserManager;
import com.health.ziyang.wxapi.WxManager;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.RxBus;

public class TechnicianItemViewModel extends ItemViewModel<BaseViewModel> {
    /**
     * Set by the parent after construction. Both commands return without doing anything while this
     * is null.
     */
    public ObservableField<TechnicianResponse> technician = new ObservableField<>();
    /**
     * Optional and set through setProjectId. When it is null or empty, a reservation posts an
     * RxBus event instead of opening payment.
     */
    private String projectId;
    public final BindingCommand<Void> reservationCommand = new BindingCommand<>(() -> {
        TechnicianResponse current = technician.get();
        if (current == null) return;
        //进入预约界面
        if (UserManager.getInstance().isLogin()) {
            // This check comes first, so projectId is ignored for rows inside the collection list.
            if (viewModel instanceof CollectionListViewModel) {
                ((CollectionListViewModel) viewModel).setTechnicianData(current);
            } else if (TextUtils.isEmpty(projectId)) {
                ReservationEvent event = new ReservationEvent();
                event.technicianId = current.getId();
                RxBus.getDefault().post(event);
            } else {
                OrderPaymentParams params = new OrderPaymentParams();
                params.projectId = projectId;
                params.technicianId = current.getId();
                Bundle bundle = OrderPaymentFragment.createParams(params);
                viewModel.startContainerActivity(OrderPaymentFragment.class.getCanonicalName(), bundle);
                // The parent's back command runs only after the payment screen has been started.
                viewModel.onBackPressedCommand.execute();
            }
        } else {
            WxManager.getInstance().login();
        }
    });

    public final BindingCommand<Void> jumpDetail = new BindingCommand<>(() -> {
        TechnicianResponse current = technician.get();
        if (current == null) return;
        Bundle bundle = new Bundle();
        // The detail screen receives the technician id under its KEY_ID.
        bundle.putString(TechnicianDetailFragment.KEY_ID, current.getId());
        viewModel.startContainerActivity(TechnicianDetailFragment.class.getCanonicalName(), bundle);
    });

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    public TechnicianItemViewModel(BaseViewModel viewModel) {
        super(viewModel);
    }
}
