/*
 * Binds a tab screen whose only wired behaviour is a close button. The constructor builds a
 * PositionClickListener on this binding, and a full rebind in executeBindings attaches it to the
 * image view. onItemClick then finishes the activity of the fragment last given to setFragment. Of
 * the two setters, only setFragment writes mDirtyFlags; setForumTagViewModel just stores its
 * argument.
 */
package app.databinding;

import android.app.Activity;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import app.binding.callback.PositionClickListener;

import cn.dratero.forum.presentation.viewmodel.community.ForumTagViewModel;

import com.google.android.material.tabs.TabLayout;

import forum.ui.ForumTagFragment4;

public class ForumTagBinding2 extends ForumTagBinding implements PositionClickListener.ItemClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry sends a view with that id to a slot of the six-slot bindings array. Slots 2
        // to 5 come from here, and the constructor hands them to the superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363443, 2);
        sViewsWithIds.put(2131362542, 3);
        sViewsWithIds.put(2131363066, 4);
        sViewsWithIds.put(2131363465, 5);
    }
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ImageView imageView;
    @Nullable
    public final View.OnClickListener finishClickListener;

    public ForumTagBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The six slots are: 0 the root, 1 the image view, and 2 to 5 the views listed in
        // sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public ForumTagBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass expects its arguments in the order slot 3, 4, 2, 5, not in slot order.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[3]
            , (TabLayout) bindings[4]
            , (LinearLayout) bindings[2]
            , (ViewPager) bindings[5]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.imageView = (ImageView) bindings[1];
        this.imageView.setTag(null);
        setRootTag(root);
        // The listener is built once, with source id 1. onItemClick ignores the id, so a click
        // routed through this listener finishes the activity.
        finishClickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit and the only bit executeBindings tests. Setting the
                // fragment alone (0x1) therefore does not reattach the listener.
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 15 takes the fragment and id 16 the view model; any other id returns false.
        if (15 == variableId) {
            setFragment((ForumTagFragment4) variable);
        }
        else if (16 == variableId) {
            setForumTagViewModel((ForumTagViewModel) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    public void setFragment(@Nullable ForumTagFragment4 fragment) {
        // The fragment goes into the field named tagViewModel. onItemClick reads that field at
        // click time, so the latest fragment is used even before a rebind runs.
        this.tagViewModel = fragment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    public void setForumTagViewModel(@Nullable ForumTagViewModel forumTagViewModel) {
        this.forumTagViewModel = forumTagViewModel;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags under the lock means a setter that runs during this
            // pass marks bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // The listener instance never changes, so attaching it once per full rebind is enough.
        if ((dirtyFlags & 0x4L) != 0) {
            this.imageView.setOnClickListener(finishClickListener);
        }
    }

    @Override
    public final void onItemClick(int sourceId , View view) {
        // The field is read on each click. With a null fragment the click does nothing.
        Fragment fragment = tagViewModel;

        if (fragment != null) {
            Activity fragmentActivity = fragment.getActivity();

            // getActivity can return null when the fragment is not attached to an activity, and
            // this check skips finish in that case.
            if (fragmentActivity != null) {
                fragmentActivity.finish();
            }
        }
    }
    // bit 0: fragment, bit 2: full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
