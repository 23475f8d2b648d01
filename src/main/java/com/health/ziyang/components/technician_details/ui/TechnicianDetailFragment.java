/*
 * Shows one technician's details by passing the id from its arguments to the view model and
 * starting the load.
 */
package com.health.ziyang.components.technician_details.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.health.ziyang.R;
import com.health.ziyang.components.base.BaseFragment;
import com.health.ziyang.components.technician_details.viewModel.TechnicianDetailViewModel;
import com.health.ziyang.databinding.FragmentTechnicianDetailsBinding;

public class TechnicianDetailFragment extends BaseFragment<FragmentTechnicianDetailsBinding, TechnicianDetailViewModel> {

    /**
     * Argument key under which callers put the technician id.
     */
    public static final String KEY_ID = "id";

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle == null) {
            return;
        }
        String id = bundle.getString(KEY_ID, "0");
        viewModel.setId(id);
        viewModel.loadData();
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_technician_details;
    }

}
