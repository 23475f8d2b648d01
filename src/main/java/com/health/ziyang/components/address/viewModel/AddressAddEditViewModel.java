/*
 * Backs the screen that creates or edits one user address, held in the address field. A location
 * picked elsewhere arrives as a PoiItemEntity on RxBus and replaces the held entity, and
 * chooseAddress opens ChooseAddressFragment to pick one. saveCommand checks the entity and sends
 * it to updateUserAddress, while delete removes it by Id. Both success paths broadcast an event
 * that AddressListViewModel reloads on and then close the screen through onBackPressedCommand.
 * Every request is tracked through addSubscribe.
 */
package com.health.ziyang.components.address.viewModel;

import android.app.Application;
import android.text.TextUtils;

import androidx.databinding.ObservableField;

import com.amap.api.services.core.LatLonPoint;
import com.health.ziyang.components.address.model.AddressEntity;
import com.health.ziyang.components.address.model.PoiItemEntity;
import com.health.ziyang.components.address.ui.ChooseAddressFragment;
import com.health.ziyang.components.base.BaseViewModel;
import com.health.ziyang.event.AddressChangeEvent;
import com.health.ziyang.event.DeleteAddressEvent;
import com.health.ziyang.service.data.DataRepository;
import com.health.ziyang.service.data.RetrofitClient;
import com.health.ziyang.service.data.http.NetSubscribeCallback;
import com.health.ziyang.service.data.http.response.BaseResponse;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.Messenger;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class AddressAddEditViewModel extends BaseViewModel {

    public ObservableField<AddressEntity> address = new ObservableField<>();


    public AddressAddEditViewModel(Application application, DataRepository repository) {
        super(application, repository);
        // The RxBus subscription goes through addSubscribe, which ties it to this view model's
        // lifetime. Each posted PoiItemEntity builds a new entity instead of editing the current
        // one.
        addSubscribe(RxBus.getDefault().toObservable(PoiItemEntity.class).subscribe(new Consumer<PoiItemEntity>() {
            @Override
            public void accept(PoiItemEntity poiItemEntity) {
                LatLonPoint latLonPoint = poiItemEntity.poiItem.getLatLonPoint();
                AddressEntity addressEntity = new AddressEntity();
                addressEntity.Latitude = latLonPoint.getLatitude();
                addressEntity.Longitude = latLonPoint.getLongitude();
                addressEntity.ContactAddress = poiItemEntity.getAddress();
                // Only Id, Contacts and ContactMobile carry over from the previous entity. An edit
                // therefore keeps its server Id and contact fields, while HouseNumber and every
                // other field take the new object's defaults.
                AddressEntity addVariable = address.get();
                if (addVariable != null) {
                    addressEntity.Id = addVariable.Id;
                    addressEntity.Contacts = addVariable.Contacts;
                    addressEntity.ContactMobile = addVariable.ContactMobile;
                }
                // Setting a new object, rather than mutating the old one, is what makes the
                // ObservableField notify the bound views.
                address.set(addressEntity);

            }
        }));
    }


    public void setAddressEntity(AddressEntity addressEntity) {
        this.address.set(addressEntity);
    }

    /**
     * 选择地址
     */
    public BindingCommand<Void> chooseAddress = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            AddressEntity addVariable = address.get();
            // With no entity yet, the chooser opens without params. Otherwise the current entity
            // is passed along through createParams.
            if (addVariable == null) {
                startContainerActivity(ChooseAddressFragment.class.getCanonicalName());

            } else {
                startContainerActivity(ChooseAddressFragment.class.getCanonicalName(),
                        ChooseAddressFragment.createParams(addVariable)
                );

            }
        }
    });


    public BindingCommand<Void> saveCommand = new BindingCommand<>(() -> {
        AddressEntity addressEntity = address.get();

        // The checks run in a fixed order and stop at the first failure with a toast, so the user
        // sees one message at a time. A longitude of zero or below counts as no location picked:
        // Longitude 0 is rejected here and 104.6 passes.
        if (addressEntity==null||addressEntity.Longitude<=0){
            ToastUtils.showShort("请选择地址!");
            return;
        }

        if (TextUtils.isEmpty(addressEntity.HouseNumber)) {
            ToastUtils.showShort("请输入门牌号!");
            return;
        }
        if (TextUtils.isEmpty(addressEntity.Contacts)) {
            ToastUtils.showShort("请输入姓名!");
            return;
        }
        if (TextUtils.isEmpty(addressEntity.ContactMobile)) {
            ToastUtils.showShort("请输入手机号!");
            return;
        }
        // Reached only when location, house number, name and mobile are all present.
        postServer(addressEntity);

    });

    /**
     * Shows the non-cancelable loading dialog for the request; the success and error callbacks
     * both dismiss it first.
     */
    private void postServer(AddressEntity addressEntity) {
        showDialog();
        RetrofitClient.execute(model.updateUserAddress(addressEntity), new NetSubscribeCallback<BaseResponse<AddressEntity>>() {
            @Override
            public void onSuccess(final BaseResponse<AddressEntity> response) {
                dismissDialog();
                AddressEntity data = response.getData();
                // AddressListViewModel reloads its list when this event arrives. The event carries
                // the entity the server returned, not the local one.
                Messenger.getDefault().send(new AddressChangeEvent(data));
                onBackPressedCommand.execute();
            }

            @Override
            public void onError(final String msg, int code) {
                dismissDialog();
                // On failure the screen stays open and the held entity is untouched, so the user
                // can retry the save.
                ToastUtils.showShort(msg);
            }

            @Override
            public void onSubscribe(Disposable d) {
                addSubscribe(d);
            }
        });
    }


    /**
     * Returns silently when no entity is held; otherwise it deletes by the held entity's Id.
     */
    public void delete() {
        AddressEntity addressEntity = address.get();
        if (addressEntity == null) return;
        showDialog();
        RetrofitClient.execute(model.deleteUserAddressById(addressEntity.Id), new NetSubscribeCallback<BaseResponse<Object>>() {
            @Override
            public void onSuccess(final BaseResponse<Object> response) {
                dismissDialog();
                // The same event goes out on both Messenger and RxBus, so listeners on either bus
                // learn of the deletion. AddressListViewModel's Messenger registration reloads its
                // list.
                Messenger.getDefault().send(new DeleteAddressEvent(addressEntity));
                RxBus.getDefault().post(new DeleteAddressEvent(addressEntity));
                onBackPressedCommand.execute();

            }

            @Override
            public void onError(final String msg, int code) {
                dismissDialog();
                ToastUtils.showShort(msg);
            }

            @Override
            public void onSubscribe(Disposable d) {
                addSubscribe(d);
            }
        });

    }
}
