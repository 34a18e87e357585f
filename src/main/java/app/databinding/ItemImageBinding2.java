/*
 * Binds a relative-layout row that gets three child views from the superclass but has no
 * variables, so each binding pass only clears the dirty flag. The views are found through
 * sViewsWithIds: mapBindings fills a four-slot array with the root at index 0 and the three
 * id-matched views at 1 to 3. The second constructor casts those slots to a SimpleDraweeView, an
 * ImageView and a TextView, in that order.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;

public class ItemImageBinding2 extends AvatarTextBinding3 {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;
    @NonNull
    public final RelativeLayout container;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; the slot numbers must line up with
        // the casts in the three-argument constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362326, 1);
        sViewsWithIds.put(2131362459, 2);
        sViewsWithIds.put(2131363345, 3);
    }

    public ItemImageBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    public ItemImageBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (SimpleDraweeView) bindings[1], (ImageView) bindings[2], (TextView) bindings[3]);
        this.container = ((RelativeLayout) bindings[0]);
        // Clearing the tag drops the marker data binding placed on the view, and setRootTag then
        // ties this binding to the root.
        this.container.setTag(null);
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
        return variableSet;
    }
}
