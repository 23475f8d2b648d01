/*
 * A text-input row of the recruitment form. It writes every text change straight into the parent's
 * shared request, choosing the field by the row's title. Title and hint are set by the parent when
 * the form is built.
 */
package com.health.ziyang.components.technician.viewModel;

import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.health.ziyang.utils.SafeObject;

import me.goldze.mvvmhabit.base.ItemViewModel;

public class TechnicianRecruitmentEditItemViewModel extends ItemViewModel<TechnicianRecruitmentViewModel> {

    public TechnicianRecruitmentEditItemViewModel(TechnicianRecruitmentViewModel viewModel) {
        super(viewModel);
    }

    /**
     * Runs on each edit. Only the full current text s is used; start, before and count are
     * ignored.
     */
    public TextViewBindingAdapter.OnTextChanged onTextChanged = new TextViewBindingAdapter.OnTextChanged() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // 姓名 maps to realName, 手机号 to mobile, 现住地址 to address and 自我介绍 to introduce. Each
            // change overwrites the whole field, so the request holds the latest text. A title
            // with no matching case is ignored.
            switch (SafeObject.getString(title.get())) {
                case "姓名":
                    viewModel.request.realName = s.toString();
                    break;
                case "手机号":
                    viewModel.request.mobile = s.toString();
                    break;
                case "现住地址":
                    viewModel.request.address = s.toString();
                    break;
                case "自我介绍":
                    viewModel.request.introduce = s.toString();
                    break;
            }
        }
    };

    public ObservableField<String> title = new ObservableField<>();
    public ObservableField<String> editText = new ObservableField<>();
    public ObservableField<String> hint = new ObservableField<>();

}
