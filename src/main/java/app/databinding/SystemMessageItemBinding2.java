/*
 * setSystemMessage stores the entity and schedules a rebind, and executeBindings reads it once and
 * writes its note to the TextView in slot 1, which SystemMessageItemBinding receives. The root
 * LinearLayout in slot 0 is kept here. The id table is null, so both views are found by tag, and
 * the 2 passed to mapBindings is their slot count.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds the note of a SystemMessageEntity into titleText. Bit 0x1 tracks the mMessage, and bit 0x2
 * a full invalidation.
 */
public class SystemMessageItemBinding2 extends SystemMessageItemBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public SystemMessageItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public SystemMessageItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.titleText.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The 0x3 mask in executeBindings treats this bit the same as a changed mMessage.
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
        // Only id 10 reaches setSystemMessage; other ids return false and leave the binding
        // unchanged.
        if (10 == variableId) {
            setSystemMessage((cn.dratero.forum.data.entity.SystemMessageEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public void setSystemMessage(@Nullable cn.dratero.forum.data.entity.SystemMessageEntity SystemMessage) {
        // Stored before bit 0x1 is marked, so the scheduled pass reads this value; null is
        // accepted.
        this.mMessage = SystemMessage;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners of property 10 are notified before the rebind is requested.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are copied and cleared under the lock so a mMessage set mid-bind triggers
            // another pass.
            mDirtyFlags = 0;
        }
        java.lang.String systemMessageNote = null;
        // Read once into a local so the null check and getNote see the same entity.
        cn.dratero.forum.data.entity.SystemMessageEntity systemMessage = this.mMessage;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null mMessage leaves the note null, and that null is what titleText receives.
                if (systemMessage != null) {
                    // read systemMessage.note
                    systemMessageNote = systemMessage.getNote();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Runs only when bit 0x1 or 0x2 was set, so any other rebind leaves the text of
            // titleText as it was.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, systemMessageNote);
        }
    }
    /**
     * All ones at first; the constructor's invalidateAll replaces it with 0x2 once the field
     * initializer has run.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
