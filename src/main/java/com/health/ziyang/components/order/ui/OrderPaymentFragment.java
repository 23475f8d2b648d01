/*
 * Shows payment for an order described by an OrderPaymentParams passed in the fragment arguments,
 * with the work done by OrderPaymentViewModel. createParams builds those arguments under KEY_DATA,
 * and onViewCreated reads them back, forwards payment type changes, starts loading order info and
 * opens a SelectTimeDialog when the view model signals that a time must be chosen. The service
 * info picked in the dialog flows back into the view model.
 */
package com.health.ziyang.components.order.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.health.ziyang.R;
import com.health.ziyang.components.base.BaseFragment;
import com.health.ziyang.components.order.model.OrderPaymentParams;
import com.health.ziyang.components.order.viewModel.OrderPaymentViewModel;
import com.health.ziyang.components.schedule.ui.SelectTimeDialog;
import com.health.ziyang.components.widgets.PaymentView;
import com.health.ziyang.databinding.FragmentOrderPaymentBinding;
import com.health.ziyang.utils.NullSafe;
import com.health.ziyang.utils.SafeObject;

public class OrderPaymentFragment extends BaseFragment<FragmentOrderPaymentBinding, OrderPaymentViewModel> {


    private static final String KEY_DATA = "key_data";

    public static Bundle createParams(OrderPaymentParams params) {
        Bundle bundle = new Bundle();
        bundle.putParcelable(KEY_DATA,params);
        return bundle;
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_order_payment;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        OrderPaymentParams orderPaymentParams = SafeObject.getBundleParcelable(getArguments(), KEY_DATA);
        // Without params nothing is wired up, so the screen neither loads order info nor reacts to
        // payment type changes.
        if(orderPaymentParams == null) return;


        //Setting PaymentView
        PaymentView paymentView = view.findViewById(R.id.paymentView);

        paymentView.setOnPaymentTypeChangeListener(payType -> viewModel.setPayType(payType));

        // Set first so the request is in place when loadOrderInfo runs.
        viewModel.setOrderInfoRequest(orderPaymentParams);
        viewModel.loadOrderInfo();

        viewModel.chooseTimeObservable.observe(getViewLifecycleOwner(), aBoolean -> {
            // Only true emissions open the dialog; false ones are ignored.
            if (!aBoolean) return;
            NullSafe.invoke(getActivity(), activity -> {
                // The arguments are read again here rather than reusing the outer value; a payment
                // type of 2 gives dialog mode 2, any other type gives mode 1.
                OrderPaymentParams data = SafeObject.getBundleParcelable(getArguments(),KEY_DATA);
                SelectTimeDialog selectTimeDialog = new SelectTimeDialog(requireContext(),data.orderPaymentType == 2 ? 2 : 1,data.technicianId,data.projectId);
                selectTimeDialog.setCallback(technicianServiceInfo -> {
                    viewModel.setTechnicianServiceInfo(technicianServiceInfo);
                });
                selectTimeDialog.show();
            });
        });
    }
}
