/*
 * Hosts the login screen: it supplies fragment_login as its layout and leaves BaseFragment to pair
 * it with a LoginViewModel.
 */
package com.health.ziyang.components.login;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.health.ziyang.R;
import com.health.ziyang.components.base.BaseFragment;
import com.health.ziyang.databinding.FragmentLoginBinding;

public class LoginFragment extends BaseFragment<FragmentLoginBinding, LoginViewModel> {

    /**
     * Android recreates fragments through a public no-argument constructor.
     */
    public LoginFragment() {
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_login;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }
}
