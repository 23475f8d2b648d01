/*
 * Wraps one AddressEntity as a row of the address list, shown with layout item_address. A row
 * click only acts when the parent is an AddressListViewModel in chooser mode. The edit action
 * opens AddressAddEditFragment for the row's entity.
 */
package com.health.ziyang.components.address.viewModel;

import android.view.View;

import androidx.databinding.ObservableField;

import com.health.ziyang.R;
import com.health.ziyang.components.address.model.AddressEntity;
import com.health.ziyang.components.address.ui.AddressAddEditFragment;
import com.health.ziyang.components.base.BaseListItemProvider;
import com.health.ziyang.components.base.BaseViewModel;
import com.health.ziyang.utils.NullSafe;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.bus.Messenger;

public class AddressItemViewModel extends ItemViewModel<BaseViewModel> implements BaseListItemProvider {


    public ObservableField<AddressEntity> addressEntity = new ObservableField<>();


    public AddressItemViewModel(BaseViewModel viewModel, AddressEntity addressEntity) {
        super(viewModel);
        this.addressEntity.set(addressEntity);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_address;
    }


    public View.OnClickListener itemClickCommand = view -> {
        AddressEntity address = addressEntity.get();
        if (address == null) return;
        // In chooser mode the picked entity is sent through Messenger and the list closes. Outside
        // chooser mode, or under another parent, a click does nothing.
        if (viewModel instanceof AddressListViewModel) {
            if (((AddressListViewModel) viewModel).getChooser()) {
                Messenger.getDefault().send(address);

                viewModel.onBackPressedCommand.execute();

            }

        }


    };

    public View.OnClickListener editCommand = view -> {
        // The row's current entity goes to NullSafe.invoke together with the callback that opens
        // the edit screen with it.
        NullSafe.invoke(addressEntity.get(), (addressEntity1)
                -> viewModel.startContainerActivity(AddressAddEditFragment.class.getCanonicalName(), AddressAddEditFragment.createParams(addressEntity1)));

    };
}
