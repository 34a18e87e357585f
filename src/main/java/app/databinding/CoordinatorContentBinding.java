/*
 * Binds a layout that declares no variables: the constructor pulls 15 views out of the inflated
 * tree, passes 14 of them to CoordinatorFormBinding and keeps the root LinearLayout itself.
 * mapBindings fills the bindings array, with slot 0 for the root and slots 1 to 14 from the id
 * table built in the static block. No expression is bound, so executeBindings only clears the
 * dirty flags and a rebind changes nothing on screen.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class CoordinatorContentBinding extends CoordinatorFormBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry pairs a key with its slot in the bindings array; slots 1 to 14 match the
        // casts in the second constructor, so adding a view needs both an entry here and a cast
        // there.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131361939, 1);
        sViewsWithIds.put(2131362021, 2);
        sViewsWithIds.put(2131361903, 3);
        sViewsWithIds.put(2131363436, 4);
        sViewsWithIds.put(2131362578, 5);
        sViewsWithIds.put(2131362903, 6);
        sViewsWithIds.put(2131362922, 7);
        sViewsWithIds.put(2131362199, 8);
        sViewsWithIds.put(2131362617, 9);
        sViewsWithIds.put(2131362203, 10);
        sViewsWithIds.put(2131362587, 11);
        sViewsWithIds.put(2131363186, 12);
        sViewsWithIds.put(2131361960, 13);
        sViewsWithIds.put(2131362945, 14);
    }
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public CoordinatorContentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the size of the bindings array: slot 0 for the root plus the 14 listed views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public CoordinatorContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (android.view.View) bindings[1]
            , (android.widget.Button) bindings[13]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[2]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[10]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[4]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tag mapBindings used to place the root, before setRootTag stores this binding
        // on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // Reports every id as set and keeps nothing, because there is no variable to store.
        boolean variableSet = true;
        return variableSet;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }



    @Override
    public void executeBindings() {
        // With nothing to bind, clearing the flags is the whole pass, and hasPendingBindings
        // returns false afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    public long mDirtyFlags = 0xffffffffffffffffL;
}
