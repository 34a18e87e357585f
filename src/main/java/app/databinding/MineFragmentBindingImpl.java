/*
 * Builds the concrete binding for a large layout that embeds one included layout. Static tables
 * tell mapBindings where the include and forty other views land in a 42-slot array, and the
 * constructor casts those slots into the parent's fields and registers the include as a child. The
 * include is the one observed local field, so its changes set a dirty bit here. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each forward to it so parent and child
 * stay in step.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class MineFragmentBindingImpl extends ActivityModifyInfoBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Forty-two slots: slot 0 is the root, slot 1 holds the include, and slots 2 to 41 hold
        // the views listed in sViewsWithIds.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(42);
        // Declares that under the root (index 0) an include named mine_item_uploading goes into
        // slot 1, which the constructor casts to ButtonProgressBinding2.
        sIncludes.setIncludes(0
            , new String[] {"mine_item_uploading"}
            , new int[] {1}
            , new int[] {2131558927});
        // Keys are matched against views in the tree and the values are slots; for instance the
        // entry with value 2 becomes bindings[2], passed as the last RelativeLayout argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131363133, 2);
        sViewsWithIds.put(2131362393, 3);
        sViewsWithIds.put(2131363410, 4);
        sViewsWithIds.put(2131363254, 5);
        sViewsWithIds.put(2131362902, 6);
        sViewsWithIds.put(2131362472, 7);
        sViewsWithIds.put(2131363177, 8);
        sViewsWithIds.put(2131362336, 9);
        sViewsWithIds.put(2131362918, 10);
        sViewsWithIds.put(2131363234, 11);
        sViewsWithIds.put(2131363233, 12);
        sViewsWithIds.put(2131362342, 13);
        sViewsWithIds.put(2131362927, 14);
        sViewsWithIds.put(2131363272, 15);
        sViewsWithIds.put(2131362366, 16);
        sViewsWithIds.put(2131362923, 17);
        sViewsWithIds.put(2131363258, 18);
        sViewsWithIds.put(2131362345, 19);
        sViewsWithIds.put(2131362904, 20);
        sViewsWithIds.put(2131363182, 21);
        sViewsWithIds.put(2131362337, 22);
        sViewsWithIds.put(2131362901, 23);
        sViewsWithIds.put(2131363169, 24);
        sViewsWithIds.put(2131362335, 25);
        sViewsWithIds.put(2131362912, 26);
        sViewsWithIds.put(2131363214, 27);
        sViewsWithIds.put(2131362436, 28);
        sViewsWithIds.put(2131362911, 29);
        sViewsWithIds.put(2131363213, 30);
        sViewsWithIds.put(2131362340, 31);
        sViewsWithIds.put(2131362909, 32);
        sViewsWithIds.put(2131363207, 33);
        sViewsWithIds.put(2131363205, 34);
        sViewsWithIds.put(2131362339, 35);
        sViewsWithIds.put(2131362907, 36);
        sViewsWithIds.put(2131362338, 37);
        sViewsWithIds.put(2131362915, 38);
        sViewsWithIds.put(2131362341, 39);
        sViewsWithIds.put(2131362921, 40);
        sViewsWithIds.put(2131362344, 41);
    }
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public MineFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }
    public MineFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, giving one observed field id, which onFieldChange
        // handles as id 0. Arguments are positional and many share a type, so every slot index
        // must match the parent's parameter order exactly.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.TextView) bindings[16]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[7]
            , (ButtonProgressBinding2) bindings[1]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[36]
            , (android.widget.RelativeLayout) bindings[32]
            , (android.widget.RelativeLayout) bindings[29]
            , (android.widget.RelativeLayout) bindings[26]
            , (android.widget.RelativeLayout) bindings[38]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[40]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes this binding the include's parent, so the include's rebind requests are routed
        // through this binding.
        setContainedBinding(this.layoutUploadProgress);
        setRootTag(root);
        // Field initializers have already set mDirtyFlags to all ones, and this call replaces that
        // with 0x2. It also invalidates the include, whose rebind request then goes through the
        // parent registered just above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        layoutUploadProgress.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The include's pending work counts as pending here, so a caller that checks only the
        // parent still sees changes in the child.
        if (layoutUploadProgress.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the include observes with the same lifecycle owner as this binding.
        layoutUploadProgress.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onUploadingChanged((ButtonProgressBinding2) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 sets bit 0x1 and returns true, which tells the framework a rebind is needed; any
     * other field id returns false and leaves the flags alone.
     */
    public final boolean onUploadingChanged(ButtonProgressBinding2 UploadingItem, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Clears the local flags first, then lets the include execute its own pending bindings;
        // this binding evaluates nothing of its own.
        ViewDataBinding.executeBindingsOn(layoutUploadProgress);
    }
    // dirty flag
    public long mDirtyFlags = 0xFFFFFFFFFFFFFFFFL;
}
