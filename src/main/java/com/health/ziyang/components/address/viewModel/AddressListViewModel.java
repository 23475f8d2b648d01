/*
 * Loads the user's address list and turns each entry into an AddressItemViewModel in items, which
 * onItemBind renders. It reloads the whole list whenever AddressAddEditViewModel reports a save or
 * deletion over Messenger, and it drops those registrations in onDestroy. The chooser flag, set
 * from outside, tells rows whether a click returns the picked address.
 */
package com.health.ziyang.components.address.viewModel;

import android.app.Application;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.health.ziyang.BR;
import com.health.ziyang.R;
import com.health.ziyang.components.address.model.AddressEntity;
import com.health.ziyang.components.base.BaseListViewModel;
import com.health.ziyang.event.AddressChangeEvent;
import com.health.ziyang.event.DeleteAddressEvent;
import com.health.ziyang.service.data.DataRepository;
import com.health.ziyang.service.data.RetrofitClient;
import com.health.ziyang.service.data.http.NetSubscribeCallback;
import com.health.ziyang.service.data.http.response.BaseResponse;
import com.health.ziyang.utils.SafeObject;

import io.reactivex.disposables.Disposable;

import java.util.List;

import me.goldze.mvvmhabit.binding.command.BindingConsumer;
import me.goldze.mvvmhabit.bus.Messenger;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class AddressListViewModel extends BaseListViewModel {


    /**
     * When true, tapping a row sends its entity back through Messenger and closes the list.
     */
    private boolean chooser;

    // 1 is the binding variable id of the item view model
    public final ItemBinding<AddressItemViewModel> onItemBind = ItemBinding.of(BR.viewModel, R.layout.item_address);
    public final ObservableList<AddressItemViewModel> items = new ObservableArrayList<>();


    public AddressListViewModel(Application application, DataRepository repository) {
        super(application, repository);

        // Both registrations reload from the server rather than patching items. Items therefore
        // reflect the server's state rather than the event's payload.
        Messenger.getDefault().register(this, DeleteAddressEvent.class, new BindingConsumer<DeleteAddressEvent>() {
            @Override
            public void call(DeleteAddressEvent addressEvent) {
                loadData();

            }
        });


        Messenger.getDefault().register(this, AddressChangeEvent.class, new BindingConsumer<AddressChangeEvent>() {
            @Override
            public void call(AddressChangeEvent addressEvent) {

                loadData();
            }
        });


    }


    @Override
    public void onDestroy() {
        // Unregistering before super.onDestroy keeps the two reload callbacks from reaching this
        // view model after it is destroyed.
        Messenger.getDefault().unregister(this);
        super.onDestroy();
    }


    public void loadData() {
        RetrofitClient.execute(model.fetchUserAddressList(), new NetSubscribeCallback<BaseResponse<List<AddressEntity>>>() {
            @Override
            public void onSuccess(final BaseResponse<List<AddressEntity>> response) {
                // stopRefresh is set true on both success and error, so the refresh indicator ends
                // whichever way the request goes.
                stopRefresh.setValue(true);
                List<AddressEntity> addressEntityList = SafeObject.getList(response.getData());
                // Items are cleared and rebuilt in server order. Each row gets this view model as
                // its parent so its click can read getChooser.
                items.clear();
                for (AddressEntity addressEntity : addressEntityList) {
                    AddressItemViewModel itemViewModel = new AddressItemViewModel(AddressListViewModel.this, addressEntity);
                    items.add(itemViewModel);
                }

            }

            @Override
            public void onError(final String msg, int code) {
                ToastUtils.showShort(msg);
                stopRefresh.setValue(true);

            }

            @Override
            public void onSubscribe(Disposable d) {
                addSubscribe(d);
            }
        });
    }

    public void setChooser(boolean chooser) {
        this.chooser = chooser;
    }

    public boolean getChooser() {
        return chooser;
    }
}
