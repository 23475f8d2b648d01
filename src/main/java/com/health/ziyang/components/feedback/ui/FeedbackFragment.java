/*
 * Inflates the feedback screen's layout. The BaseFragment type arguments pair it with
 * FragmentFeedbackBinding and FeedbackViewModel, where the submit behaviour lives.
 */
package com.health.ziyang.components.feedback.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.health.ziyang.R;
import com.health.ziyang.components.base.BaseFragment;
import com.health.ziyang.components.feedback.viewModel.FeedbackViewModel;
import com.health.ziyang.databinding.FragmentFeedbackBinding;

public class FeedbackFragment extends BaseFragment<FragmentFeedbackBinding, FeedbackViewModel> {

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_feedback;
    }
}
