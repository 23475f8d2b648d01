/*
 * An upload row of the recruitment form, either personal photos or ID card. Before each click it
 * sets the parent's single currentType to this row's itemType, and only then forwards to the
 * parent. That order matters because the parent uses currentType to decide which media list a
 * pick, a delete or the selection limit applies to.
 */
package com.health.ziyang.components.technician.viewModel;

import androidx.databinding.ObservableField;

import com.health.ziyang.components.technician.model.TechnicianRecruitmentType;
import com.health.ziyang.utils.FunctionCompat;

import me.goldze.mvvmhabit.base.ItemViewModel;

public class TechnicianRecruitmentUploadItemViewModel extends ItemViewModel<TechnicianRecruitmentViewModel> {

    public FunctionCompat<Void> onTakePhotoClick = new FunctionCompat<Void>() {
        @Override
        public void invoke(Void unused) {
            // Setting the type first makes the parent's later setMediaData and getMaxSelectCount
            // work on this row's list.
            viewModel.setCurrentType(itemType);
            viewModel.takePhotoCommand.invoke(null);
        }
    };

    public FunctionCompat<Integer> onItemDeleteClick = new FunctionCompat<Integer>() {
        @Override
        public void invoke(Integer index) {
            viewModel.setCurrentType(itemType);
            // index is a position in this row's media list. An index at or past the list's end is
            // ignored by the parent's safeDelete.
            viewModel.deleteMediaCommand.invoke(index);
        }
    };

    public ObservableField<String> title = new ObservableField<>();
    /**
     * Fixed at construction and handed to the parent on every click.
     */
    public TechnicianRecruitmentType itemType;

    public TechnicianRecruitmentUploadItemViewModel(TechnicianRecruitmentViewModel viewModel,
                                                    TechnicianRecruitmentType itemType) {
        super(viewModel);
        this.itemType = itemType;
    }

    public TechnicianRecruitmentViewModel parentViewModel() {
        return viewModel;
    }

}
