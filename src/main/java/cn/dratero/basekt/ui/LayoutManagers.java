/*
 * Static factories that return ILayoutManagerFactory lambdas for RecyclerView layout managers.
 * Creation is put off until a Context is supplied, and each call of a returned factory builds a
 * new manager. This means one factory can serve several lists.
 */
package cn.dratero.basekt.ui;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.flexbox.FlexboxLayoutManager;

/**
 * RecyclerView LayoutManagers
 */
public class LayoutManagers {

    public static ILayoutManagerFactory linearLayoutManager() {
        // Resolves to the one-argument Context constructor, which gives a vertical, non-reversed
        // list.
        return LinearLayoutManager::new;
    }

    public static ILayoutManagerFactory linearLayoutManager(int orientation, boolean reverseLayout) {
        return context -> new LinearLayoutManager(context, orientation, reverseLayout);
    }

    public static ILayoutManagerFactory flexBoxLayoutManager() {
        return FlexboxLayoutManager::new;
    }

    public static ILayoutManagerFactory gridLayoutManager(int spanCount) {
        // spanCount is captured as given. GridLayoutManager throws for a value below 1, but only
        // when the factory is invoked.
        return context -> new GridLayoutManager(context, spanCount);
    }

    public static ILayoutManagerFactory linearLayoutManagerHorizontal() {
        // Same result as linearLayoutManager(LinearLayoutManager.HORIZONTAL, false).
        return context -> new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
    }
}
