package com.health.ziyang.components.base;

import android.app.Application;

import com.health.ziyang.service.data.DataRepository;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class BaseViewModel extends me.goldze.mvvmhabit.base.BaseViewModel<DataRepository> {


    public BaseViewModel(Application application, DataRepository model) {
        super(application, model);
    }


    /**
     * Finishes the screen. It is used after a successful save, after a delete and from the title
     * bar's left button.
     */
    public BindingCommand<Void> onBackPressedCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });

}
