package com.health.ziyang.dialog;

import android.content.Context;
import android.widget.TextView;

import com.health.ziyang.R;

import razerdp.basepopup.BasePopupWindow;

/**
 * Explains a permission request before it is made. Accept leaves the popup to the caller, which
 * dismisses it when the permission result arrives; reject dismisses it here.
 */
public class AccessibilityNotificationMessageDialog extends BasePopupWindow {

    public AccessibilityNotificationMessageDialog(Context context, String message, OnClickListener onClickListener) {
        super(context);
        setContentView(R.layout.dialog_accessibility_notification_message);
        ((TextView) findViewById(R.id.tv_text)).setText(message);
        findViewById(R.id.tv_accept).setOnClickListener(view -> onClickListener.accept());
        findViewById(R.id.tv_reject).setOnClickListener(view -> {
            dismiss();
            onClickListener.reject();
        });
    }

    public interface OnClickListener {
        void accept();

        void reject();
    }
}
