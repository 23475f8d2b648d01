/*
 * Shows the server's recharge options in a non-scrolling two-column grid and forwards the chosen
 * payment type and chosen option to the view model. The view model's items LiveData feeds the
 * adapter, which replaces its whole list on each change. A tap toggles that option and clears
 * every other one, so after a tap at most one is selected, and the adapter reports the selected
 * option, or null, through its callback.
 */
package com.health.ziyang.components.recharge.ui;

import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.health.ziyang.R;
import com.health.ziyang.components.base.BaseFragment;
import com.health.ziyang.components.recharge.model.RechargeEntity;
import com.health.ziyang.components.recharge.viewModel.RechargeViewModel;
import com.health.ziyang.components.widgets.PaymentView;
import com.health.ziyang.databinding.FragmentRechargeBinding;
import com.health.ziyang.utils.FunctionCompat;
import com.health.ziyang.utils.NullSafe;
import com.health.ziyang.utils.SafeObject;
import com.scwang.smart.refresh.layout.util.SmartUtil;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class RechargeFragment extends BaseFragment<FragmentRechargeBinding, RechargeViewModel> {

    private RechargeAdapter adapter;


    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_recharge;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        PaymentView paymentView = view.findViewById(R.id.paymentView);
        paymentView.setOnPaymentTypeChangeListener(type -> viewModel.setPayType(type));
        RecyclerView recyclerView = view.findViewById(R.id.rechargeList);
        // Vertical scrolling is turned off for this grid, so the list does not scroll by itself.
        recyclerView.setLayoutManager(new GridLayoutManager(this.getContext(), 2) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        adapter = new RechargeAdapter(getActivity());
        adapter.setOnSelectChange(entity -> viewModel.setSelectRecharge(entity));
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            private final int space = SmartUtil.dp2px(20);

            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // Columns are derived from the adapter position, matching the two-span grid set
                // above.
                int pos = parent.getChildAdapterPosition(view);
                // Example with space 20dp: position 0 gets left 20, top 20, right 10, bottom 10;
                // position 3 gets left 10, top 0, right 20, bottom 10. The two inner halves add up
                // to 20 between columns, the same as the outer edges, while rows are 10 apart.
                final boolean left = pos % 2 == 0;
                final int left1 = left ? space : space / 2;
                final int top = pos < 2 ? space : 0;
                final int right = left ? space / 2 : space;
                outRect.set(left1, top, right, space / 2);
            }
        });
        recyclerView.setAdapter(adapter);
        // Observing with the view's lifecycle owner stops updates once the view is destroyed, even
        // if the fragment lives on.
        viewModel.items.observe(this.getViewLifecycleOwner(), list -> {
            List<RechargeEntity> items = SafeObject.getList(list);
            adapter.setNewData(items);
        });
    }

    /**
     * Keeps the single-selection rule in the items' select flags and reports changes through
     * onSelectChange.
     */
    public static class RechargeAdapter extends CommonAdapter<RechargeEntity> {
        private FunctionCompat<RechargeEntity> onSelectChange;

        public void setOnSelectChange(FunctionCompat<RechargeEntity> onSelectChange) {
            this.onSelectChange = onSelectChange;
        }

        public RechargeAdapter(Context context) {
            // Starts with an empty list that setNewData later clears and refills in place.
            super(context, R.layout.item_recharge, new ArrayList<>());
        }

        @Override
        protected void convert(ViewHolder holder, RechargeEntity entity, int position) {
            View convertView = holder.getConvertView();
            // The item's selected state mirrors the flag, so the layout can style the chosen
            // option.
            convertView.setSelected(entity.select);
            holder.setText(R.id.rechargeName, entity.RechargeName);
            holder.setText(R.id.rechargeAmount, entity.RechargeAmount + "元");
            // Re-set on every bind, so the listener always captures the entity currently shown at
            // this holder.
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Matches by identity, not equality. Example with B selected: tapping A sets A
                    // true, B and C false and reports A; tapping A again sets it false and reports
                    // null.
                    for (RechargeEntity item : mDatas) {
                        if (item == entity) {
                            item.select = !item.select;
                            if (entity.select) {
                                NullSafe.invoke(onSelectChange, compat -> compat.invoke(entity));
                            } else {
                                NullSafe.invoke(onSelectChange, compat -> compat.invoke(null));
                            }
                        } else {
                            item.select = false;
                        }
                    }
                    // A full refresh is needed because a tap can change two items at once.
                    notifyDataSetChanged();
                }
            });
        }

        /**
         * Replaces the contents of the adapter's own list rather than swapping in the given list.
         */
        public void setNewData(List<RechargeEntity> items) {
            mDatas.clear();
            mDatas.addAll(items);
            notifyDataSetChanged();
        }
    }
}
