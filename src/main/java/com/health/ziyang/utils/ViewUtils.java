/*
 * Hides the soft keyboard for the window that holds the given view, using the view's window token.
 */
package com.health.ziyang.utils;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class ViewUtils {


    public static void hideSoftInput(View view) {
        InputMethodManager imm = (InputMethodManager) view
                .getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }



}
