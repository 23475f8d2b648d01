/*
 * Builds a popup from dialog_red_envelope with three click areas: the open area calls an optional
 * listener, the envelope image absorbs clicks, and the background dismisses the popup.
 */
package com.health.ziyang.dialog;

import android.content.Context;
import android.view.View;

import com.health.ziyang.R;

import razerdp.basepopup.BasePopupWindow;

public class RedEnvelopeDialog extends BasePopupWindow {

    /**
     * Public and optional; when it is null a tap on the open area does nothing and the popup stays
     * visible.
     */
    public OnClickListener onClickListener;

    public RedEnvelopeDialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_red_envelope);
        findViewById(R.id.v_click).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The popup is not dismissed here, so closing it after opening is up to the
                // listener.
                if(onClickListener!=null){
                    onClickListener.onOpenClick();
                }
            }
        });
        // consume clicks on the envelope image so they don't reach the dismissing background
        findViewById(R.id.iv_red_envelope).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
        // Taps on the background outside the image and the open area close the popup.
        findViewById(R.id.bg).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }


    /**
     * Single callback for the open action.
     */
    public interface OnClickListener{
        void onOpenClick();
    }


}
