/*
 * Passes the application and DataRepository straight to BaseViewModel and adds no state or
 * commands of its own.
 */
package com.health.ziyang.components.merchant_join.viewModel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.health.ziyang.components.base.BaseViewModel;
import com.health.ziyang.service.data.DataRepository;

public class MerchantJoinViewModel extends BaseViewModel {
    public MerchantJoinViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
    }
}
