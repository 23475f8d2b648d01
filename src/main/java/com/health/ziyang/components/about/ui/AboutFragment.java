/*
 * Shows the list of about titles. The fragment only supplies the layout, because AboutViewModel
 * starts loading the titles in its constructor and fills the bound list itself.
 */
package com.health.ziyang.components.about.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.health.ziyang.R;
import com.health.ziyang.components.about.viewModel.AboutViewModel;
import com.health.ziyang.components.base.BaseFragment;
import com.health.ziyang.databinding.FragmentAboutBinding;

public class AboutFragment extends BaseFragment<FragmentAboutBinding, AboutViewModel> {


    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_about;
    }


}
