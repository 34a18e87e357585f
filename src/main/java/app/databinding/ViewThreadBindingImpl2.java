/*
 * Holds the views of a thread detail screen and stores a view model without binding it. The
 * constructor maps six slots and passes all of them to the superclass, keeping no view field of
 * its own. setVariable with id 16 stores the view model through setViewThreadVM, which sets no
 * dirty bit, and executeBindings only clears mDirtyFlags.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ViewThreadBindingImpl2 extends ViewThreadBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 1 to 5 are found by ID; slot 0 comes from its binding tag.
        sViewsWithIds.put(R.id.collapsible_toolbar, 1);
        sViewsWithIds.put(R.id.more_action_layout, 2);
        sViewsWithIds.put(R.id.starView, 3);
        sViewsWithIds.put(R.id.activity_bar, 4);
        sViewsWithIds.put(R.id.reply_list, 5);
    }

    public ViewThreadBindingImpl2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ViewThreadBindingImpl2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Superclass order: slot 0 (LinearLayout), slot 1 (image), slot 3 (frame), slot 2 (text),
        // slot 5 (plain view), then slot 4 (the DWebView).
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[5]
            , (cn.dratero.webview.DWebView) bindings[4]
            );
        this.headerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Only id 16 is accepted; every other id returns false and stores nothing.
        if (16 == variableId) {
            setViewThreadVM((cn.dratero.community.view.viewthread.ViewThreadVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewThreadVM(@Nullable cn.dratero.community.view.viewthread.ViewThreadVM ViewThreadVM) {
        // Assigns the field only; no rebind is requested.
        this.viewModel = ViewThreadVM;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is bound; clearing the flags makes hasPendingBindings return false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): null
    flag mapping end*/
}
