/*
 * Shows a modal consent dialog whose scrollable body comes from createSpan for the requested Type.
 * For userPrivacy the body is styled text with two clickable links that call the Callback's
 * userAgreement and privacyPolicy. The location and camera types currently produce empty text. The
 * refuse and agree buttons dismiss the dialog and then call cancel or confirm, and since the
 * dialog is not cancelable these buttons are the only way to close it.
 */
package com.health.ziyang.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.Color;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.health.ziyang.utils.SpanUtils;
import com.scwang.smart.refresh.layout.util.SmartUtil;

/**
 * One Callback handles both the link clicks and the button result, so it must be ready for link
 * clicks before confirm or cancel arrives.
 */
public class AccessibilityDialog {
    private final Callback mCallback;

    public AccessibilityDialog(Callback callback) {
        mCallback = callback;
    }


    private SpanUtils createSpan(Type type) {
        // Dark grey used for the non-link text; the links get their color from the paint in
        // updateDrawState instead.
        int requiredC = Color.parseColor("#333333");
        switch (type) {
            case userPrivacy:
                return new SpanUtils()
                        .append("欢迎使用子氧健康!,我们将通过")
                        .setForegroundColor(requiredC)
                        .append("<<用户服务协议>>")
                        .setClickSpan(new ClickableSpan() {
                            @Override
                            public void updateDrawState(@NonNull TextPaint ds) {
                                // Uses the paint's link color, which show sets through
                                // setLinkTextColor, and turns off the default underline.
                                ds.setColor(ds.linkColor);
                                ds.setUnderlineText(false);
                            }

                            @Override
                            public void onClick(@NonNull View widget) {
                                // Called while the dialog stays open, so the user can read the
                                // agreement and come back to choose.
                                mCallback.userAgreement();
                            }
                        })
                        .append(" 和 ")
                        .setForegroundColor(requiredC)
                        .append("<<隐私政策>>")
                        .setClickSpan(new ClickableSpan() {
                            @Override
                            public void updateDrawState(@NonNull TextPaint ds) {
                                ds.setColor(ds.linkColor);
                                ds.setUnderlineText(false);
                            }

                            @Override
                            public void onClick(@NonNull View widget) {
                                mCallback.privacyPolicy();
                            }
                        })
                        .append(",帮助你了解我们为你提供的服务,及收集、处理个人信息的处理方式。\n")
                        .setForegroundColor(requiredC)
                        .append(" 点击\"确定\"按钮代表你已同意前述协议及以下约定\n")
                        .setForegroundColor(requiredC)
                        .append(" 1.在启动时,我们可能会申请系统设备权限收集国际移动设备识别码,以及收集其它设备信息如网络设备硬件地址,用于识别设备,进行信息推送并申请存储权限,用于下载及缓存相关文件。\n")
                        .append(" 2.我们可能会申请位置权限,首页城市信息展示或帮助您在发布信息中展示位置或丰富信息推荐维度。\n")
                        .append(" 3.未经您同意,我们不会从第三方处获取、共享或向其提供您的信息。");
            // location and camera yield an empty builder, so the dialog shows only its title and
            // buttons.
            case location:
                return new SpanUtils();
            case camera:
                return new SpanUtils();
        }
        // Reached by no enum constant; a null type instead makes the switch throw
        // NullPointerException.
        return new SpanUtils();
    }

    public void show(Activity activity, Type type) {
        FrameLayout frameLayout = new FrameLayout(activity);
        // -1 is MATCH_PARENT and -2 is WRAP_CONTENT.
        frameLayout.setLayoutParams(new ViewGroup.LayoutParams(-1, -2));

        ScrollView scrollView = new ScrollView(activity);
        int paddingPx = SmartUtil.dp2px(12);
        scrollView.setPadding(paddingPx, paddingPx, paddingPx, 0);
        // A fixed 300dp height keeps long consent text inside a scrolling area rather than
        // stretching the dialog.
        scrollView.setLayoutParams(new ViewGroup.LayoutParams(-1, SmartUtil.dp2px(300)));
        frameLayout.addView(scrollView);

        TextView textView = new TextView(activity);
        textView.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
        textView.setTextSize(15);
        // Without LinkMovementMethod the ClickableSpan onClick handlers would never fire.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setLinkTextColor(Color.parseColor("#3d84ee"));
        scrollView.addView(textView);

        SpanUtils spanUtils = createSpan(type);
        // create() turns the appended segments and their styles into the displayed CharSequence.
        textView.setText(spanUtils.create());

        // Non-cancelable, so the back key and touches outside cannot close it without a choice.
        new AlertDialog.Builder(activity)
                .setTitle("温馨提示")
                .setCancelable(false)
                .setView(frameLayout)
                .setNegativeButton("拒绝", (dialog, which) -> {
                    dialog.dismiss();
                    // The dialog is dismissed before the callback runs, so the callback may start
                    // new UI or finish the activity.
                    mCallback.cancel();
                })
                .setPositiveButton("同意", (dialog, which) -> {
                    dialog.dismiss();
                    mCallback.confirm();
                })
                .show();
    }

    public enum Type {
        userPrivacy,
        location,
        camera
    }

    public interface Callback {
        void userAgreement();

        void privacyPolicy();

        void cancel();

        void confirm();
    }
}
