// Stands in for the RecyclerView adapter library (com.zhy.adapter.recyclerview), which no registry here serves.
package com.zhy.adapter.recyclerview.base;

/** One kind of row of a MultiItemTypeAdapter: its layout, which items it takes, and its binding. */
public interface ItemViewDelegate<T> {
    int getItemViewLayoutId();

    boolean isForViewType(T item, int position);

    void convert(ViewHolder holder, T item, int position);
}
