/*
 * Holds the banner header's data: a text field, the banner images that HomeViewModel fills from
 * the server, and a click listener that sends each banner, by its image type, to a screen opened
 * through the parent view model.
 */
package com.health.ziyang.components.home.viewModel;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.health.ziyang.components.home.OnBannerItemClickListener;
import com.health.ziyang.components.merchant_join.ui.MerchantJoinFragment;
import com.health.ziyang.components.technician.ui.TechnicianRecruitmentFragment;
import com.health.ziyang.components.user_proof.ui.SetUserProofFragment;
import com.health.ziyang.service.data.http.response.ScrollImageResponse;

import me.goldze.mvvmhabit.base.ItemViewModel;

public class HomeHeaderViewModel extends ItemViewModel<HomeViewModel> {
    
    public ObservableField<String> content = new ObservableField<>();
    /**
     * HomeViewModel clears and refills this list on each banner fetch.
     */
    public ObservableList<ScrollImageResponse> scrollImages = new ObservableArrayList<>();

    /**
     * Image type 1 opens technician recruitment, 2 the user proof screen and 3 merchant joining;
     * any other type does nothing.
     */
    public OnBannerItemClickListener itemClickListener = response -> {
        if (response.getImgType() == 2) {
            viewModel.startContainerActivity(SetUserProofFragment.class.getCanonicalName());
        } else if (response.getImgType() == 1){
            viewModel.startContainerActivity(TechnicianRecruitmentFragment.class.getCanonicalName());
        } else if (response.getImgType() == 3) {
            viewModel.startContainerActivity(MerchantJoinFragment.class.getCanonicalName());
        }
    };

    public HomeHeaderViewModel(HomeViewModel viewModel) {
        super(viewModel);
    }
}
