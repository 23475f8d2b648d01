// Stands in for the TitleBar library (com.hjq.bar), which no registry here serves.
package com.hjq.bar;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * A bar with a left (back) item, a centred title and a right item, each a TextView. From XML it
 * reads, in the app namespace, title, leftTitle (default "返回"; empty hides it), rightTitle,
 * leftIcon and rightIcon (drawable references shown beside the text).
 */
public class TitleBar extends FrameLayout {
    private static final String NS = "http://schemas.android.com/apk/res-auto";
    private final TextView left;
    private final TextView title;
    private final TextView right;
    private OnTitleBarListener listener;

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setMinimumHeight(dp(48));
        left = item(Gravity.START | Gravity.CENTER_VERTICAL, 14);
        title = item(Gravity.CENTER, 17);
        right = item(Gravity.END | Gravity.CENTER_VERTICAL, 14);
        title.setSingleLine();
        title.setEllipsize(TextUtils.TruncateAt.END);
        title.setMaxWidth(getResources().getDisplayMetrics().widthPixels * 3 / 5);
        String back = string(attrs, "leftTitle");
        show(left, back == null ? "返回" : back);
        setTitle(string(attrs, "title"));
        setRightTitle(string(attrs, "rightTitle"));
        icon(attrs, "leftIcon", left);
        icon(attrs, "rightIcon", right);
        left.setOnClickListener(v -> {
            if (listener != null) listener.onLeftClick(this);
            else performClick(); // a tap on an item is a tap on the bar
        });
        title.setOnClickListener(v -> {
            if (listener != null) listener.onTitleClick(this);
            else performClick(); // a tap on an item is a tap on the bar
        });
        right.setOnClickListener(v -> {
            if (listener != null) listener.onRightClick(this);
            else performClick(); // a tap on an item is a tap on the bar
        });
    }

    public void setTitle(CharSequence text) {
        title.setText(text);
    }

    public void setRightTitle(CharSequence text) {
        show(right, text);
    }

    public void setOnTitleBarListener(OnTitleBarListener listener) {
        this.listener = listener;
    }

    private void show(TextView view, CharSequence text) {
        view.setText(text);
        view.setVisibility(TextUtils.isEmpty(text) && view.getCompoundDrawablesRelative()[0] == null ? GONE : VISIBLE);
    }

    private TextView item(int gravity, int sp) {
        TextView view = new TextView(getContext());
        view.setGravity(Gravity.CENTER);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        view.setTextColor(0xFF333333);
        view.setPadding(dp(15), 0, dp(15), 0);
        view.setCompoundDrawablePadding(dp(4));
        addView(view, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, gravity));
        return view;
    }

    private String string(AttributeSet attrs, String name) {
        if (attrs == null) return null;
        int res = attrs.getAttributeResourceValue(NS, name, 0);
        return res != 0 ? getContext().getString(res) : attrs.getAttributeValue(NS, name);
    }

    private void icon(AttributeSet attrs, String name, TextView view) {
        int res = attrs == null ? 0 : attrs.getAttributeResourceValue(NS, name, 0);
        if (res == 0) return;
        view.setCompoundDrawablesRelativeWithIntrinsicBounds(res, 0, 0, 0);
        view.setVisibility(VISIBLE);
    }

    private int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }
}
