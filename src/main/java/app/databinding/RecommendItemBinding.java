/*
 * Binds one recommendation entry to a cover image. setRecommend stores the entity, sets bit 0x1
 * and requests a rebind. executeBindings then reads the entity's image string and hands it to
 * loadImage for the cover view. invalidateAll, called from the constructor, sets the full-rebind
 * bit 0x2, so the first pass runs even before any entity is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.dratero.basekt.ui.BindingAdapterKt;
import cn.dratero.forum.data.entity.RecommendEntity;

public class RecommendItemBinding extends RecommendBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The view with this id fills slot 2, the text view handed to the superclass. Slot 1 is
        // the cover and slot 0 the root.
        sViewsWithIds.put(2131363410, 2);
    }
    @NonNull
    public final LinearLayout rootLayout;

    public RecommendItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots in total: root, cover, and the text view found by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public RecommendItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            );
        // Tags are cleared after mapping, and setRootTag then records this binding on the root.
        this.cover.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is plain assignment, so any pending entity bit is dropped. 0x2 on its own
                // still passes the 0x3 mask, so everything is rebound.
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 10 is accepted. Returning false for other ids tells the caller this layout does
        // not use that variable.
        if (10 == variableId) {
            setRecommend((RecommendEntity) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    public void setRecommend(@Nullable RecommendEntity recommend) {
        this.recommend = recommend;
        synchronized(this) {
            // The bit is set under the lock used by executeBindings, so a change made during a
            // bind is picked up by the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing the flags together means each change is handled once.
            mDirtyFlags = 0;
        }
        RecommendEntity recommend = RecommendItemBinding.this.recommend;
        String recommendImage = null;

        // setRecommend(null) gives flags 0x1, and 0x1 & 0x3 is not 0. recommendImage therefore
        // stays null and loadImage is still called with a null source.
        if ((dirtyFlags & 0x3L) != 0) {
                if (recommend != null) {
                    recommendImage = recommend.getImage();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ImageView cover = RecommendItemBinding.this.cover;
            // The drawable is looked up from the cover's own context on each pass. 4.0f and 2 are
            // fixed arguments, whereas the settings row passes 1 in the same position.
            BindingAdapterKt.loadImage(cover, recommendImage, 4.0f, 2, AppCompatResources.getDrawable(cover.getContext(), 2131230907), null, null);
        }
    }
    // bit 0: recommend, bit 1: full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
