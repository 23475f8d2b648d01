/*
 * Shows a ZBar camera scanner and passes each non-null decoded text to the view model, which sends
 * it to the server. The scanner view is looked up in onViewCreated and registered with this
 * fragment as its delegate. It starts spotting in onStart, has its camera stopped in onStop and is
 * released in onDestroy, so scanning follows the fragment's visible lifecycle.
 */
package com.health.ziyang.components.qrcode.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.bingoogolapple.qrcode.core.QRCodeView;
import cn.bingoogolapple.qrcode.zbar.ZBarView;

import com.health.ziyang.R;
import com.health.ziyang.components.base.BaseFragment;
import com.health.ziyang.components.qrcode.viewModel.QrcodeViewModel;
import com.health.ziyang.databinding.FragmentQrcodeBinding;

public class QrcodeFragment extends BaseFragment<FragmentQrcodeBinding, QrcodeViewModel> implements QRCodeView.Delegate {

    /**
     * Assigned in onViewCreated; onStart, onStop and onDestroy dereference it, so they rely on the
     * view having been created first.
     */
    private ZBarView mZBarView;

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_qrcode;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mZBarView = view.findViewById(R.id.zbarview);
        // Without this registration, decoded results never reach onScanQRCodeSuccess.
        mZBarView.setDelegate(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Paired with stopCamera in onStop, so the camera runs only while the fragment is started.
        mZBarView.startSpot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mZBarView.onDestroy();
    }

    @Override
    public void onStop() {
        super.onStop();
        mZBarView.stopCamera();
    }

    @Override
    public void onScanQRCodeSuccess(String result) {
        // Skips the server request when no text was decoded.
        if (null != result) {
            viewModel.setUserType(result);
        }
    }

    @Override
    public void onCameraAmbientBrightnessChanged(boolean isDark) {

    }

    @Override
    public void onScanQRCodeOpenCameraError() {

    }
}
