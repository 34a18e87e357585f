/*
 * Binds three independent strings to a header row. Each setter stores its field, sets its own
 * dirty bit and schedules a rebind. executeBindings then writes only the views whose own bit or
 * the all-bit 0x8 is set. The views are passed up to TitleInfoBinding, which holds them as icon,
 * titleView, subtitleView and detailView.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The thread head: mTitle is the author, mSubtitle the avatar url and mDetail the time.
 */
public class ItemUserInfoBinding2 extends TitleInfoBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public ItemUserInfoBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root plus the four views, all found by binding tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ItemUserInfoBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.icon.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.detailView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is a bit of its own, outside the three setter bits. Each mask in
                // executeBindings includes it, so a full invalidate rebinds every view.
                mDirtyFlags = 0x8L;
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
        // Ids 3, 4 and 11 map to title, subtitle and detail. Any other id returns false.
        boolean variableSet = true;
        if (3 == variableId) {
            setTitle((String) variable);
        }
        else if (4 == variableId) {
            setSubtitle((String) variable);
        }
        else if (11 == variableId) {
            setDetail((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    public void setSubtitle(@Nullable String Subtitle) {
        this.mSubtitle = Subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    public void setDetail(@Nullable String Detail) {
        this.mDetail = Detail;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(11);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each mask pairs one setter bit with 0x8: 0x9 = 0x1|0x8, 0xa = 0x2|0x8 and 0xc = 0x4|0x8.
        // A lone setDetail leaves the flags at 0x4, which passes only the third test, so the title
        // and icon stay untouched.
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, mTitle);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // mSubtitle goes to the icon through the avatar adapter, not to a text view.
            cn.dratero.base.mvvm.binding.viewadapter.image.ViewAdapter.setImageAvatar(this.icon, mSubtitle);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // A null mDetail is written as it is, which clears the detail text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailView, mDetail);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
