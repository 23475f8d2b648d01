/*
 * A tappable row of the recruitment form whose title picks the parent action. The gender and
 * experience rows fire the parent's single events, and the area row opens the city list. The
 * parent sets title and content while it builds the form. Content starts as the prompt text and,
 * for the area row, later shows the chosen city.
 */
package com.health.ziyang.components.technician.viewModel;

import androidx.databinding.ObservableField;

import com.health.ziyang.utils.SafeObject;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class TechnicianRecruitmentActionItemViewModel extends ItemViewModel<TechnicianRecruitmentViewModel> {

    public TechnicianRecruitmentActionItemViewModel(TechnicianRecruitmentViewModel viewModel) {
        super(viewModel);
    }

    public BindingCommand<Void> onBindingCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // The title must equal one of the exact strings the parent uses when building the
            // rows. A row with any other title does nothing when tapped.
            switch (SafeObject.getString(title.get())) {
                case "性别":
                    viewModel.onGenderEvent.call();
                    break;
                case "是否有经验":
                    viewModel.onCertificateEvent.call();
                    break;
                case "入驻区域":
                    viewModel.startCityList();
                    break;
            }
        }
    });

    public ObservableField<String> title = new ObservableField<>();
    public ObservableField<String> content = new ObservableField<>();

}
