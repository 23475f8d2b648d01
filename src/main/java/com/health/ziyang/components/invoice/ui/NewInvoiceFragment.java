/*
 * Shows the invoice form, which is used both to add a new invoice and to edit one from the list.
 * The entity in the arguments sets the mode: null means a new invoice, otherwise the title bar
 * offers to delete that entity. The entity goes to NewInvoiceViewModel. The fragment resizes its
 * RecyclerView whenever the view model's layoutChange value changes.
 */
package com.health.ziyang.components.invoice.ui;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.health.ziyang.R;
import com.health.ziyang.components.base.BaseFragment;
import com.health.ziyang.components.invoice.model.InvoiceListEntity;
import com.health.ziyang.components.invoice.viewModel.NewInvoiceViewModel;
import com.health.ziyang.databinding.FragmentNewInvoiceBinding;
import com.health.ziyang.utils.SafeObject;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.scwang.smart.refresh.layout.util.SmartUtil;

/**
 * 新增发票
 */

public class NewInvoiceFragment extends BaseFragment<FragmentNewInvoiceBinding,NewInvoiceViewModel> {

    /**
     * createBundle and onViewCreated both use this key. The list opens this screen with no
     * arguments to add an invoice, and with createBundle's result to edit one.
     */
    private static final String KEY_DATA = "key_id";
    private RecyclerView recyclerView;

    public static Bundle createBundle(InvoiceListEntity entity){
        Bundle bundle = new Bundle();
        bundle.putParcelable(KEY_DATA,entity);
        return bundle;
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_new_invoice;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        InvoiceListEntity entity = SafeObject.getBundleParcelable(getArguments(),KEY_DATA);

        TitleBar titleBar = view.findViewById(R.id.titleBar);
        // The right title appears only for an existing invoice, since a new one has nothing to
        // delete.
        if(entity != null){
            titleBar.setRightTitle("删除");
        }

        viewModel.setEntity(entity);

        titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(TitleBar titleBar) {
                viewModel.onBackPressedCommand.execute();
            }

            @Override
            public void onRightClick(TitleBar titleBar) {
                // Deletion needs confirmation. The dialog is not cancelable, so the user must pick
                // one of its two buttons.
                new AlertDialog.Builder(requireContext())
                        .setCancelable(false)
                        .setMessage("是否删除?")
                        .setNegativeButton("取消",null)
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                viewModel.deleteInvoice();
                            }
                        }).show();
            }
        });

        recyclerView = view.findViewById(R.id.recyclerView);

        // The observer uses the view lifecycle owner, so it stops along with this view.
        viewModel.layoutChange.observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean visible) {
                // The height is count times 50 dp. True gives 8 × 50 = 400 dp and false gives 3 ×
                // 50 = 150 dp, which SmartUtil.dp2px converts to pixels.
                int count = visible ? 8 :3;
                ViewGroup.LayoutParams layoutParams = recyclerView.getLayoutParams();
                layoutParams.height = SmartUtil.dp2px(count * 50);
                recyclerView.setLayoutParams(layoutParams);
            }
        });
    }
}
