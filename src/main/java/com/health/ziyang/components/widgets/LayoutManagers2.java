/*
 * Extends the binding-collection LayoutManagers with a grid factory whose scroll directions are
 * fixed by the caller. Lists inside a larger scrolling page can use it to stop scrolling on their
 * own.
 */
package com.health.ziyang.components.widgets;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import me.tatarka.bindingcollectionadapter2.LayoutManagers;

public class LayoutManagers2 extends LayoutManagers {
    /**
     * Every create call builds a new GridLayoutManager with spanCount columns. For example,
     * grid2(2, false, false) gives a two-column grid that scrolls in neither direction.
     */
    public static LayoutManagerFactory grid2(final int spanCount, final boolean canScrollVertically, final boolean canScrollHorizontally) {
        return new LayoutManagerFactory() {
            @Override
            public RecyclerView.LayoutManager create(RecyclerView recyclerView) {
                return new GridLayoutManager(recyclerView.getContext(), spanCount) {
                    @Override
                    public boolean canScrollVertically() {
                        return canScrollVertically;
                    }

                    @Override
                    public boolean canScrollHorizontally() {
                        return canScrollHorizontally;
                    }
                };
            }
        };
    }
}
