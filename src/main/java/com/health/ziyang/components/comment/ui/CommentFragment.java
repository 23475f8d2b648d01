/*
 * Hosts the form for rating an order's technician and writing a comment. Callers build the
 * fragment's arguments with createBundle, and onViewCreated reads both ids back. It hands them to
 * the view model and then starts loading the technician and order details.
 */
package com.health.ziyang.components.comment.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.health.ziyang.R;
import com.health.ziyang.components.base.BaseFragment;
import com.health.ziyang.components.comment.viewModel.CommentViewModel;
import com.health.ziyang.databinding.FragmentCommentBinding;
import com.health.ziyang.utils.SafeObject;

public class CommentFragment extends BaseFragment<FragmentCommentBinding, CommentViewModel> {


    private static final String KEY_ID = "key_id";
    private static final String KEY_TECHNICIAN_ID = "KEY_TECHNICIAN_ID";

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Both ids must be set before loadData, because its two requests read them.
        viewModel.setOrderId(SafeObject.getBundleString(getArguments(), KEY_ID));

        viewModel.setTechnicianId(SafeObject.getBundleString(getArguments(), KEY_TECHNICIAN_ID));

        viewModel.loadData();
    }

    /**
     * Uses the same keys that onViewCreated reads, so the two must stay in step.
     */
    public static Bundle createBundle(String id, String technicianId) {

        Bundle bundle = new Bundle();
        bundle.putString(KEY_ID, id);
        bundle.putString(KEY_TECHNICIAN_ID, technicianId);
        return bundle;
    }


    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_comment;
    }
}
