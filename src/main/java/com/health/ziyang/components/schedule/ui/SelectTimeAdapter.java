/*
 * Expandable list adapter for schedule days. Each TechniciansSchedulingModel is a group whose
 * header shows its Week and ServiceDateFormat, and each group has exactly one child row. That row
 * holds a non-scrolling three-column grid of the day's ServiceInfo slots. The adapter works in two
 * modes, chosen by onItemClick. When it is null, the adapter keeps a single selection across all
 * days itself and getSelectInfo returns it. When it is set, taps are only forwarded and colours
 * follow ServiceStatus alone.
 */
package com.health.ziyang.components.schedule.ui;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.health.ziyang.R;
import com.health.ziyang.components.schedule.model.TechniciansSchedulingModel;
import com.health.ziyang.utils.FunctionCompat;
import com.scwang.smart.refresh.layout.util.SmartUtil;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class SelectTimeAdapter extends BaseExpandableListAdapter {
    private final Context mContext;
    /**
     * setNewData refills this list in place, and the selection loops walk it directly, so every
     * group's ServiceInfo must be non-null.
     */
    public List<TechniciansSchedulingModel> list;
    /**
     * convert and the click listener read this on every bind and tap, so set it before the list is
     * first drawn to avoid showing the other mode's styling.
     */
    public FunctionCompat<TechniciansSchedulingModel.ServiceInfo> onItemClick;

    public void setOnItemClick(FunctionCompat<TechniciansSchedulingModel.ServiceInfo> onItemClick) {
        this.onItemClick = onItemClick;
    }

    public SelectTimeAdapter(Context mContext, List<TechniciansSchedulingModel> list) {
        this.mContext = mContext;
        this.list = list;
    }

    @Override
    public int getGroupCount() {
        return list.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // There is always one child per group, because that single child view renders the whole
        // grid of slots; child positions never index individual slots.
        return 1;
    }

    @Override
    public TechniciansSchedulingModel getGroup(int groupPosition) {
        return list.get(groupPosition);
    }

    @Override
    public TechniciansSchedulingModel.ServiceInfo getChild(int groupPosition, int childPosition) {
        // Only position 0 is ever asked for here, since there is one child. When the group's
        // ServiceInfo is null or empty, the exception is caught and null is returned.
        try {
            return list.get(groupPosition).ServiceInfo.get(childPosition);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // A new TextView is built on each call and convertView is ignored. Week "W" with format
        // "D" is shown as "W D".
        TechniciansSchedulingModel group = getGroup(groupPosition);
        TextView textView = new TextView(mContext);
        textView.setText(group.Week + " " + group.ServiceDateFormat);
        textView.getPaint().setFakeBoldText(true);
        textView.setGravity(Gravity.CENTER_VERTICAL);
        textView.setMinHeight(SmartUtil.dp2px(25));
        textView.setPadding(SmartUtil.dp2px(20), 0, 0, 0);
        textView.setTextColor(Color.parseColor("#333333"));
        textView.setTextSize(14);
        return textView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        TechniciansSchedulingModel group = getGroup(groupPosition);
        RelativeLayout relativeLayout = new RelativeLayout(mContext);
        relativeLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Stops the cells inside the grid from taking focus away from the list row.
        relativeLayout.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        RecyclerView recyclerView = new RecyclerView(mContext);
        recyclerView.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Disabling scrolling in both directions means the grid never scrolls inside the row; only
        // the outer list does.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 3) {
            @Override
            public boolean canScrollHorizontally() {
                return false;
            }

            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            private final int space = SmartUtil.dp2px(20);

            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // Cells get 10dp on top and bottom and 10dp on the sides, but 20dp on the grid's
                // outer edges. For example, position 3 is in the first column, so it gets 20 left
                // and 10 right; position 5 is in the last column, so it gets 10 left and 20 right.
                int bottom = space / 2;
                int i = parent.getChildAdapterPosition(view);
                boolean b1 = i % 3 == 0;
                boolean b2 = (i + 1) % 3 == 0;
                outRect.set(b1 ? space : bottom, bottom, b2 ? space : bottom, bottom);
            }
        });
        // The grid is backed by the group's own ServiceInfo list, so the select flags set below
        // live on the same objects that getSelectInfo scans.
        recyclerView.setAdapter(new CommonAdapter<TechniciansSchedulingModel.ServiceInfo>(mContext, R.layout.item_time, group.ServiceInfo) {
            @Override
            protected void convert(ViewHolder viewHolder, TechniciansSchedulingModel.ServiceInfo item, int position) {
                TextView textView = (TextView) viewHolder.getConvertView();
                textView.setText(item.ServiceTime);
                GradientDrawable gradientDrawable = new GradientDrawable();
                gradientDrawable.setCornerRadius(SmartUtil.dp2px(4));
                // Selection mode: a selected slot gets blue text on a light blue fill, whatever
                // its status.
                if (onItemClick == null) {
                    textView.setTextColor(Color.parseColor(item.select ? "#276DE9" : "#333333"));
                    if (item.select) {
                        gradientDrawable.setColor(Color.parseColor("#1a276DE9"));
                    } else {
                        // Unselected slots with status 2 or lower get a grey outline, and higher
                        // statuses get a grey fill.
                        if (item.ServiceStatus <= 2) {
                            gradientDrawable.setStroke(SmartUtil.dp2px(0.5f), Color.parseColor("#EAEAEA"));

                        } else {
                            gradientDrawable.setColor(Color.parseColor("#1a999999"));
                        }
                    }
                } else {
                    // Forwarding mode: status 3 is white on solid blue, status 1 is blue text on a
                    // light blue fill, status 2 is outlined white, and any other status is
                    // outlined with a grey fill.
                    textView.setTextColor(Color.parseColor(item.ServiceStatus == 3 ? "#FFFFFF" : (item.ServiceStatus == 1) ? "#276DE9" : "#333333"));
                    if (item.ServiceStatus == 3) {
                        gradientDrawable.setColor(Color.parseColor("#276DE9"));
                    } else if (item.ServiceStatus == 2) {//2预约了
                        gradientDrawable.setColor(Color.parseColor("#ffffff"));
                        gradientDrawable.setStroke(SmartUtil.dp2px(0.5f), Color.parseColor("#EAEAEA"));
                    } else if (item.ServiceStatus == 1) {//线上释放
                        gradientDrawable.setColor(Color.parseColor("#1a276DE9"));
                    } else {
                        gradientDrawable.setStroke(SmartUtil.dp2px(0.5f), Color.parseColor("#EAEAEA"));
                        gradientDrawable.setColor(Color.parseColor("#1a999999"));
                    }
                }
                textView.setBackground(gradientDrawable);
                // The item captured here is the slot bound at this moment; each rebind sets a new
                // listener.
                textView.setOnClickListener(v -> {
                    if (onItemClick != null) {
                        onItemClick.invoke(item);
                    } else {
                        // Tapping an already selected slot, or a slot with status 4, does nothing.
                        // Otherwise every slot in every group is cleared first, which keeps at
                        // most one slot selected across all days.
                        if (!item.select && item.ServiceStatus != 4) {//允许选择/没过期才渲染
                            for (TechniciansSchedulingModel technicianModel : list) {
                                for (TechniciansSchedulingModel.ServiceInfo serviceInfo : technicianModel.ServiceInfo) {
                                    serviceInfo.select = false;
                                }
                            }
                            item.select = true;
                            // The whole expandable list is refreshed, not only this grid, so the
                            // slot cleared in another day is redrawn too.
                            SelectTimeAdapter.this.notifyDataSetChanged();
                        }
                    }
                });
            }
        });
        relativeLayout.addView(recyclerView);
        return relativeLayout;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Child rows are not selectable as list items; taps are handled by each grid cell's own
        // listener.
        return false;
    }

    public void setNewData(List<TechniciansSchedulingModel> data) {
        // The new data is copied into the existing list rather than replacing the reference. data
        // must not be null, because addAll would throw.
        list.clear();
        list.addAll(data);
        notifyDataSetChanged();
    }

    public TechniciansSchedulingModel.ServiceInfo getSelectInfo() {
        // Groups are scanned in order and the first selected slot is returned, or null if none is
        // selected.
        for (TechniciansSchedulingModel technicianModel : list) {
            for (TechniciansSchedulingModel.ServiceInfo serviceInfo : technicianModel.ServiceInfo) {
                if (serviceInfo.select) {
                    return serviceInfo;
                }
            }
        }
        return null;
    }
}
