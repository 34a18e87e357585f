/*
 * Binds a thread message item: a root LinearLayout holding author and content texts, which are
 * passed to ThreadMessageItemBinding3. setThreadMessage stores the entity, sets bit 0x1 and
 * requests a rebind, while invalidateAll sets bit 0x2. executeBindings takes and clears both bits
 * under the lock. If either was set, it writes the entity's author and content into the two texts.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ThreadMessageItemBinding4 extends ThreadMessageItemBinding3 {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public ThreadMessageItemBinding4(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root, the author text and the content text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ThreadMessageItemBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.authorText.setTag(null);
        this.contentText.setTag(null);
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
        // 10 matches the id setThreadMessage passes to notifyPropertyChanged; any other id returns
        // false.
        if (10 == variableId) {
            setThreadMessage((cn.dratero.forum.data.entity.ThreadMessageEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setThreadMessage(@Nullable cn.dratero.forum.data.entity.ThreadMessageEntity ThreadMessage) {
        this.mThreadMessage = ThreadMessage;
        synchronized(this) {
            // OR keeps any pending full refresh, so 0x2 becomes 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The copy and the reset happen under one lock, so a setter racing this pass leaves
            // its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Either bit triggers the write. For example, setThreadMessage after construction leaves
        // 0x3, and 0x3 & 0x3 is nonzero, so both texts update in one pass.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null entity, both texts are passed null instead of calling the getters.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.authorText, mThreadMessage != null ? mThreadMessage.getAuthor() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentText, mThreadMessage != null ? mThreadMessage.getContent() : null);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
