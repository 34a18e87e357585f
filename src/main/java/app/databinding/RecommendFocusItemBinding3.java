/*
 * Shows one RecommendFocusEntity as a row with a cover image above an included divider layout.
 * Setting the entity marks dirty bit 1 and requests a rebind. The next executeBindings pass reads
 * the image address from the entity and passes it to the image loader along with a drawable from
 * resources. It then runs the divider's own pending bindings. The divider shares this binding's
 * lifecycle owner, pending state and invalidation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import cn.dratero.basekt.ui.BindingAdapterKt;
import cn.dratero.forum.data.entity.RecommendFocusEntity;

import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Loads the mFocus cover image and flushes the included divider binding.
 */
public class RecommendFocusItemBinding3 extends RecommendFocusBinding{

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;
    @NonNull
    public final LinearLayout container;
    @Nullable
    public final TextBinding divider;

    static {
        // Three slots: the root at 0, the cover at 1 and the included divider at 2; the include
        // declared on slot 0's layout puts its binding into slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[]{"item_today_focus_divider"}, new int[]{2}, new int[]{2131558834});
        sViewsWithIds = null;
    }

    public RecommendFocusItemBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public void setEntity(@Nullable RecommendFocusEntity entity) {
        this.mFocus = entity;
        synchronized (this) {
            // Bit 1 marks a changed entity and bit 2, set by invalidateAll, marks a full rebind;
            // executeBindings tests both with mask 3.
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        RecommendFocusEntity entity = this.mFocus;
        String imageUrl = null;

        // With a null entity imageUrl stays null, but the loader below still runs and receives
        // null.
        if ((dirtyFlags & 3L) != 0L && entity != null) {
            imageUrl = entity.getImage();
        }

        if ((dirtyFlags & 3L) != 0L) {
            BindingAdapterKt.loadSImage(this.cover, imageUrl, 4f, 2,
                    AppCompatResources.getDrawable(cover.getContext(), 2131230907), null, null);
        }

        // This runs outside the mask check, so the divider is flushed on every pass, even when
        // only the divider itself is pending.
        ViewDataBinding.executeBindingsOn(this.divider);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // The row counts as pending while the included divider has work, even if this binding's
        // own flags are 0.
        if (this.divider.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        this.divider.invalidateAll();
        this.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.divider.setLifecycleOwner(lifecycleOwner);
    }

    public RecommendFocusItemBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (SimpleDraweeView) bindings[1]);
        this.cover.setTag(null);
        this.container = ((LinearLayout) bindings[0]);
        this.container.setTag(null);
        this.divider = ((TextBinding) bindings[2]);
        this.setContainedBinding(this.divider);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (10 == variableId) {
            this.setEntity((RecommendFocusEntity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
