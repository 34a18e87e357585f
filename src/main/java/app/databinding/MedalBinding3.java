/*
 * Shows one medal image from a MediaEntity. setMediaEntity sets bit 0x1 and invalidateAll sets bit
 * 0x2. Either bit makes executeBindings read the medal URL and pass it to
 * BindingAdapterKt.loadImage for medalImage. No observers are registered, so changes inside the
 * entity show only after it is set again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.dratero.basekt.ui.BindingAdapterKt;
import cn.dratero.forum.data.entity.MediaEntity;

public class MedalBinding3 extends MediaItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Both are null: there are no includes and no id-only views. mapBindings finds container
        // in slot 0 and medalImage in slot 1 from binding tags alone.
        includedLayouts = null;
        sViewsWithIds = null;
    }


    public long mDirtyFlags = -1L;
    @NonNull
    public final RelativeLayout container;
    @NonNull
    public final ImageView medalImage;


    public MedalBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includedLayouts, sViewsWithIds));
    }

    public MedalBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.container = (RelativeLayout) bindings[0];
        this.container.setTag(null);
        this.medalImage = (ImageView) bindings[1];
        this.medalImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mediaMedal_url = null;
        MediaEntity media = mMedia;

        if ((dirtyFlags & 0x3L) != 0) {


            // With a null entity the URL stays null and is still passed to loadImage, so the
            // adapter decides what a missing medal shows.
            if (media != null) {
                // read media.medal_url
                mediaMedal_url = media.getMedal_url();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapterKt.loadImage(this.medalImage, mediaMedal_url, 0.0f, 0, null, null, null);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x2 alone passes the 0x3 mask.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 10 is the id setMediaEntity notifies. Other ids return false.
        if (10 == variableId) {
            setMediaEntity((MediaEntity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setMediaEntity(@Nullable MediaEntity MediaEntity) {
        // Stored before flagging, so the scheduled pass loads the new medal.
        this.mMedia = MediaEntity;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
