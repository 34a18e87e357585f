/*
 * Binds a layout whose four mapped views have no data expressions: it casts them into the parent
 * binding and tracks a single dirty bit. The constructor maps the root plus three views found by
 * resource id, then invalidates so the framework runs one bind pass that writes nothing.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class SearchBarBinding extends CommentInputBinding2 {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long mDirtyFlags = -1L;

    static {
        // Each entry maps a view id to a slot in the bindings array; slot 0 is the root, so these
        // fill slots 1 to 3.
        sViewsWithIds.put(2131363235, 1);
        sViewsWithIds.put(2131362205, 2);
        sViewsWithIds.put(2131362474, 3);
    }

    public SearchBarBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root plus the three id-mapped views, with no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public SearchBarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (EditText) bindings[2]
                , (ImageView) bindings[3]
                , (LinearLayout) bindings[0]
                , (TextView) bindings[1]
        );
        this.inputContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only bit this binding uses.
            mDirtyFlags = 0x1L;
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
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // There is nothing to push to views, so a bind pass only clears the flag, which makes
        // hasPendingBindings return false until the next invalidateAll.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
