/*
 * Builds a small loading Dialog from an inflated layout and keeps its text view so the message can
 * change after creation. Showing goes through showLoading, then showLaiding, then Dialog.show, and
 * text goes through setMessage to setText; the other methods pass straight to the Dialog.
 */
package com.health.ziyang.components.widgets.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.health.ziyang.R;

public class LoadingDialog {
    private final TextView tipTextView;
    /**
     * Protected so subclasses such as AnimDialog can delegate to it; it is assigned once, in the
     * constructor.
     */
    protected Dialog loadingDialog;

    public LoadingDialog(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.common_view_loading_dialog, null);
        LinearLayout layout = view.findViewById(R.id.common_llayout_dialog);
        tipTextView = view.findViewById(R.id.common_tipTextView);
        loadingDialog = new Dialog(context, R.style.loading_dialog_style);
        // The view found by common_llayout_dialog, not the inflated root, becomes the content,
        // sized to wrap its children.
        loadingDialog.setContentView(layout, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
    }

    public void showLaiding() {
        if (loadingDialog != null) {
            loadingDialog.show();
        }
    }

    private void setText(String text) {
        tipTextView.setText(text);
    }

    public boolean isShow() {
        return loadingDialog.isShowing();
    }

    public void setMessage(String message) {
        setText(message);
    }

    public void dismiss() {
        loadingDialog.dismiss();
    }

    public void setCancelable(boolean cancelable) {
        loadingDialog.setCancelable(cancelable);
    }

    public void showLoading() {
        showLaiding();
    }
}
