/*
 * Holds the views of a home header layout (status bar, search bar, gift banner, search box, date
 * image, refresh layout and navigation list) with no bound variables. The constructor maps the
 * views, hands them to BannerListBinding and marks the binding dirty. executeBindings has nothing
 * to write and only clears the dirty bit, so hasPendingBindings is true only until the first pass
 * after construction or invalidateAll.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.dratero.android.R;

public class HomeHeaderBinding extends BannerListBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final android.util.SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 7 all come from view ids; slot 0 is the root RelativeLayout.
        viewsWithIds.put(R.id.status_bar, 1);
        viewsWithIds.put(R.id.search_bar, 2);
        viewsWithIds.put(R.id.gift_banner, 3);
        viewsWithIds.put(R.id.search, 4);
        viewsWithIds.put(R.id.date, 5);
        viewsWithIds.put(R.id.refresh, 6);
        viewsWithIds.put(R.id.nav_list, 7);
    }

    // views
    @NonNull
    public final android.widget.RelativeLayout rootLayout;
    public long dirtyFlags = -1L;

    public HomeHeaderBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots covers indices 0 through 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includes, viewsWithIds));
    }

    public HomeHeaderBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Views are passed in the superclass's parameter order, which is why the slot indices here
        // are not sequential.
        super(bindingComponent, root, 0
                , (androidx.recyclerview.widget.RecyclerView) bindings[7]
                , (android.widget.ImageView) bindings[5]
                , (cn.dratero.base.ui.wigets.PullRefreshLayout) bindings[6]
                , (android.widget.LinearLayout) bindings[2]
                , (cn.dratero.base.ui.StatusBar) bindings[1]
                , (android.widget.RelativeLayout) bindings[4]
                , (cn.dratero.forum.presentation.view.widget.BannerView) bindings[3]
        );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 is the only dirty bit this binding uses.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports every variable id as set and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the bit is the whole pass; no view is written.
            this.dirtyFlags = 0;
        }
    }
}
