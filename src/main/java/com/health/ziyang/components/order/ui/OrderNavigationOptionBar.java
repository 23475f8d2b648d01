/*
 * Builds a horizontal row of equal-width text tabs from a comma-separated menu attribute and
 * tracks which one is selected. The constructor reads the menu text and two optional background
 * drawables, falling back to rounded fills made in code, then adds one TextView per item.
 * setClicks tags each child with its position and listens for clicks, and refreshStateByIndex
 * repaints every child with the selected or unselected background and text color. setNewMenus and
 * setSelectIndex rerun these steps, so tags and colors match the current children after a runtime
 * change.
 */
package com.health.ziyang.components.order.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.health.ziyang.R;
import com.health.ziyang.utils.FunctionCompat2;
import com.health.ziyang.utils.NullSafe;
import com.health.ziyang.utils.SafeObject;
import com.scwang.smart.refresh.layout.util.SmartUtil;

public class OrderNavigationOptionBar extends LinearLayout {

    private Drawable unSelectDrawable;
    private Drawable selectDrawable;
    /**
     * Position of the highlighted tab; it starts at 0, so the first item is selected until a click
     * or setSelectIndex changes it.
     */
    private int selectIndex;


    public OrderNavigationOptionBar(Context context) {
        this(context, null);
    }

    public OrderNavigationOptionBar(Context context, AttributeSet attrs) {
        this(context,attrs,0);
    }

    public OrderNavigationOptionBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);

        // Indexes follow the OrderNavigation styleable: 2 is read as the comma-separated menu
        // text, 0 as the selected background and 1 as the unselected one.
        TypedArray typedArray = getResources().obtainAttributes(attrs, R.styleable.OrderNavigation);
        String nameArray = typedArray.getString(2);
        String[] items = SafeObject.getString(nameArray,"").split(",");

        if (items.length <= 0) throw new IllegalArgumentException("Menu cannot be empty");


        selectDrawable = typedArray.getDrawable(0);
        unSelectDrawable = typedArray.getDrawable(1);
        
        // Either drawable may be absent from the XML; each is replaced on its own by a
        // GradientDrawable with 4dp corners.
        if (selectDrawable == null) {
            selectDrawable = createDrawable(true);
        }

        if (unSelectDrawable == null) {
            unSelectDrawable = createDrawable(false);
        }

        addChildWithMenu(items);
        typedArray.recycle();

        // Clicks are bound and colors applied only after the children exist; run earlier,
        // foreachChild would find no children.
        setClicks();
        refreshStateByIndex();
    }

    private Drawable createDrawable(boolean select) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setCornerRadius(SmartUtil.dp2px(4));
        drawable.setColor(Color.parseColor(select ? "#1a276DE9" : "#ffffff"));
        return drawable;
    }

    private void setClicks(){
        // The tag holds the child's index, so the listener can tell which tab fired. Clicking the
        // tab that is already selected returns early, so the listener hears only real changes, and
        // it is told before the repaint.
        foreachChild((item, index) -> {
            item.setTag(index);
            item.setOnClickListener(v -> {
                Object tag = v.getTag();
                if (!(tag instanceof Integer)) return;
                int _idx = (int) tag;
                if(_idx == selectIndex) return;
                selectIndex = _idx;
                NullSafe.invoke(onNavigationOptionBarListener,listener -> listener.click(_idx));
                refreshStateByIndex();
            });
        });
    }

    /**
     * selectIndex is kept as it is, so the same position stays highlighted if the new menu has
     * one.
     */
    public void setNewMenus(String[] items){
        removeAllViews();
        addChildWithMenu(items);
        setClicks();
        refreshStateByIndex();
    }

    private void addChildWithMenu(String[] items) {
        removeAllViews();
        for (int i = 0; i < items.length; i++) {
            String text = items[i];
            TextView textView = new TextView(getContext());
            LayoutParams params = new LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT);
            params.weight = 1;
            // Outer items get 15dp on their outer side and 10dp elsewhere: with three items the
            // left/right margins are 15/10, 10/10 and 10/15, and a single item gets 15/15.
            params.leftMargin = SmartUtil.dp2px(i == 0 ? 15 : 10);
            params.rightMargin = SmartUtil.dp2px(i == items.length - 1 ? 15 : 10);

            textView.setText(text);
            textView.setTextSize(12);
            textView.setMaxLines(1);
            textView.setEllipsize(TextUtils.TruncateAt.END);
            textView.setGravity(Gravity.CENTER);
            textView.setLayoutParams(params);
            addView(textView);
        }
    }


    private OnNavigationOptionBarListener onNavigationOptionBarListener;

    public void setOnNavigationOptionBarListener(
            OnNavigationOptionBarListener onNavigationOptionBarListener) {
        this.onNavigationOptionBarListener = onNavigationOptionBarListener;
    }

    /**
     * Any exception thrown by the action is caught and printed, which also ends the loop, so the
     * remaining children are left unprocessed.
     */
    private void foreachChild(FunctionCompat2<View, Integer> action) {
        try {
            int count = getChildCount();
            for (int i = 0; i < count; i++) {
                View item = getChildAt(i);
                if (item == null) continue;
                action.invoke(item, i);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void refreshStateByIndex(){
        foreachChild((item,index) -> {
            // The TextView cast holds because addChildWithMenu adds only TextViews.
            item.setBackground(selectIndex == index ? selectDrawable : unSelectDrawable);
            ((TextView)item).setTextColor(Color.parseColor(selectIndex == index ? "#276DE9" : "#333333"));
        });
    }

    /**
     * Repaints without calling the click listener, so a selection made in code is silent.
     */
    public void setSelectIndex(int selectIndex) {
        this.selectIndex = selectIndex;
        refreshStateByIndex();
    }

    public interface OnNavigationOptionBarListener {
        void click(int index);
    }
}
