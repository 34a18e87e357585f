/*
 * Binds a RecommendFocusEntity to one row: its title goes to titleText and its tag_icon URL to
 * tagIconImage through BindingAdapterKt.loadImage. setRecommendFocus stores the entity, marks bit
 * 0x1 and asks for a rebind, invalidateAll marks bit 0x2, and executeBindings redraws both views
 * when either bit is set. All three views are found by tag, so the id table is null and the
 * superclass receives no views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class RecommendFocusItemBinding2 extends RecommendFocusItemBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.ImageView tagIconImage;
    @NonNull
    public final android.widget.TextView titleText;

    public RecommendFocusItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root at 0, the icon at 1 and the title at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public RecommendFocusItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tagIconImage = (android.widget.ImageView) bindings[1];
        this.tagIconImage.setTag(null);
        this.titleText = (android.widget.TextView) bindings[2];
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full invalidation; executeBindings tests it together with 0x1
                // through the 0x3 mask.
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
        // Only id 10 is routed to setRecommendFocus; any other id returns false so the caller
        // knows it was not handled.
        if (10 == variableId) {
            setRecommendFocus((cn.dratero.forum.data.entity.RecommendFocusEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public void setRecommendFocus(@Nullable cn.dratero.forum.data.entity.RecommendFocusEntity RecommendFocus) {
        // The field is written before the flag, so the pass that requestRebind schedules reads the
        // new entity; null is accepted.
        this.mFocus = RecommendFocus;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of property 10 are told of the change before the rebind is scheduled.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String focusTitle = null;
        // Read once into a local so both getters use the same entity even if a setter runs during
        // the pass.
        cn.dratero.forum.data.entity.RecommendFocusEntity mFocus = RecommendFocusItemBinding2.this.mFocus;
        java.lang.String focusTagIcon = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null mFocus passes a null title and a null icon URL on to the views.
                if (mFocus != null) {
                    // read mFocus.title
                    focusTitle = mFocus.getTitle();
                    // read mFocus.tag_icon
                    focusTagIcon = mFocus.getTag_icon();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The writes share the 0x3 test with the reads above, so the views change only in a
            // pass where the values were just recomputed.
            cn.dratero.basekt.ui.BindingAdapterKt.loadImage(this.tagIconImage, focusTagIcon, 0.0f, 0, null, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, focusTitle);
        }
    }
    /**
     * Starts all ones, but the constructor's invalidateAll overwrites it with 0x2 before any pass.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
