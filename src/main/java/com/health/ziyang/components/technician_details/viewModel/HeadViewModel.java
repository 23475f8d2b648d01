/*
 * Top row of the technician details list, holding the whole detail entity; a tap opens merchant
 * information built from that entity.
 */
package com.health.ziyang.components.technician_details.viewModel;

import androidx.databinding.ObservableField;

import com.health.ziyang.R;
import com.health.ziyang.components.base.BaseListItemProvider;
import com.health.ziyang.components.base.BaseViewModel;
import com.health.ziyang.components.merchant.MerchantInfoEntity;
import com.health.ziyang.components.merchant.MerchantInfoFragment;
import com.health.ziyang.components.technician_details.model.TechnicianDetailEntity;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class HeadViewModel extends ItemViewModel<BaseViewModel> implements BaseListItemProvider {

    public final ObservableField<TechnicianDetailEntity> detailEntity = new ObservableField<>();
    /**
     * Copies StorePhoto, HealthImg and HygieneIicense into a new MerchantInfoEntity and opens
     * MerchantInfoFragment with it. Does nothing while no entity is set.
     */
    public BindingCommand<Void> jump = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            TechnicianDetailEntity entity = detailEntity.get();
            if (entity == null) {
                return;
            }
            MerchantInfoEntity merchantInfo = new MerchantInfoEntity();
            merchantInfo.certificateImg = entity.StorePhoto;
            merchantInfo.healthImg = entity.HealthImg;
            merchantInfo.hygieneIicense = entity.HygieneIicense;

            viewModel.startContainerActivity(MerchantInfoFragment.class.getCanonicalName(), MerchantInfoFragment.createBundle(merchantInfo));
        }
    });

    /**
     * The entity is set only here, when TechnicianDetailViewModel builds the row from a loaded
     * response.
     */
    public HeadViewModel(BaseViewModel viewModel, TechnicianDetailEntity detailEntity) {
        super(viewModel);
        this.detailEntity.set(detailEntity);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_technician_detail_head;
    }

}
