/*
 * Base fragment that creates its view model through AppViewModelFactory from the subclass's second
 * type argument and binds it to the layout variable viewModel. It keeps one reusable AnimDialog as
 * its loading dialog and wires a title bar's back button when the layout has one.
 */
package com.health.ziyang.components.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProviders;

import com.health.ziyang.BR;
import com.health.ziyang.R;
import com.health.ziyang.components.widgets.dialog.AnimDialog;
import com.health.ziyang.service.factory.AppViewModelFactory;
import com.health.ziyang.utils.ViewUtils;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;

import java.lang.reflect.ParameterizedType;

public class BaseFragment<V extends ViewDataBinding, VM extends BaseViewModel> extends me.goldze.mvvmhabit.base.BaseFragment<V, VM> {
    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return 0;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }


    /**
     * Created on the first showDialog call and reused after that. It stays null until then, which
     * is why dismissDialog checks it.
     */
    private AnimDialog animDialog;

    @Override
    public void showDialog(String title) {
        if (animDialog == null) {
            animDialog = new AnimDialog(getActivity());
        }
        // The dialog is not cancelable, so the user cannot dismiss it during a request. Repeated
        // calls only update the text, because show is skipped while the dialog is visible.
        animDialog.setCancelable(false);
        animDialog.setText(title);
        if (!animDialog.isShowing()) {
            animDialog.show();
        }
    }

    @Override
    public void dismissDialog() {
        if (animDialog != null) {
            animDialog.dismiss();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Layouts without a view of id titlebar get no listener. With one, the left button hides
        // the keyboard and then runs onBackPressedCommand, which calls finish; the title and right
        // buttons do nothing.
        TitleBar titleBar = view.findViewById(R.id.titlebar);
        if (titleBar!=null){
            titleBar.setOnTitleBarListener(new OnTitleBarListener() {
                @Override
                public void onLeftClick(TitleBar titleBar) {
                    ViewUtils.hideSoftInput(titleBar);
                    viewModel.onBackPressedCommand.execute();
                }

                @Override
                public void onTitleClick(TitleBar titleBar) {

                }

                @Override
                public void onRightClick(TitleBar titleBar) {

                }
            });
        }

    }

    @Override
    public VM initViewModel() {
        // The fragment must be attached so getActivity is non-null. The view model is scoped to
        // this fragment and is not shared with its activity.
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        // the second type argument of the subclass is the view model class
        ParameterizedType parameterizedType = (ParameterizedType) getClass().getGenericSuperclass();
        return ViewModelProviders.of(this, factory).get((Class<VM>) parameterizedType.getActualTypeArguments()[1]);

    }
}
