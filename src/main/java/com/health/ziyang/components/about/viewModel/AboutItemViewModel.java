/*
 * Wraps one about entry for a list row. Its click commands open either the entry's detail page or
 * the order page through the parent view model's startContainerActivity.
 */
package com.health.ziyang.components.about.viewModel;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.health.ziyang.components.about.ui.AboutDetailFragment;
import com.health.ziyang.components.order.ui.TechnicianOrderFragment;
import com.health.ziyang.service.data.http.response.AboutResponse;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class AboutItemViewModel extends ItemViewModel<AboutViewModel> {

    /**
     * AboutViewModel fills this right after construction, and onClickItem reads its id, so it must
     * be set before a click.
     */
    public ObservableField<AboutResponse> about = new ObservableField<>();
    public AboutItemViewModel(@NonNull AboutViewModel viewModel) {
        super(viewModel);
    }


    public BindingCommand<Void> onClickItem = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Passes the entry's id in the bundle that AboutDetailFragment reads in initData.
            viewModel.startContainerActivity(AboutDetailFragment.class.getCanonicalName(), AboutDetailFragment.createParams(about.get().getId()));
        }
    });


    public BindingCommand<Void> orderCommand = new BindingCommand<>(() -> {
        // Opens the order page with no arguments, whichever entry was clicked.
        viewModel.startContainerActivity(TechnicianOrderFragment.class.getCanonicalName());
    });
}
