/*
 * Binds a chat screen's layout (a root and eight child views) to typed fields and tracks pending
 * work in one dirty-flag word. mapBindings collects the views into a nine-slot array. The
 * constructor hands those views to the superclass by slot order and then schedules the first
 * rebind. Setting the view model ORs in bit 0x1 and requests a rebind, while invalidateAll
 * replaces the flags with 0x2. executeBindings only clears the flags, because no view here reads
 * the model.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ChatFragmentBinding extends ChatLayoutBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public ChatFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of nine entries: slot 0 is the root LinearLayout and slots 1
        // to 8 are the views passed upward. The count must be at least the highest slot read plus
        // one, or the casts below index past the end.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ChatFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable local fields. With none registered, onFieldChange has
        // nothing to react to.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        // The root itself is held in its own field, since the superclass only takes the eight
        // child views.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.sendButton.setTag(null);
        this.inputEdit.setTag(null);
        this.emojiButton.setTag(null);
        this.imageButton.setTag(null);
        this.bottomBar.setTag(null);
        this.messageList.setTag(null);
        this.refreshLayout.setTag(null);
        this.emptyText.setTag(null);
        // setRootTag attaches this binding to the root view, which is done only after every field
        // is assigned.
        setRootTag(root);
        // Called last so the first requested rebind runs against fully wired fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR, so a full invalidation replaces any pending model bit
                // 0x1 with 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 16 is accepted. setVariable(16, vm) casts and stores vm and returns
        // true. Any other id returns false and changes nothing. An object of the wrong type under
        // id 16 throws ClassCastException.
        if (16 == variableId) {
            setViewModel((cn.dratero.mine.ui.ChatVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable cn.dratero.mine.ui.ChatVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR keeps bits that are already pending, such as 0x2 from an earlier invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears under the same lock the setters use, so no flag write interleaves with the
            // reset.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
