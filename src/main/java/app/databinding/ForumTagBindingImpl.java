/*
 * Concrete binding for the one-view tag layout. mapBindings fills a single slot, and that slot is
 * the ViewPager itself. setVariable routes two ids to setters that only store references. A rebind
 * pass just clears the dirty word, so none of the variables reach any view.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.dratero.forum.presentation.view.community.ForumTagActivity;
import cn.dratero.forum.presentation.viewmodel.community.ForumTagViewModel;

public class ForumTagBindingImpl extends ForumTagBinding4  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;

    public ForumTagBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot, and sViewsWithIds is null, so the array holds only the root view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    public ForumTagBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (cn.dratero.base.ui.NoneScrollViewPager) bindings[0]            );
        // The pager is the root here, so its tag is cleared before setRootTag attaches this
        // binding to it.
        this.viewPager.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    public long mDirtyFlags = -1L;
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Any nonzero value makes hasPendingBindings report pending work until executeBindings
            // zeroes it.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Id 15 goes to the activity and id 16 to the view model. Any other id leaves
            // variableSet false so the caller knows it was not consumed. A value of the wrong type
            // for either id throws ClassCastException.
            if (15 == variableId) {
                setActivity((ForumTagActivity) variable);
            }
            else if (16 == variableId) {
                setViewModel((ForumTagViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    /**
     * This setter and setViewModel only store the reference. Neither sets a dirty bit or requests
     * a rebind, and executeBindings reads neither variable.
     */
    public void setActivity(@Nullable ForumTagActivity Activity) {
        this.mActivity = Activity;
    }

    public void setViewModel(@Nullable ForumTagViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // A pass does nothing but reset the word.
            mDirtyFlags = 0;
        }
    }
}
