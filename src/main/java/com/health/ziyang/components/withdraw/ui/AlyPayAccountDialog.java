/*
 * Asks for an account name and number before a withdrawal. The confirm button trims both fields;
 * if either is empty it shows a toast and keeps the dialog open, and otherwise it passes both
 * values to the callback and dismisses itself.
 */
package com.health.ziyang.components.withdraw.ui;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.health.ziyang.R;
import com.health.ziyang.components.withdraw.model.AlyPayAccountEntity;
import com.health.ziyang.utils.FunctionCompat;
import com.health.ziyang.utils.NullSafe;

import me.goldze.mvvmhabit.utils.ToastUtils;

public class AlyPayAccountDialog extends Dialog {
    /**
     * Receives the entered account once both fields pass; set it before the user can press
     * confirm.
     */
    public FunctionCompat<AlyPayAccountEntity> callback;

    private EditText userNameEdt;
    private EditText userAccountEdt;

    public AlyPayAccountDialog(Context context) {
        super(context);
    }

    public void setCallback(FunctionCompat<AlyPayAccountEntity> callback) {
        this.callback = callback;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_aly_pay_account);

        // The fields are looked up in onCreate, which runs when the dialog is first shown, so they
        // are null before that.
        userNameEdt = findViewById(R.id.userNameEdt);
        userAccountEdt = findViewById(R.id.userAccountEdt);

        findViewById(R.id.sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimming makes input made only of spaces count as empty.
                String userName = userNameEdt.getText().toString().trim();
                if (TextUtils.isEmpty(userName)) {
                    ToastUtils.showShort("请输入支付宝用户名!");
                    return;
                }

                String userAccount = userAccountEdt.getText().toString().trim();
                if (TextUtils.isEmpty(userAccount)) {
                    ToastUtils.showShort("请输入支付宝账号!");
                    return;
                }

                NullSafe.invoke(callback, compat -> compat.invoke(new AlyPayAccountEntity(userName, userAccount)));
                // Dismissing after the callback means the callback runs while the dialog is still
                // showing.
                dismiss();
            }
        });
    }
}
