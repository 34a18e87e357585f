/*
 * Holds the views of a user profile header (cover and avatar images, name, description, and
 * counters for publications, follows, fans and online time) without binding any data. The
 * constructor looks the views up by id, hands them to UserProfileBindingBase2 in its parameter
 * order and marks the binding dirty. executeBindings only clears the dirty bit and writes no view,
 * so hasPendingBindings is true only between invalidateAll and the next pass.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class UserProfileBinding2 extends UserProfileBindingBase2 {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final android.util.SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 13 all come from view ids, with each title and number text in its own slot;
        // slot 0 is the root.
        viewsWithIds.put(R.id.header_layout, 1);
        viewsWithIds.put(R.id.header_cover_image, 2);
        viewsWithIds.put(R.id.header_avatar_image, 3);
        viewsWithIds.put(R.id.header_user_desc_text, 4);
        viewsWithIds.put(R.id.header_publish_num_num_text, 5);
        viewsWithIds.put(R.id.header_publish_num_title_text, 6);
        viewsWithIds.put(R.id.header_follow_num_num_text, 7);
        viewsWithIds.put(R.id.header_follow_num_title_text, 8);
        viewsWithIds.put(R.id.header_header_follower_num_num_text, 9);
        viewsWithIds.put(R.id.header_fans_num_title_text, 10);
        viewsWithIds.put(R.id.header_online_time_num_text, 11);
        viewsWithIds.put(R.id.header_online_time_title_text, 12);
        viewsWithIds.put(R.id.header_user_name_text, 13);
    }

    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    public long dirtyFlags = -1L;

    public UserProfileBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots covers indices 0 through 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, includes, viewsWithIds));
    }

    public UserProfileBinding2(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Arguments follow the superclass constructor's parameter order, not slot order, so
        // reordering either side requires matching the other.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.LinearLayout) bindings[12]
                , (android.widget.RelativeLayout) bindings[1]
                , (android.widget.LinearLayout) bindings[9]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[10]
        );
        // The root is the only view this class keeps; every other view lives in the superclass.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 is the only dirty bit; it stays set until the next executeBindings.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every variable id is reported as set; no value is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // The pass consists only of clearing the flag, which makes hasPendingBindings return
        // false.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
