/*
 * Data-binding adapters for the order list row. setOrderStatusColor tints the status text
 * according to OrderStatusName. bindBottomView rebuilds the row's action bar from an OrderModel's
 * Is* flags, adding one styled TextView for each enabled action. Each button reports its taps
 * through OrderBottomNavigationChange with a fixed index.
 */
package com.health.ziyang.components.order.ui;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;

import com.health.ziyang.R;
import com.health.ziyang.components.order.model.OrderModel;
import com.scwang.smart.refresh.layout.util.SmartUtil;

import java.util.HashMap;
import java.util.Map;

public class OrderDateBinding {

    /**
     * Builds one action button: wrap-content size, 10dp right margin, at least 28dp high and 74dp
     * wide, 12sp centred text on the bg_order_item_text background.
     */
    private static TextView createTextView(Context context) {
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.rightMargin = SmartUtil.dp2px(10f);
        TextView textView = new TextView(context);
        textView.setLayoutParams(layoutParams);
        textView.setTextSize(12f);
        textView.setMinHeight(SmartUtil.dp2px(28));
        textView.setMinWidth(SmartUtil.dp2px(74));
        textView.setGravity(Gravity.CENTER);
        textView.setBackgroundResource(R.drawable.bg_order_item_text);
        textView.setTextColor(Color.parseColor("#333333"));
        return textView;
    }

    /**
     * 已下单：#276DE9
     * 进行中：#24C373
     * 待评价：#000000
     * 已取消：#A3A9B8
     * 其他：#999999
     */
    @BindingAdapter({"order_status_color"})
    public static void setOrderStatusColor(TextView textView, OrderModel model) {
        // The map is rebuilt on every bind; its keys must match the OrderStatusName text exactly.
        Map<String, String> map = new HashMap<>();
        map.put("已下单", "#276DE9");
        map.put("进行中", "#24C373");
        map.put("待评价", "#000000");
        map.put("已取消", "#A3A9B8");

        String s = map.get(model.OrderStatusName);

        // Any name that is not in the map, including null, falls back to the default colour; for
        // example, a status of "已完成" gets #999999.
        textView.setTextColor(Color.parseColor(TextUtils.isEmpty(s) ? "#999999" : s));
    }

    /**
     * requireAll = false lets a layout set only order_bottom_item. change is then null, and taps
     * do nothing.
     */
    @BindingAdapter(value = {"order_bottom_item", "order_bottom_click"}, requireAll = false)
    public static void bindBottomView(ViewGroup viewGroup, OrderModel model, OrderBottomNavigationChange change) {
        // Each bind starts from an empty container, so a rebind never keeps buttons from an
        // earlier model; a null model leaves the container empty.
        viewGroup.removeAllViews();
        TextView textView;
        if (model == null) {
            return;
        }

        //申请发票
        if (model.IsInvoice) {
            textView = createTextView(viewGroup.getContext());
            textView.setText("申请发票");
            // Buttons are added in a fixed order with fixed indexes: 0 invoice, 1 change project,
            // 2 add time, 3 refund, 4 cancel, 5 comment.
            textView.setOnClickListener(v -> { if (change != null) change.itemClick(0); });
            viewGroup.addView(textView);
        }

        //改项目
        if (model.IsUpProjecet) {
            textView = createTextView(viewGroup.getContext());
            textView.setText("改项目");
            textView.setOnClickListener(v -> { if (change != null) change.itemClick(1); });
            viewGroup.addView(textView);
        }

        //加钟
        if (model.IsAdd) {
            textView = createTextView(viewGroup.getContext());
            textView.setText("加钟");
            textView.setOnClickListener(v -> { if (change != null) change.itemClick(2); });
            viewGroup.addView(textView);
        }

        //申请退款
        if (model.IsRefund) {
            textView = createTextView(viewGroup.getContext());
            textView.setText("申请退款");
            textView.setOnClickListener(v -> { if (change != null) change.itemClick(3); });
            viewGroup.addView(textView);
        }

        //取消订单
        if (model.IsCancel) {
            textView = createTextView(viewGroup.getContext());
            textView.setText("取消订单");
            textView.setOnClickListener(v -> { if (change != null) change.itemClick(4); });
            viewGroup.addView(textView);
        }

        //评价
        if (model.IsComment) {
            textView = createTextView(viewGroup.getContext());
            textView.setText("评价");
            textView.setOnClickListener(v -> { if (change != null) change.itemClick(5); });
            viewGroup.addView(textView);
        }
    }
}
