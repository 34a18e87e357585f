/*
 * Binds a user's avatar image under a RelativeLayout root. setVariable routes id 10 to setUser,
 * which stores the user, sets bit 0x1 and requests a rebind. executeBindings then reads the avatar
 * string from the user and passes it to setImageAvatar on avatarView. invalidateAll sets bit 0x2,
 * so either a new user or a full rebind reloads the image.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class UserAvatarBinding extends UserBinding2  {

    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * With no id map, the root and the avatar view are found by their binding tags, filling an
     * array of 2.
     */
    public static final android.util.SparseIntArray viewsWithIds = null;
    @NonNull
    public final android.widget.RelativeLayout rootLayout;
    @NonNull
    public final android.widget.ImageView avatarView;

    public long dirtyFlags = -1L;
    public UserAvatarBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includedLayouts, viewsWithIds));
    }
    public UserAvatarBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class takes no views, so both views are kept in this class's own fields.
        super(bindingComponent, root, 0
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.avatarView = (android.widget.ImageView) bindings[1];
        // The tag is cleared after mapBindings has used it to find the view.
        this.avatarView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (10 == variableId) {
            setUser((cn.dratero.forum.data.entity.UserEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUser(@Nullable cn.dratero.forum.data.entity.UserEntity User) {
        this.user = User;
        synchronized(this) {
            dirtyFlags |= 0x1L;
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
            // Copying and zeroing the flags under the lock lets a setUser call during this pass
            // schedule a fresh pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String userAvatar = null;
        cn.dratero.forum.data.entity.UserEntity user = UserAvatarBinding.this.user;

        // Example: the constructor sets 0x2, setUser makes it 0x3, and 0x3 & 0x3 is nonzero. With
        // a null user, the avatar string stays null and setImageAvatar is still called with null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (user != null) {
                    userAvatar = user.getAvatar();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            cn.dratero.base.mvvm.binding.viewadapter.image.ViewAdapter.setImageAvatar(this.avatarView, userAvatar);
        }
    }
}
