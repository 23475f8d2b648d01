/*
 * Backs one project row (item_product) under any BaseViewModel parent. The reserve button either
 * hands the project to a ChooseProductsViewModel parent or posts a ChooseTechnicianEvent, which
 * HomeViewModel turns into the technician picker. Tapping the row opens project details only in
 * NORMAL mode.
 */
package com.health.ziyang.components.home.viewModel;

import android.os.Bundle;

import androidx.databinding.ObservableField;

import com.health.ziyang.R;
import com.health.ziyang.components.base.BaseListItemProvider;
import com.health.ziyang.components.base.BaseViewModel;
import com.health.ziyang.components.products.ProductsType;
import com.health.ziyang.components.products.viewModel.ChooseProductsViewModel;
import com.health.ziyang.components.project_details.ui.ProjectDetailsFragment;
import com.health.ziyang.event.ChooseTechnicianEvent;
import com.health.ziyang.service.data.http.response.ProjectResponse;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.RxBus;

public class HomeItemViewModel extends ItemViewModel<BaseViewModel> implements BaseListItemProvider {

    public final ObservableField<ProjectResponse> project = new ObservableField<>();
    public ProductsType productsType;

    public HomeItemViewModel(BaseViewModel viewModel) {
        // Defaults to NORMAL, so rows built with this constructor open project details when
        // tapped.
        this(viewModel, ProductsType.NORMAL);
    }

    public HomeItemViewModel(BaseViewModel viewModel, ProductsType type) {
        super(viewModel);
        this.productsType = type;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_product;
    }

    public final BindingCommand<Void> reservationCommand = new BindingCommand<>(() -> {
        ProjectResponse response = project.get();
        // There is nothing to reserve until the project field has been set.
        if (response == null) {
            return;
        }
        // Inside the product chooser the choice stays with that view model; under any other parent
        // it goes out over the bus.
        if (viewModel instanceof ChooseProductsViewModel) {
            ((ChooseProductsViewModel) viewModel).setProjectEntity(response);
        } else {
            ChooseTechnicianEvent event = new ChooseTechnicianEvent();
            event.projectId = response.getId();
            RxBus.getDefault().post(event);
        }

    });

    public final BindingCommand<Void> onPressedCommand = new BindingCommand<>(() -> {
        if (productsType == ProductsType.NORMAL) {
            ProjectResponse response = project.get();
            if (response == null) {
                return;
            }
            Bundle bundle = new Bundle();
            // The project id is passed under the details fragment's KEY_ID.
            bundle.putString(ProjectDetailsFragment.KEY_ID, response.getId());
            viewModel.startContainerActivity(ProjectDetailsFragment.class.getCanonicalName(), bundle);
        }
        
    });

}
