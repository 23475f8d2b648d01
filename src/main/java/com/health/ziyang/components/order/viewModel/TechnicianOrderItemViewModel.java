/*
 * Wraps one technician order as a list row: it holds the order entity, gives the row layout
 * through BaseListItemProvider, and on click opens the order detail screen for that order's
 * OrderId through the parent TechnicianOrderViewModel.
 */
package com.health.ziyang.components.order.viewModel;

import android.os.Bundle;

import androidx.databinding.ObservableField;

import com.health.ziyang.R;
import com.health.ziyang.components.base.BaseListItemProvider;
import com.health.ziyang.components.order.model.TechnicianOrderEntity;
import com.health.ziyang.components.technician_sys.ui.TechnicianSysOrderDetailFragment;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class TechnicianOrderItemViewModel extends ItemViewModel<TechnicianOrderViewModel> implements BaseListItemProvider {
    public ObservableField<TechnicianOrderEntity> field = new ObservableField<>();
    public BindingCommand<Void> itemClickCommand = new BindingCommand<>(() -> {
        TechnicianOrderEntity orderEntity = field.get();
        // The field is filled in the constructor, so this check only matters if the entity passed
        // in is null or the field is cleared later.
        if (orderEntity == null) {
            return;
        }
        Bundle bundle = TechnicianSysOrderDetailFragment.createBundle(orderEntity.OrderId);
        viewModel.startContainerActivity(TechnicianSysOrderDetailFragment.class.getCanonicalName(), bundle);
    });

    public TechnicianOrderItemViewModel(TechnicianOrderViewModel viewModel, TechnicianOrderEntity orderEntity) {
        super(viewModel);
        field.set(orderEntity);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_technician_order;
    }
}
