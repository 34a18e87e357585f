/*
 * Shows a user tag's icon. The root RelativeLayout and tagIconView are held here, and the
 * superclass receives no views. setUserTag stores the bean and sets dirty bit 0x1, invalidateAll
 * sets 0x2, and either bit makes executeBindings pass the bean's tag_icon string to the loadImage
 * adapter for tagIconView.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class UserTagBinding2 extends UserTagBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because no view is located by id; mapBindings finds both slots through their binding
     * tags.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final android.widget.RelativeLayout rootLayout;
    @NonNull
    public final android.widget.ImageView tagIconView;

    public UserTagBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root at 0 and tagIconView at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public UserTagBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass constructor takes no views, and the 0 means there are no observed fields.
        super(bindingComponent, root, 0
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tagIconView = (android.widget.ImageView) bindings[1];
        this.tagIconView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 passes the 0x3 test, so an invalidation reloads the icon from the
                // current bean.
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
        // 10 is the generated id for the userTag variable; other ids return false.
        if (10 == variableId) {
            setUserTag((cn.dratero.base.entity.UserTagBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUserTag(@Nullable cn.dratero.base.entity.UserTagBean UserTag) {
        this.userTag = UserTag;
        synchronized(this) {
            // Marks the bean as changed under the lock before notifying observers and scheduling
            // the rebind.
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
        // The flags are read and cleared together, so a change arriving mid-bind sets a bit for
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
            java.lang.String userTagTag_icon = null;
            cn.dratero.base.entity.UserTagBean userTag = UserTagBinding2.this.userTag;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null bean leaves the icon string null, and that null is still passed to
                // loadImage.
                if (userTag != null) {
                    // read userTag.tag_icon
                    userTagTag_icon = userTag.getTag_icon();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The remaining arguments are fixed values; only the icon string comes from the bean.
            cn.dratero.basekt.ui.BindingAdapterKt.loadImage(this.tagIconView, userTagTag_icon, 0.0f, 0, null, null, null);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
