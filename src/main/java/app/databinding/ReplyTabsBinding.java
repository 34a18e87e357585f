/*
 * Wraps a tabbed reply layout: a LinearLayout root with a TabLayout and a ViewPager found through
 * viewIdMap and handed to the parent binding. Two variables can be set: 15, a ReplyTabFragment
 * kept in mTabItem, and 16, a ReplyViewModel kept in mViewModel. Neither setter marks dirty bits
 * or requests a rebind. The single rebind from the constructor only resets the flags, so no view
 * is driven from this class.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import app.mine.ReplyTabFragment;

import cn.dratero.forum.presentation.viewmodel.mine.ReplyViewModel;

import com.google.android.material.tabs.TabLayout;

public class ReplyTabsBinding extends TabReplyBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // These ids fill slots 1 and 2. Slot 0 is the root.
        viewIdMap.put(2131363066, 1);
        viewIdMap.put(2131363465, 2);
    }

    // views
    @NonNull
    public final LinearLayout rootLayout;
    // variables
    public long dirtyFlags = -1L;

    public ReplyTabsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root and the two mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewIdMap));
    }

    public ReplyTabsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no LiveData slots; the tab layout and pager go to the parent in slot order.
        super(bindingComponent, root, 0
                , (TabLayout) bindings[1]
                , (ViewPager) bindings[2]
        );
        this.rootLayout = (LinearLayout) bindings[0];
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
            // 0x4 is the only bit set. With an empty executeBindings, it just marks work as
            // pending until that pass runs.
            dirtyFlags = 0x4L;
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
            // Id 15 takes the fragment and 16 the view model; any other id returns false.
            if (15 == variableId) {
                setPresenter((ReplyTabFragment) variable);
            }
            else if (16 == variableId) {
                setViewModel((ReplyViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setPresenter(@Nullable ReplyTabFragment Presenter) {
        // Stores the fragment under mTabItem only, with no dirty bit and no rebind.
        this.mTabItem = Presenter;
    }
    public void setViewModel(@Nullable ReplyViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so the pass only resets the flags.
            this.dirtyFlags = 0;
        }
    }

}
