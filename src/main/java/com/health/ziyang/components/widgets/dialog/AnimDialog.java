/*
 * Wraps LoadingDialog with Dialog-style method names, so callers can show it, check whether it is
 * showing, set its text, reach its context, set a cancel listener and outside-touch behaviour, or
 * take the underlying Dialog directly.
 */
package com.health.ziyang.components.widgets.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

public class AnimDialog extends LoadingDialog {

    public AnimDialog(Context context) {
        super(context);
    }

    public void show() {
        showLoading();
    }

    public boolean isShowing() {
        // Unlike the parent's isShow, this checks for a null dialog first and then reports false.
        return loadingDialog != null && loadingDialog.isShowing();
    }

    public void setText(String text) {
        setMessage(text);
    }

    public Context getContext() {
        if (loadingDialog != null) {
            return loadingDialog.getContext();
        }
        return null;
    }

    public void setOnCancelListener(DialogInterface.OnCancelListener listener) {
        if (loadingDialog != null) {
            loadingDialog.setOnCancelListener(listener);
        }
    }

    public Dialog getContentDialog() {
        return loadingDialog;
    }

    public void setCanceledOnTouchOutside(boolean isOutSide) {
        if (loadingDialog != null) {
            loadingDialog.setCanceledOnTouchOutside(isOutSide);
        }
    }
}
