/*
 * Shows the account dialog whenever the view model asks for it and hands the entered account back
 * for submission. The flow runs from cashCommand setting inputAccountDialog to true, to this
 * observer opening AlyPayAccountDialog, to its callback calling submit.
 */
package com.health.ziyang.components.withdraw.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;

import com.health.ziyang.R;
import com.health.ziyang.components.base.BaseFragment;
import com.health.ziyang.components.withdraw.model.AlyPayAccountEntity;
import com.health.ziyang.components.withdraw.viewModel.WithdrawViewModel;
import com.health.ziyang.databinding.FragmentWithdrawBinding;
import com.health.ziyang.utils.FunctionCompat;

public class WithdrawFragment extends BaseFragment<FragmentWithdrawBinding, WithdrawViewModel> {
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Observing with the view lifecycle owner ties the observer to this fragment's view, so it
        // is removed when the view is destroyed.
        viewModel.inputAccountDialog.observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean show) {
                // Setting false inside this handler delivers false back to this observer, and this
                // check ignores it.
                if (show) {
                    // Consume the request so a recreated view does not reopen the dialog.
                    viewModel.inputAccountDialog.setValue(false);
                    AlyPayAccountDialog dialog = new AlyPayAccountDialog(requireActivity());
                    dialog.setCallback(new FunctionCompat<AlyPayAccountEntity>() {
                        @Override
                        public void invoke(AlyPayAccountEntity payInfo) {
                            viewModel.submit(payInfo);
                        }
                    });
                    dialog.show();
                }
            }
        });
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_withdraw;
    }
}
