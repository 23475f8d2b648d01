/*
 * Holds the paging and refresh state list screens share: pageNo starts at 1 and enableLoadMore
 * starts true. stopRefresh starts without a value and is set true when a load ends.
 */
package com.health.ziyang.components.base;

import android.app.Application;

import com.health.ziyang.components.observable.ObservableFieldCompat;
import com.health.ziyang.service.data.DataRepository;

public class BaseListViewModel extends BaseViewModel {


    public int pageNo = 1;
    public ObservableFieldCompat<Boolean> enableLoadMore = new ObservableFieldCompat<>(true);
    public ObservableFieldCompat<Boolean> stopRefresh = new ObservableFieldCompat<>();


    public BaseListViewModel(Application application, DataRepository repository) {
        super(application, repository);
    }
}
