/*
 * Binds a list screen with a pull-to-refresh layout, a RecyclerView and a closable notice bar,
 * with no variables. It keeps no root field of its own: slot 0, a RelativeLayout, goes to the base
 * class, which exposes it as contentLayout. invalidateAll and executeBindings only set and clear
 * one dirty bit.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.dratero.forum.R;

public class PullRefreshListBinding5 extends ActivityListBinding  {

    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * The notice layout, its close icon and its text take slots 3 to 5, after refreshLayout and
     * recyclerView. Including the root, the array needs 6 entries.
     */
    public static final android.util.SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(R.id.refreshLayout, 1);
        viewsWithIds.put(R.id.recyclerView, 2);
        viewsWithIds.put(R.id.noticeLayout, 3);
        viewsWithIds.put(R.id.ivNoticeClose, 4);
        viewsWithIds.put(R.id.tvNotice, 5);
    }

    public long dirtyFlags = -1L;
    public PullRefreshListBinding5(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includedLayouts, viewsWithIds));
    }
    public PullRefreshListBinding5(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is passed to the base class here, so the root must be a RelativeLayout or the
        // cast fails.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (cn.dratero.base.ui.wigets.PullRefreshLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[5]
            );
        // This clears the tag on the root from slot 0, reached through the base field because this
        // class holds no root field.
        this.contentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }
}
