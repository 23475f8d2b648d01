/*
 * Edits an existing address or adds a new one, depending on whether the arguments carry an
 * AddressEntity from createParams. When an entity is present, it goes to the view model and the
 * title bar shows an edit title and a delete action. When none is present, the page opens in add
 * mode. Title bar clicks map to the view model's back command and delete.
 */
package com.health.ziyang.components.address.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.health.ziyang.R;
import com.health.ziyang.components.address.model.AddressEntity;
import com.health.ziyang.components.address.viewModel.AddressAddEditViewModel;
import com.health.ziyang.components.base.BaseFragment;
import com.health.ziyang.databinding.FragmentAddressListBinding;
import com.health.ziyang.utils.SafeObject;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;

public class AddressAddEditFragment extends BaseFragment<FragmentAddressListBinding, AddressAddEditViewModel> {
    private static final String KEY_DATA = "key_data";

    public static Bundle createParams(AddressEntity addressEntity) {
        Bundle bundle = new Bundle();
        bundle.putParcelable(KEY_DATA, addressEntity);
        return bundle;
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_address_edit;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A null result here selects add mode below.
        AddressEntity addressEntity = SafeObject.getBundleParcelable(getArguments(), KEY_DATA);
        TitleBar titleBar = view.findViewById(R.id.titleBar);
        if (addressEntity != null) {
            viewModel.setAddressEntity(addressEntity);
            titleBar.setTitle("修改地址");
            // The right title text is set only in edit mode, so only an existing address shows the
            // delete action.
            titleBar.setRightTitle("删除");
        } else {
            titleBar.setTitle("新增地址");
        }
        titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(TitleBar titleBar) {
                viewModel.onBackPressedCommand.execute();
            }

            @Override
            public void onRightClick(TitleBar titleBar) {
                // The listener is attached in both modes; in add mode no right title was set.
                viewModel.delete();
            }
        });
    }
}
