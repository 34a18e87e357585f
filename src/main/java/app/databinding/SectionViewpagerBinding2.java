/*
 * Binds a view-pager section layout. The first constructor maps the layout's 14 views into an
 * array, and the second casts each slot to its widget type, hands slots 1 to 13 to the parent
 * class and keeps slot 0, the root LinearLayout, itself. Two variables, a view model and an action
 * handler, are stored by their setters. Each setter marks its own bit in mDirtyFlags and asks for
 * a rebind. executeBindings only clears those bits and writes nothing to the views, so the
 * variables just stay in the fields the setters assign.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class SectionViewpagerBinding2 extends SectionViewpagerBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public SectionViewpagerBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the number of slots mapBindings fills, and the second constructor reads indices 0
        // through 13, so the count must match the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public SectionViewpagerBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (com.google.android.material.tabs.TabLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.view.View) bindings[9]
            , (com.google.android.material.tabs.TabLayout) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[12]
            , (androidx.viewpager.widget.ViewPager) bindings[13]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each mapped view has its tag cleared once mapBindings has read it.
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        this.sectionContainer.setTag(null);
        this.tabContainer.setTag(null);
        this.filterContainer.setTag(null);
        this.refreshLayout.setTag(null);
        this.titleText.setTag(null);
        this.tabLayout.setTag(null);
        this.bottomContainer.setTag(null);
        this.divider.setTag(null);
        this.secondTabLayout.setTag(null);
        this.subtitleText.setTag(null);
        this.separator.setTag(null);
        this.viewPager.setTag(null);
        // Links this binding to root only after every view field is assigned and its tag cleared.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so any pending view model (0x1) or handler (0x2)
                // bit is replaced by the separate 0x4 bit.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit is a change not yet applied; after construction the value is 0x4, so
            // this returns true until executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 16 and 15 match the ids the two setters pass to notifyPropertyChanged. An object of
        // the wrong type makes the cast throw ClassCastException.
        if (16 == variableId) {
            setViewModel((cn.dratero.forum.presentation.viewmodel.community.SectionViewpagerViewModel) variable);
        }
        else if (15 == variableId) {
            setActionHandler((forum.ui.SectionViewPagerFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable cn.dratero.forum.presentation.viewmodel.community.SectionViewpagerViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR keeps the other pending bits; for example, 0x4 after construction becomes 0x5.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    public void setActionHandler(@Nullable forum.ui.SectionViewPagerFragment ActionHandler) {
        this.mActionHandler = ActionHandler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The parent is given 0 local observable fields, so there is nothing to track and every
        // call returns false.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears every pending bit without touching the views, so hasPendingBindings turns
            // false after one pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
