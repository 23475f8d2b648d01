/*
 * Shows one about entry: a caller packs the entry's id into arguments with createParams, and
 * initData copies that id into the view model before asking it to fetch the entry's content.
 */
package com.health.ziyang.components.about.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.health.ziyang.R;
import com.health.ziyang.components.about.viewModel.AboutDetailViewModel;
import com.health.ziyang.components.base.BaseFragment;
import com.health.ziyang.databinding.FragmentAboutDetailBinding;

public class AboutDetailFragment extends BaseFragment<FragmentAboutDetailBinding, AboutDetailViewModel> {

    private static final String KEY_ID = "key_id";

    public static Bundle createParams(String id) {
        Bundle bundle = new Bundle();
        bundle.putString(KEY_ID, id);
        return bundle;
    }

    @Override
    public void initData() {
        super.initData();
        // The fragment must be started with the bundle from createParams. The id has to be set
        // before fetchAboutContent, because the request is built from it at that moment.
        viewModel.id = getArguments().getString(KEY_ID);

        viewModel.fetchAboutContent();
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_about_detail;
    }


}
