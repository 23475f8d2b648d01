/*
 * Backs the notice header row; HomeViewModel binds it to header_home_notification and sets field
 * after each notice fetch.
 */
package com.health.ziyang.components.home.viewModel;

import androidx.databinding.ObservableField;

import com.health.ziyang.service.data.http.response.NoticeResponse;

import me.goldze.mvvmhabit.base.ItemViewModel;

public class HomeNotificationViewModel extends ItemViewModel<HomeViewModel> {
    
    public ObservableField<NoticeResponse> field = new ObservableField<>();
    
    public HomeNotificationViewModel(HomeViewModel viewModel) {
        super(viewModel);
    }

}
