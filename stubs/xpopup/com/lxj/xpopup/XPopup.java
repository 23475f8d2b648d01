// Stands in for XPopup (com.lxj.xpopup), which no registry here serves.
package com.lxj.xpopup;

import android.app.AlertDialog;
import android.content.Context;

import com.lxj.xpopup.interfaces.OnSelectListener;

/** Popups built with XPopup.Builder. */
public final class XPopup {
    private XPopup() {
    }

    public static class Builder {
        private final Context context;

        public Builder(Context context) {
            this.context = context;
        }

        /** A centred list titled title; a tap closes it and reports the position and text. */
        public AlertDialog asCenterList(CharSequence title, String[] data, OnSelectListener listener) {
            return new AlertDialog.Builder(context)
                    .setTitle(title)
                    .setItems(data, (dialog, which) -> {
                        if (listener != null) listener.onSelect(which, data[which]);
                    })
                    .create();
        }
    }
}
