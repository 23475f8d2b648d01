/*
 * Row model for one coupon in the coupon list. It holds the coupon in an observable field and
 * handles the row's use action, whose effect depends on whether the parent CouponListViewModel is
 * in chooser mode.
 */
package com.health.ziyang.components.coupon.viewModel;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.health.ziyang.R;
import com.health.ziyang.components.base.BaseListItemProvider;
import com.health.ziyang.components.base.BaseViewModel;
import com.health.ziyang.components.coupon.model.CouponEntity;
import com.health.ziyang.event.HomeSwitchIndexEvent;
import com.health.ziyang.utils.NullSafe;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.Messenger;
import me.goldze.mvvmhabit.bus.RxBus;

public class CouponItemViewModel extends ItemViewModel<BaseViewModel> implements BaseListItemProvider {

    public ObservableField<CouponEntity> observableField = new ObservableField<>();

    public CouponItemViewModel(@NonNull BaseViewModel viewModel, CouponEntity couponEntity) {
        super(viewModel);
        observableField.set(couponEntity);
    }

    public BindingCommand<Void> useCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // In chooser mode the coupon is sent through the default Messenger to any receiver
            // registered for CouponEntity. Otherwise a HomeSwitchIndexEvent(0) is posted on RxBus.
            // Either way the parent's back command then closes the list. If the parent is not a
            // CouponListViewModel, the tap does nothing.
            NullSafe.invoke(observableField.get(), couponEntity -> {
                if (viewModel instanceof CouponListViewModel) {
                    if (((CouponListViewModel) viewModel).isChooser()) {
                        Messenger.getDefault().send(couponEntity);
                    } else {
                        RxBus.getDefault().post(new HomeSwitchIndexEvent(0));
                    }
                    viewModel.onBackPressedCommand.execute();
                }
            });
        }
    });

    @Override
    public int getLayoutResId() {
        return R.layout.item_coupon;
    }
}
