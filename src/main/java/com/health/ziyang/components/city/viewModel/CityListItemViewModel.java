/*
 * Wraps one CityResponse as a list row. A click passes the city to the parent CityListViewModel,
 * which broadcasts the choice and closes the screen.
 */
package com.health.ziyang.components.city.viewModel;

import androidx.databinding.ObservableField;

import com.health.ziyang.R;
import com.health.ziyang.components.base.BaseListItemProvider;
import com.health.ziyang.components.base.BaseViewModel;
import com.health.ziyang.service.data.http.response.CityResponse;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class CityListItemViewModel extends ItemViewModel<BaseViewModel> implements BaseListItemProvider {
    public ObservableField<CityResponse> field = new ObservableField<>();

    public CityListItemViewModel(BaseViewModel viewModel, CityResponse response) {
        super(viewModel);
        field.set(response);
    }

    public BindingCommand<Void> itemClickCommand = new BindingCommand<>(() -> {
        CityResponse response = field.get();
        // A row with no city does nothing when clicked.
        if(response == null){
            return;
        }
        // Clicks are forwarded only when the parent is a CityListViewModel; under any other parent
        // they are ignored.
        if(viewModel instanceof CityListViewModel){
            ((CityListViewModel) viewModel).postValue(response);
        }
    });

    @Override
    public int getLayoutResId() {
        return R.layout.item_city_list;
    }
}
