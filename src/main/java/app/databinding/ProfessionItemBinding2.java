/*
 * Shows one profession entry as an icon and a title inside a row. A setter stores the entity,
 * marks a dirty bit and asks for a rebind; executeBindings later takes and clears the dirty bits
 * under the lock and pushes the icon and title into the views. Bit 0x1 marks a new entity and 0x2
 * a full invalidation, and either bit triggers the same update.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.dratero.base.mvvm.binding.viewadapter.image.ViewAdapter;
import cn.dratero.forum.data.entity.ProfessionEntity;

public class ProfessionItemBinding2 extends ProfessionItemBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    public long mDirtyFlags = -1L;

    @NonNull
    public final LinearLayout mboundView0;

    public ProfessionItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots are mapped: the root row, the icon and the title, with no includes and no
        // extra id lookups.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public ProfessionItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (TextView) bindings[2]
        );
        // Tags are cleared once the views are mapped; invalidateAll then schedules the first bind.
        this.iconImage.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only the full-rebind bit, which mask 0x3 in executeBindings still catches, so
            // both views are refreshed even before any entity is set.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 10 is accepted; any other id returns false so the caller knows nothing
        // was stored.
        if (10 == variableId) {
            setProfession((ProfessionEntity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setProfession(@Nullable ProfessionEntity Profession) {
        this.mProfession = Profession;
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

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ProfessionEntity profession = this.mProfession;
        String professionTitle;
        String professionIcon = null;

        // Mask 0x3 covers both bits. With a null entity, title and icon stay null and both
        // adapters receive null, so the row does not keep the previous entry's values.
        if ((dirtyFlags & 0x3L) != 0 && profession != null) {
            professionTitle = profession.getTitle();
            professionIcon = profession.getIcon();
        } else {
            professionTitle = null;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ViewAdapter.setImageAvatar(this.iconImage, professionIcon);
            TextViewBindingAdapter.setText(this.nameText, professionTitle);
        }
    }
}
