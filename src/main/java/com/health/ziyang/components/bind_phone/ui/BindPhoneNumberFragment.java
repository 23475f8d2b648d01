/*
 * Hosts the phone-binding screen by pairing the bind-phone layout with BindPhoneNumberViewModel
 * through BaseFragment's binding and view-model type parameters. The fragment adds no logic of its
 * own: input checks, code requests, the countdown and login all run in the view model.
 */
package com.health.ziyang.components.bind_phone.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.health.ziyang.R;
import com.health.ziyang.components.base.BaseFragment;
import com.health.ziyang.components.bind_phone.viewModel.BindPhoneNumberViewModel;
import com.health.ziyang.databinding.FragmentBindPhoneBinding;

public class BindPhoneNumberFragment extends BaseFragment<FragmentBindPhoneBinding, BindPhoneNumberViewModel> {

    @Override
    public int initContentView(LayoutInflater inflater,
                               @Nullable ViewGroup container,
                               Bundle savedInstanceState) {
        return R.layout.fragment_bind_phone;
    }
}
