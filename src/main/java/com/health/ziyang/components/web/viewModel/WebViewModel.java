/*
 * Holds only the page address, as an observable field that WebFragment sets in initData, so views
 * bound to it see the change after creation.
 */
package com.health.ziyang.components.web.viewModel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.health.ziyang.components.base.BaseViewModel;
import com.health.ziyang.service.data.DataRepository;

public class WebViewModel extends BaseViewModel<DataRepository> {

    public ObservableField<String> webURL = new ObservableField<>();

    public WebViewModel(@NonNull Application application, DataRepository repository) {
        super(application, repository);
    }

}
