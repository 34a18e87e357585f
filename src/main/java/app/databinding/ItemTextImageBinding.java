/*
 * Binds a settings-style row. setTitle and setSubtitle store strings and set bits 0x1 and 0x2.
 * executeBindings writes the title into the text view and passes the subtitle string to loadImage
 * for the icon. Each view is touched only when its own bit or the full-rebind bit 0x4 is set, so
 * changing one string does not redo the other view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.dratero.basekt.ui.BindingAdapterKt;

public class ItemTextImageBinding extends SettingItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The view with this id goes to slot 3. Slot 0 is the root, 1 the icon and 2 the text
        // view.
        sViewsWithIds.put(2131362560, 3);
    }
    @NonNull
    public final RelativeLayout rootLayout;

    public ItemTextImageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public ItemTextImageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[3]
            , (TextView) bindings[2]
            );
        // icon and actionText are superclass fields set by the super call above, so they can be
        // used here.
        this.icon.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.actionText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone passes both the 0x6 and 0x5 masks, so a full rebind updates the icon
                // and the text.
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
        // Id 6 is the title and id 9 the subtitle. Both setters override superclass methods, so
        // calls made through the superclass type also set the dirty bits.
        if (6 == variableId) {
            setTitle((String) variable);
        }
        else if (9 == variableId) {
            setSubtitle((String) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setTitle(@Nullable String title) {
        this.title = title;
        synchronized(this) {
            // Bit 0x1 marks only the title, so a title change does not reload the image.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setSubtitle(@Nullable String subtitle) {
        this.subtitle = subtitle;
        synchronized(this) {
            // Bit 0x2 marks the subtitle, which is the string passed to the image load.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both fields are read on every pass, and the masks below decide which views are touched.
        String title = ItemTextImageBinding.this.title;
        String subtitle = ItemTextImageBinding.this.subtitle;

        // 0x6 covers the subtitle bit plus full rebind. After setTitle alone the flags are 0x1,
        // and 0x1 & 0x6 is 0, so there is no image load. After setSubtitle, 0x2 & 0x6 is 0x2, so
        // the icon reloads with the fixed arguments 4.0f, 1, a drawable from the icon's context,
        // null and TRUE.
        if ((dirtyFlags & 0x6L) != 0) {
            ImageView icon = ItemTextImageBinding.this.icon;
            BindingAdapterKt.loadImage(icon, subtitle, 4.0f, 1, AppCompatResources.getDrawable(icon.getContext(), 2131230906), null, Boolean.TRUE);
        }
        // 0x5 covers the title bit plus full rebind, so a subtitle-only change (0x2) leaves the
        // text untouched. A null title is passed to setText unchanged.
        if ((dirtyFlags & 0x5L) != 0) {
            this.actionText.setText(title);
        }
    }
    // bit 0: title, bit 1: subtitle, bit 2: full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
