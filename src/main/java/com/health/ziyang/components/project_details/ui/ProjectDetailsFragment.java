/*
 * Displays a project's details in fragment_project_details, reading the project id from its
 * arguments and asking ProjectDetailsViewModel to load it once the view exists.
 */
package com.health.ziyang.components.project_details.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.health.ziyang.R;
import com.health.ziyang.components.base.BaseFragment;
import com.health.ziyang.components.project_details.viewModel.ProjectDetailsViewModel;
import com.health.ziyang.databinding.FragmentProjectDetailsBinding;

/**
 * 项目详情的view层
 */
public class ProjectDetailsFragment extends BaseFragment<FragmentProjectDetailsBinding, ProjectDetailsViewModel> {
    /**
     * Argument key under which callers pass the project id.
     */
    public static final String KEY_ID = "id";

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle arguments = getArguments();

        // Without arguments no load is started and the bound view stays empty.
        if (arguments == null) {
            return;
        }
        // A missing id falls back to "0", which is still sent in the request.
        String id = arguments.getString(KEY_ID, "0");

        // The id must be set before loadData, which reads it for the request.
        viewModel.setId(id);

        viewModel.loadData();
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_project_details;
    }
}
