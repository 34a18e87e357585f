/*
 * Binds a layout holding a tab strip, a pager, an image, a plain view and an included header, and
 * lets the header's left image close the bound activity. The constructor resolves views through
 * mapBindings, attaches the header as a contained binding and calls invalidateAll, which sets bit
 * 0x2 in dirtyFlags and requests a pass. executeBindings reads and clears dirtyFlags under the
 * object lock. While bit 0x2 is set, it gives the header its click listener and title, then runs
 * the header's own bindings. Bit 0x1 marks a new activity, which clicks read at click time.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

public class ActivityMyStoryBinding2 extends ActivityMyStoryBinding implements app.binding.callback.PositionClickListener.ItemClickCallback {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root, includes one common_header layout, and its binding lands in slot 2 of
        // the six-slot bindings array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"common_header"},
            new int[] {2},
            new int[] {cn.dratero.forum.R.layout.common_header});
        // Each put pairs a view id with the bindings-array slot its view fills; slot 0 is the root
        // and slot 2 is the included header.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131363451, 1);
        sViewsWithIds.put(cn.dratero.forum.R.id.tabs, 3);
        sViewsWithIds.put(2131363458, 4);
        sViewsWithIds.put(cn.dratero.forum.R.id.viewPager, 5);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @Nullable
    public final app.databinding.IncludeTitleBarBinding commonHeader;
    @Nullable
    public final android.view.View.OnClickListener backListener;
    // dirty flag
    public  long dirtyFlags = -1;

    public ActivityMyStoryBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ActivityMyStoryBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent's order, not slot order: tabs from slot 3, the plain view
        // from 1, the image from 4 and the pager from 5.
        super(bindingComponent, root, 0
            , (com.google.android.material.tabs.TabLayout) bindings[3]
            , (android.view.View) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (androidx.viewpager.widget.ViewPager) bindings[5]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.commonHeader = (app.databinding.IncludeTitleBarBinding) bindings[2];
        setContainedBinding(this.commonHeader);
        setRootTag(root);
        // listeners
        backListener = new app.binding.callback.PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, not an OR, so a pending 0x1 bit is dropped;
                // executeBindings only acts on 0x2 anyway.
                dirtyFlags = 0x2L;
        }
        // The header is invalidated as well, so its own bindings rerun with the title and listener
        // pushed here.
        commonHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included header counts as pending work for this binding.
        if (commonHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        commonHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 15 is the activity variable; any other id returns false so the caller knows the value
        // was not applied.
        if (15 == variableId) {
            setActivity((cn.dratero.forum.presentation.view.mine.MyStoryActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivity(@Nullable cn.dratero.forum.presentation.view.mine.MyStoryActivity Activity) {
        this.activity = Activity;
        synchronized(this) {
            // The OR keeps any pending invalidate-all bit, so 0x2 becomes 0x3.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // The activity is read at click time, so a later setActivity takes effect without a
        // rebind; a null activity makes the click do nothing.
        cn.dratero.forum.presentation.view.mine.MyStoryActivity activity = ActivityMyStoryBinding2.this.activity;
        // activity != null
        boolean activityJavaLangObjectNull;



        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {


            activity.finish();
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copying and clearing under the lock means a flag set during this pass survives for
            // the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Only an invalidate-all pushes the listener and title; a dirtyFlags of 0x1 left by
        // setActivity alone skips this block.
        if ((dirtyFlags & 0x2L) != 0) {

                this.commonHeader.setImgLeftClick(backListener);
                this.commonHeader.setTitle(getRoot().getResources().getString(2131886579));
        }
        // Runs the header's pending bindings after its inputs have been set above.
        executeBindingsOn(commonHeader);
    }
}
