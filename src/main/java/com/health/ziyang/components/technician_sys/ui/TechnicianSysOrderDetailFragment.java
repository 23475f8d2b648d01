/*
 * Shows the detail of one order whose id comes from the arguments built by createBundle. The id
 * goes to the view model and loadData is started. On the first non-null entity the footer is
 * built, with a host that forwards dialog, progress and update calls to the view model. After
 * that, each new entity only re-renders the footer. Save state, activity results and view
 * destruction are passed on to the footer once it exists.
 */
package com.health.ziyang.components.technician_sys.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.health.ziyang.R;
import com.health.ziyang.components.base.BaseFragment;
import com.health.ziyang.components.technician_sys.viewModel.TechnicianSysOrderDetailViewModel;
import com.health.ziyang.databinding.FragmentTechnicianSysOrderDetailBinding;
import com.health.ziyang.utils.SafeObject;

import java.util.List;

/**
 * 技师系统->订单详情界面
 */
public class TechnicianSysOrderDetailFragment extends BaseFragment<FragmentTechnicianSysOrderDetailBinding, TechnicianSysOrderDetailViewModel> {

    /**
     * Key shared by createBundle and the argument read in onViewCreated.
     */
    private static final String KEY_ID = "key_id";

    private ViewGroup rootView;

    /**
     * Footer state is saved only once a footer has been built, which needs a loaded entity.
     */
    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        if (footerView != null) {
            footerView.onSaveInstanceState(outState);
        }
    }

    private FooterView footerView;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        rootView = view.findViewById(R.id.container);
        String id = SafeObject.getBundleString(getArguments(), KEY_ID);
        viewModel.setOrderId(id);
        viewModel.entity.observe(this.getViewLifecycleOwner(), entity -> {
            if (entity != null) {
                // The footer is built once per fragment instance, and later entity emissions reuse
                // it.
                boolean created = footerView == null;
                if (created) {
                    footerView = new FooterView(requireActivity(), new FooterView.FooterHostProvider() {
                        @Override
                        public void showDialog() {
                            viewModel.showDialog();
                        }

                        @Override
                        public void hideLoading() {
                            viewModel.dismissDialog();
                        }

                        @Override
                        public void progress(int total, int index, long currentSize, long totalSize) {
                            // Long arithmetic before the cast: 512 of 2048 bytes gives 25, and
                            // with index 0 of 3 the dialog shows "1/3 25%". totalSize must be
                            // non-zero, because long division by zero throws.
                            int progress = (int) (currentSize * 100 / totalSize);
                            viewModel.showDialog((index + 1) + "/" + total + " " + progress + "%");
                        }

                        @Override
                        public Fragment getHostFragment() {
                            // The footer requests permissions and starts the capture from this
                            // fragment, so the capture result comes back to onActivityResult here.
                            return TechnicianSysOrderDetailFragment.this;
                        }

                        @Override
                        public void updateOrderStatus(List<String> paths, int imageType) {
                            viewModel.updateOrderStatus(paths, imageType);
                        }

                        @Override
                        public void updateButtonValue() {
                            viewModel.updateButtonValue();
                        }
                    });
                }
                footerView.render(rootView, entity);
                // Restored after the first render, which creates the media list and clears it.
                if (created && savedInstanceState != null) {
                    footerView.onRestoreInstanceState(savedInstanceState);
                }
            }
        });
        viewModel.loadData();
        // Covers a footer that already exists when the view is created; the observer restores
        // state only on the call that builds the footer.
        if (footerView != null && savedInstanceState != null) {
            footerView.onRestoreInstanceState(savedInstanceState);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarded so a capture that finished is added to the footer's media strip.
        if (footerView != null) {
            footerView.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Arguments needed to open this screen for one order.
     */
    public static Bundle createBundle(String orderId) {
        Bundle bundle = new Bundle();
        bundle.putString(KEY_ID, orderId);
        return bundle;
    }

    @Override
    public void onDestroyView() {
        // Disposes the pending permission request before the view goes away. The footer object is
        // kept and reused if the view is created again.
        if (footerView != null) {
            footerView.dispose();
        }
        super.onDestroyView();
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_technician_sys_order_detail;
    }

}
