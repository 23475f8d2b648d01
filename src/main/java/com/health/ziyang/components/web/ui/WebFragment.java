/*
 * Shows a page whose address is passed in the fragment arguments. createParams stores the address
 * under KEY_URL, and initData reads it back and sets it on the view model's webURL field.
 */
package com.health.ziyang.components.web.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.health.ziyang.R;
import com.health.ziyang.components.base.BaseFragment;
import com.health.ziyang.components.web.viewModel.WebViewModel;
import com.health.ziyang.databinding.FragmentWebBinding;
import com.health.ziyang.utils.SafeObject;

public class WebFragment extends BaseFragment<FragmentWebBinding, WebViewModel> {

    private static final String KEY_URL = "key_url";

    /**
     * Builds the arguments bundle that initData expects, with the address under KEY_URL.
     */
    public static Bundle createParams(String webURL) {
        Bundle bundle = new Bundle();
        bundle.putString(KEY_URL, webURL);
        return bundle;
    }

    @Override
    public void initData() {
        super.initData();
        // The empty-string default is passed to SafeObject.getString for the case where no address
        // was stored.
        String webURL = SafeObject.getString(getArguments().getString(KEY_URL), "");
        viewModel.webURL.set(webURL);
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_web;
    }
}
