/*
 * Base view model that keeps the data repository typed as M and offers onBackPressedCommand, which
 * finishes the screen. Title bars and the address view models run it after back, save, delete or
 * choose.
 */
package com.health.ziyang.components.base;

import android.app.Application;

import com.health.ziyang.service.data.DataRepository;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class BaseViewModel<M extends DataRepository> extends me.goldze.mvvmhabit.base.BaseViewModel<M> {

    // Re-declared: in the raw subclasses the inherited field would erase to BaseModel.
    protected M model;

    public BaseViewModel(Application application, M model) {
        super(application, model);
        this.model = model;
    }


    public BindingCommand<Void> onBackPressedCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });

}
