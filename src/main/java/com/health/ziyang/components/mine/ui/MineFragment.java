/*
 * Supplies the layout of the user page and watches MineViewModel's sign-out flag, asking for
 * confirmation before the view model clears the user.
 */
package com.health.ziyang.components.mine.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import com.health.ziyang.R;
import com.health.ziyang.components.base.BaseFragment;
import com.health.ziyang.components.mine.viewModel.MineViewModel;
import com.health.ziyang.databinding.FragmentMineBinding;

public class MineFragment extends BaseFragment<FragmentMineBinding, MineViewModel> {


    @Override
    public int initContentView(LayoutInflater layoutInflater, ViewGroup parent, Bundle savedInstanceState) {
        return R.layout.fragment_mine;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Observing with the view lifecycle owner removes the observer when the view is destroyed;
        // a false value shows nothing.
        viewModel.signOutObservable.observe(getViewLifecycleOwner(), signOut -> {
           if (signOut) {
               // The dialog can't be dismissed by back or outside taps, and the null negative
               // listener just closes it, leaving the user signed in.
               new AlertDialog.Builder(requireContext())
                       .setMessage("是否退出登录?")
                       .setCancelable(false)
                       .setNegativeButton("取消", null)
                       .setPositiveButton("确定", (dialog, which) ->{
                           dialog.dismiss();
                           viewModel.cleanUserInfo();
                       })
                       .show();
           }
        });
    }
}
