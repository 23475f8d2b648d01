// Plain stand-in for the QR code scanner view (cn.bingoogolapple.qrcode): the camera is a device,
// so no camera is opened; a scan result reaches the app only through Delegate.onScanQRCodeSuccess.
package cn.bingoogolapple.qrcode.core;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** A scanner area that keeps its delegate and its scanning state. */
public abstract class QRCodeView extends FrameLayout {
    private Delegate delegate;
    private boolean spotting;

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

    /** Starts looking for codes (the camera is started as well). */
    public void startSpot() {
        spotting = true;
    }

    /** Stops looking for codes and releases the camera. */
    public void stopCamera() {
        spotting = false;
    }

    public boolean isSpotting() {
        return spotting;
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
