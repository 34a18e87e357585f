/*
 * Wraps a reply list layout: a RelativeLayout root plus a SmartRefreshLayout, a TabLayout and a
 * ViewPager found through viewIdMap and handed to the parent binding. Variable 16 takes a ReplyVM,
 * which setViewModel only stores in mViewModel. No view reads it in this class, and the single
 * rebind scheduled by the constructor just resets the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import cn.dratero.mine.view.ReplyVM;

import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ReplyListBinding2 extends ReplyListBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // These ids fill slots 1 to 3. Slot 0 is the root.
        viewIdMap.put(2131363013, 1);
        viewIdMap.put(2131363070, 2);
        viewIdMap.put(2131363444, 3);
    }

    // views
    @NonNull
    public final RelativeLayout rootLayout;
    // variables
    public long dirtyFlags = -1L;

    public ReplyListBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root and the three mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewIdMap));
    }

    public ReplyListBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no LiveData slots are registered. The three views go to the parent in slot
        // order.
        super(bindingComponent, root, 0
                , (SmartRefreshLayout) bindings[1]
                , (TabLayout) bindings[2]
                , (ViewPager) bindings[3]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the only bit ever set here. Since executeBindings only resets flags, the
            // value just marks work as pending.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only variable id 16 is accepted; any other id returns false and stores nothing.
            if (16 == variableId) {
                setViewModel((ReplyVM) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setViewModel(@Nullable ReplyVM ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so the pass only clears the flags.
            this.dirtyFlags = 0;
        }
    }

}
