/*
 * Item view model that exposes its parent view model, typed as VM, through getParentViewModel.
 */
package com.health.ziyang.components.base;

import me.goldze.mvvmhabit.base.ItemViewModel;

public class ItemViewModelWrap<VM extends BaseViewModel> extends ItemViewModel<VM> {
    public ItemViewModelWrap(VM viewModel) {
        super(viewModel);
    }

    public VM getParentViewModel(){
        return viewModel;
    }
}
