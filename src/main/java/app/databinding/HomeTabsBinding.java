/*
 * Binds a home layout: a ConstraintLayout root, two linear containers, a tab strip, an image and a
 * pager, with no variables or bound expressions. The constructor maps six slots through
 * mapBindings, hands slots 1 to 5 to the parent in the parent's own order and clears the root's
 * tag. invalidateAll sets bit 0x1 and requests a pass, and executeBindings resets the flags to
 * zero. So hasPendingBindings is true only between those two calls.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class HomeTabsBinding extends ViewPagerTabsBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 5 follow the order of these ids; slot 0 is the root ConstraintLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.dratero.forum.R.id.commentCount, 1);
        sViewsWithIds.put(cn.dratero.forum.R.id.layoutTabHome, 2);
        sViewsWithIds.put(cn.dratero.forum.R.id.tabs, 3);
        sViewsWithIds.put(cn.dratero.forum.R.id.layoutTabMine, 4);
        sViewsWithIds.put(cn.dratero.forum.R.id.viewPager, 5);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // dirty flag
    public  long dirtyFlags = -1;

    public HomeTabsBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public HomeTabsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are reordered from slot order: the image from 4, layoutTabHome from 2, tabs
        // from 3, commentCount from 1 and viewPager from 5.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (com.google.android.material.tabs.TabLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.viewpager.widget.ViewPager) bindings[5]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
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
        // Returns true for every id without storing the value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }



    @Override
    public void executeBindings() {
        // There is nothing to bind, so this only resets the flags.
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
}
