/*
 * Shows a user's avatar and username inside a LinearLayout by copying them from a UserEntity set
 * through setUser, or through setVariable with id 10. Setting the user marks bit 0x1 and requests
 * a rebind, while invalidateAll sets bit 0x2. executeBindings copies and clears mDirtyFlags under
 * the lock, then, if either bit was set, reads both strings from the user and hands them to the
 * image ViewAdapter and to TextViewBindingAdapter.setText.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemGuruBinding extends UserItemBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public ItemGuruBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root layout, 1 the avatar ImageView and 2 the name TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ItemGuruBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.avatar.setTag(null);
        this.nameView.setTag(null);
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
        // Id 10 is the user; the same number is sent to notifyPropertyChanged in setUser, so the
        // two must stay in step.
        if (10 == variableId) {
            setUser((cn.dratero.forum.data.entity.UserEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUser(@Nullable cn.dratero.forum.data.entity.UserEntity User) {
        this.mUser = User;
        synchronized(this) {
            // OR keeps a pending 0x2 from invalidateAll; either bit alone is enough for
            // executeBindings to refresh.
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
            // Copying and then zeroing inside the lock means a setUser that arrives during binding
            // sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after setUser the flags are 0x1, and 0x1 & 0x3 is nonzero, so both views
        // refresh; with flags at 0 all work is skipped.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null user yields null for both the avatar and the name, and both still reach the
            // adapters rather than being skipped.
            java.lang.String userAvatar = mUser != null ? mUser.getAvatar() : null;
            java.lang.String userUsername = mUser != null ? mUser.getUsername() : null;
            cn.dratero.base.mvvm.binding.viewadapter.image.ViewAdapter.setImageAvatar(this.avatar, userAvatar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, userUsername);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
