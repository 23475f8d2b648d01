// Plain stand-in for the QR code scanner view (cn.bingoogolapple.qrcode): the camera is a device,
// so no camera is opened; a scan result reaches the app only through Delegate.onScanQRCodeSuccess.
package cn.bingoogolapple.qrcode.core;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** A scanner area that keeps its delegate. */
public abstract class QRCodeView extends FrameLayout {
    private Delegate delegate;

    public QRCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
    }

    public void setDelegate(Delegate delegate) {
        this.delegate = delegate;
    }

    /** The receiver of scan results, through which a test can play the scanner. */
    public Delegate getDelegate() {
        return delegate;
    }

    /** Starts looking for codes: there is no camera to start. */
    public void startSpot() {
    }

    /** Stops looking for codes: there is no camera to release. */
    public void stopCamera() {
    }

    public void onDestroy() {
        stopCamera();
        delegate = null;
    }

    public interface Delegate {
        void onScanQRCodeSuccess(String result);

        void onCameraAmbientBrightnessChanged(boolean isDark);

        void onScanQRCodeOpenCameraError();
    }
}
