/*
 * Row for one project of a technician; tapping reserve opens order payment for that project and
 * the parent's technician.
 */
package com.health.ziyang.components.technician_details.viewModel;

import androidx.databinding.ObservableField;

import com.health.ziyang.R;
import com.health.ziyang.components.base.BaseListItemProvider;
import com.health.ziyang.components.base.BaseViewModel;
import com.health.ziyang.components.order.model.OrderPaymentParams;
import com.health.ziyang.components.order.ui.OrderPaymentFragment;
import com.health.ziyang.components.technician_details.model.ProjectItemEntity;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class ProjectItemViewModel extends ItemViewModel<BaseViewModel> implements BaseListItemProvider {

    public final ObservableField<ProjectItemEntity> projectEntity = new ObservableField<>();
    /**
     * Does nothing while no entity is set.
     */
    public BindingCommand<Void> reservationCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {

            ProjectItemEntity entity = projectEntity.get();
            if (entity == null) {
                return;
            }

            // The technician id comes from the parent, so only a TechnicianDetailViewModel parent
            // can start an order, and any other parent makes the tap do nothing. Example: entity
            // Id "7" under a parent whose id is "12" opens payment with projectId "7" and
            // technicianId "12".
            if (viewModel instanceof TechnicianDetailViewModel) {
                String technicianId = ((TechnicianDetailViewModel) viewModel).getTechnicianId();
                OrderPaymentParams paymentParams = new OrderPaymentParams();
                paymentParams.projectId = entity.Id;
                paymentParams.technicianId = technicianId;
                viewModel.startContainerActivity(OrderPaymentFragment.class.getCanonicalName(), OrderPaymentFragment.createParams(paymentParams));
            }

        }
    });

    public ProjectItemViewModel(BaseViewModel viewModel, ProjectItemEntity entity) {
        super(viewModel);
        projectEntity.set(entity);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_project;
    }

}
