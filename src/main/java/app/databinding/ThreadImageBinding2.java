/*
 * Loads the small-image URL of a ThreadImageEntity into an image view inside a relative-layout
 * root. setImage overrides the parent's setter: it stores the entity, sets dirty bit 1, notifies
 * property 10 and requests a rebind. invalidateAll sets bit 2 instead. executeBindings takes a
 * locked snapshot of the flags and, if either bit is set, passes the URL to the image loader,
 * using null when the entity is null.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.dratero.basekt.ui.BindingAdapterKt;
import cn.dratero.forum.data.entity.ThreadImageEntity;

import com.facebook.drawee.view.SimpleDraweeView;

public class ThreadImageBinding2 extends ThreadImageBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * No view is looked up by id. The root and the image view fill the two slots.
     */
    @Nullable
    public static final SparseIntArray viewsWithIds = null;
    public long mDirtyFlags;
    @NonNull
    public final RelativeLayout mboundView0;

    public ThreadImageBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includes, viewsWithIds));
    }

    public ThreadImageBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (SimpleDraweeView) bindings[1]);
        this.mDirtyFlags = -1L;
        // Clears the mapping tag on the image view now that the parent holds it.
        this.imageView.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override // app.databinding.ThreadImageBinding
    public void setImage(@Nullable ThreadImageEntity image) {
        this.image = image;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ThreadImageEntity entity = this.image;
        String url = null;
        // Either bit 1 (new entity) or bit 2 (full refresh) triggers the load. For example, a
        // fresh binding has flags 2, and 2 & 3 = 2, so it still loads, using a null URL when no
        // entity has been set.
        if ((dirtyFlags & 3) != 0 && entity != null) {
            url = entity.getImageSmall();
        }
        if ((dirtyFlags & 3) != 0) {
            // The placeholder drawable is resolved from the image view's own context on every
            // bind.
            BindingAdapterKt.loadSImage(this.imageView, url, 0.0f, 0, AppCompatResources.getDrawable(this.imageView.getContext(), 2131230907), null, Boolean.TRUE);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 10 is the property that setImage announces through notifyPropertyChanged.
        if (10 == variableId) {
            setImage((ThreadImageEntity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
