/*
 * Holds the views of a reply editor plus an included title bar layout, and keeps the included
 * TitleBarBinding in step with this binding. Invalidation, pending-work checks, the lifecycle
 * owner and each binding pass are all forwarded to the title bar. Changes the title bar reports
 * set bit 0x1 of mDirtyFlags here. No variable of its own is bound, so executeBindings only clears
 * the bits and runs the title bar's pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class ReplyEditBinding extends EditInputBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    public static final SparseIntArray VIEW_IDS;

    static {
        // Uses eight slots. Slot 0, the root, includes one layout, title_bar_layout, whose binding
        // is placed in slot 1 and later cast to TitleBarBinding.
        INCLUDES = new ViewDataBinding.IncludedLayouts(8);
        INCLUDES.setIncludes(0,
                new String[]{"title_bar_layout"},
                new int[]{1},
                new int[]{2131559056});
        // view ids mapped to their binding slots
        VIEW_IDS = new SparseIntArray();
        // Slots 2 to 7 come from these ids and are passed to the superclass as two EditTexts and
        // four TextViews.
        VIEW_IDS.put(2131362176, 2);
        VIEW_IDS.put(2131362168, 3);
        VIEW_IDS.put(2131363323, 4);
        VIEW_IDS.put(2131363309, 5);
        VIEW_IDS.put(2131363430, 6);
        VIEW_IDS.put(2131362747, 7);
    }

    @NonNull
    public final LinearLayout containerLayout;
    public long mDirtyFlags;

    public ReplyEditBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, INCLUDES,
                VIEW_IDS));
    }

    public ReplyEditBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of locally observed fields. The included title bar is watched as
        // local field 0, which onFieldChange routes to onTitleBarChanged.
        super(bindingComponent, root, 1, (EditText) bindings[3], (EditText) bindings[2]
                , (TextView) bindings[7], (TitleBarBinding) bindings[1]
                , (TextView) bindings[5], (TextView) bindings[4],
                (TextView) bindings[6]);
        this.mDirtyFlags = -1L;
        this.containerLayout = (LinearLayout) bindings[0];
        this.containerLayout.setTag(null);
        // Registers the title bar as a contained binding, so its rebind requests go through this
        // binding.
        this.setContainedBinding(this.titleBar);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included title bar also counts as pending work here.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // Invalidation also reaches the title bar, so both are rewritten in the next pass.
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onTitleBarChanged((TitleBarBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the title bar uses the same lifecycle owner as this binding.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs any pending title bar bindings in the same pass.
        ViewDataBinding.executeBindingsOn(this.titleBar);
    }

    public final boolean onTitleBarChanged(TitleBarBinding TitleBar, int fieldId) {
        switch (fieldId) {
            // 0 means the whole title bar binding changed
            case 0: {
                synchronized (this) {
                    // Sets bit 0x1 and returns true to report the change; any other field id
                    // returns false.
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
}
