/*
 * A compound view for choosing one of three pay types. XML attributes give a title, the initially
 * selected type as an ordinal, and a comma-separated list of visible types. The constructor reads
 * these, binds the child views, hides unlisted rows and then marks the initial type. Tapping a row
 * calls changeCurrentType, which stores payType, shows ic_tick on the chosen row and ic_tick_2 on
 * the others, and notifies the listener if one is set.
 */
package com.health.ziyang.components.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.health.ziyang.R;
import com.health.ziyang.components.order.model.PayType;
import com.health.ziyang.utils.NullSafe;
import com.health.ziyang.utils.SafeObject;

import java.util.ArrayList;
import java.util.List;

public class PaymentView extends LinearLayout {

    /**
     * The constructor selects the initial type before any listener can be set, so that first
     * selection is never reported.
     */
    private OnPaymentTypeChangeListener onPaymentTypeChangeListener;

    public void setOnPaymentTypeChangeListener(OnPaymentTypeChangeListener onPaymentTypeChangeListener) {
        this.onPaymentTypeChangeListener = onPaymentTypeChangeListener;
    }

    private ViewGroup alyPayContainer;
    private ViewGroup wechatPayContainer;
    private ViewGroup balancePayContainer;
    private ImageView alyImage;
    private ImageView wechatImage;
    private ImageView balanceImage;
    /**
     * The types whose rows are shown; filled once in the constructor.
     */
    private final List<PayType> visiblePayList = new ArrayList<>();
    /**
     * The current selection; only changeCurrentType writes it.
     */
    private PayType payType;

    public PaymentView(Context context) {
        this(context, null);
    }

    public PaymentView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PaymentView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The layout is inflated into this view first, because every later findViewById depends on
        // it.
        inflate(getContext(), R.layout.view_payment, this);
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.PaymentView);
        // Attributes are read by index into R.styleable.PaymentView: 2 is the title, 1 is the
        // selected ordinal (default 0), and 0 is the visible type list.
        String title = typedArray.getString(2);
        ((TextView) findViewById(R.id.paymentTitle)).setText(SafeObject.getString(title, ""));
        int ordinal = typedArray.getInt(1, 0);
        payType = PayType.valueOf(ordinal);
        String visiblePayTypes = SafeObject.getString(typedArray.getString(0), "");
        // no attribute value means every pay type is shown
        String[] visiblePayTypeArray = visiblePayTypes.isEmpty() ? new String[0] : visiblePayTypes.split(",");
        if (visiblePayTypeArray.length > 0) {
            for (String typeName : visiblePayTypeArray) {
                visiblePayList.add(PayType.valueOf(typeName));
            }
        } else {
            visiblePayList.add(PayType.ALI_PAY);
            visiblePayList.add(PayType.WE_CHAT);
            visiblePayList.add(PayType.BALANCE_PAYMENT);
        }
        // The TypedArray is recycled only after all three attributes have been read.
        typedArray.recycle();
        // initViews must run before the next two calls, because both use the view fields it
        // assigns.
        initViews();
        setVisibleType();
        changeCurrentType(payType);
    }

    private void initViews() {
        alyPayContainer = findViewById(R.id.alyPaymentContainer);
        wechatPayContainer = findViewById(R.id.weChatPaymentContainer);
        balancePayContainer = findViewById(R.id.balancePaymentContainer);
        alyImage = findViewById(R.id.alyImage);
        wechatImage = findViewById(R.id.wechatImage);
        balanceImage = findViewById(R.id.balanceImage);
        alyPayContainer.setOnClickListener(view -> changeCurrentType(PayType.ALI_PAY));
        wechatPayContainer.setOnClickListener(view -> changeCurrentType(PayType.WE_CHAT));
        balancePayContainer.setOnClickListener(view -> changeCurrentType(PayType.BALANCE_PAYMENT));
    }

    /**
     * Does not check visibility, so the selected type may belong to a hidden row.
     */
    private void changeCurrentType(PayType newPayType) {
        payType = newPayType;
        wechatImage.setImageResource(newPayType == PayType.WE_CHAT ? R.mipmap.ic_tick : R.mipmap.ic_tick_2);
        alyImage.setImageResource(newPayType == PayType.ALI_PAY ? R.mipmap.ic_tick : R.mipmap.ic_tick_2);
        balanceImage.setImageResource(newPayType == PayType.BALANCE_PAYMENT ? R.mipmap.ic_tick : R.mipmap.ic_tick_2);
        NullSafe.invoke(onPaymentTypeChangeListener, it -> it.onPayTypeChange(newPayType));
    }

    /**
     * A row stays visible only if its type is in visiblePayList.
     */
    private void setVisibleType() {
        alyPayContainer.setVisibility(visiblePayList.contains(PayType.ALI_PAY) ? VISIBLE : GONE);
        wechatPayContainer.setVisibility(visiblePayList.contains(PayType.WE_CHAT) ? VISIBLE : GONE);
        balancePayContainer.setVisibility(visiblePayList.contains(PayType.BALANCE_PAYMENT) ? VISIBLE : GONE);
    }


    public interface OnPaymentTypeChangeListener {
        void onPayTypeChange(PayType newPayType);
    }
}
