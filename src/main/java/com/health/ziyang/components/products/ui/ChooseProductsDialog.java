/*
 * Shows a bottom-anchored dialog listing service items, backed by its own ChooseProductsViewModel
 * bound into the inflated layout. The constructor configures that view model with the item type
 * and order id, registers a change callback and starts the fetch. When an item is chosen, the
 * dialog dismisses itself and forwards the ProjectResponse to the optional ChooseProductsListener.
 * The dialog's start, stop and dismiss events are relayed to the view model by hand.
 */
package com.health.ziyang.components.products.ui;

import android.app.Dialog;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.health.ziyang.Application;
import com.health.ziyang.BR;
import com.health.ziyang.R;
import com.health.ziyang.components.products.ProductsType;
import com.health.ziyang.components.products.viewModel.ChooseProductsViewModel;
import com.health.ziyang.service.data.http.response.ProjectResponse;
import com.health.ziyang.service.factory.AppViewModelFactory;
import com.health.ziyang.utils.NullSafe;

public class ChooseProductsDialog extends Dialog {
    private ChooseProductsListener productsListener;
    /**
     * Created once per dialog from the application-wide repository; its onCreate, onStart, onStop
     * and onDestroy are called from this dialog's own callbacks.
     */
    private final ChooseProductsViewModel viewModel = new ChooseProductsViewModel(Application.getInstance(), AppViewModelFactory.getInstance(Application.getInstance()).getDataRepository());

    public void setProductsListener(ChooseProductsListener productsListener) {
        this.productsListener = productsListener;
    }

    public ChooseProductsDialog(Context context, String orderId, ProductsType productsType) {
        super(context);

        ViewDataBinding contentView = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.fragment_choose_produces, null, false);

        contentView.setVariable(BR.viewModel, viewModel);

        setContentView(contentView.getRoot());

        // onCreate runs first, and the order id must be set before fetchProjectList, which reads
        // it to choose the request; the type is read later, when rows are built.
        viewModel.onCreate();
        viewModel.setProductsType(productsType);
        viewModel.setOrderId(orderId);
        // productsListener is read only when this fires, so it may be set after construction.
        viewModel.setChangeListener(response -> {
            dismiss();
            NullSafe.invoke(productsListener, listener -> listener.productsChange(response));
        });
        viewModel.fetchProjectList();
    }

    @Override
    protected void onStop() {
        super.onStop();
        viewModel.onStop();
    }

    @Override
    public void dismiss() {
        viewModel.onDestroy();
        super.dismiss();
    }

    @Override
    protected void onStart() {
        super.onStart();
        viewModel.onStart();
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            WindowManager.LayoutParams attributes = window.getAttributes();

            DisplayMetrics displayMetrics = getContext().getResources().getDisplayMetrics();
            // Uses the full screen width and 70% of its height, truncated to int; a 1920 px tall
            // screen gives 1344 px.
            attributes.height = (int) (displayMetrics.heightPixels * 0.7);
            attributes.width = displayMetrics.widthPixels;
            window.setAttributes(attributes);
            // Replaces the default dialog background so that only the layout's own drawing shows.
            window.setBackgroundDrawableResource(android.R.color.transparent);
        }
    }

    /**
     * Receives the chosen item, called just after the dialog has dismissed itself.
     */
    public interface ChooseProductsListener {
        void productsChange(ProjectResponse response);
    }
}
