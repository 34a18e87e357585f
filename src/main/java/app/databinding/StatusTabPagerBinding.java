/*
 * Binds the main tabbed page layout: mapBindings collects six views and hands five of them to the
 * parent. The root RelativeLayout is kept here. The binding has no variables or observed fields,
 * so the dirty bit set at construction is simply cleared on the next pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.dratero.base.ui.StatusBar;
import cn.dratero.forum.presentation.view.widget.CustomTabLayout;

public class StatusTabPagerBinding extends MainTabBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // These ids fill slots 1 to 5 of the six-slot bindings array, and slot 0 is the tagged
        // root.
        sViewsWithIds.put(R.id.mainPageButton, 1);
        sViewsWithIds.put(R.id.pageContainer, 2);
        sViewsWithIds.put(R.id.mainPages, 3);
        sViewsWithIds.put(R.id.tabLayout, 4);
        sViewsWithIds.put(R.id.shortCut, 5);
    }

    @NonNull
    public final RelativeLayout rootLayout;
    public long mDirtyFlags = -1L;

    public StatusTabPagerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public StatusTabPagerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent gets slots 5, 2, 4, 3 and 1 as its ImageView, StatusBar, CustomTabLayout,
        // LinearLayout and ViewPager, and the 0 means there are no observed fields.
        super(bindingComponent, root, 0, (ImageView) bindings[5], (StatusBar) bindings[2], (CustomTabLayout) bindings[4], (android.widget.LinearLayout) bindings[3], (androidx.viewpager.widget.ViewPager) bindings[1]);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 is the only flag used, and it keeps hasPendingBindings true until a pass
            // runs.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // No view is changed here, and resetting the flags is all a pass does.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

}
