/*
 * Builds the binding for the account-binding layout. The first constructor collects views into a
 * 19-slot array through mapBindings and the two static tables. The second constructor hands those
 * slots to the superclass and registers the included title bar. The layout has no expressions of
 * its own, so the dirty flags only record that a pass is pending. Each pass clears them and runs
 * the nested title-bar binding. The view model setter only stores the model.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.dratero.forum.R;

/**
 * Account binding screen with an included title bar, titleBar. Invalidation, pending checks,
 * the lifecycle owner and execution are each forwarded to it as well.
 */
public class BindAccountBinding extends AccountActivityBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root, holds one include. The title_bar_layout layout is bound into slot 1,
        // which the second constructor casts to TitleBarBinding.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(0
            , new String[] {"title_bar_layout"}
            , new int[] {1}
            , new int[] {cn.dratero.forum.R.layout.title_bar_layout});
        // Maps each view id to its slot in the bindings array. The casts in the second constructor
        // must use the same indices; for example, avatarImage at 5 is cast to ImageView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.defaultImage, 2);
        sViewsWithIds.put(R.id.bindingButtonLayout, 3);
        sViewsWithIds.put(R.id.unbindBtn, 4);
        sViewsWithIds.put(R.id.avatarImage, 5);
        sViewsWithIds.put(R.id.phoneField, 6);
        sViewsWithIds.put(R.id.phoneAreaSpinner, 7);
        sViewsWithIds.put(R.id.bindPhoneBtn, 8);
        sViewsWithIds.put(R.id.emailField, 9);
        sViewsWithIds.put(R.id.emailBtn, 10);
        sViewsWithIds.put(R.id.qqField, 11);
        sViewsWithIds.put(R.id.qqBtn, 12);
        sViewsWithIds.put(R.id.wechatField, 13);
        sViewsWithIds.put(R.id.wechatBtn, 14);
        sViewsWithIds.put(R.id.weiboField, 15);
        sViewsWithIds.put(R.id.weiboBtn, 16);
        sViewsWithIds.put(R.id.weiboSure, 17);
        sViewsWithIds.put(R.id.weiboCancel, 18);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public BindAccountBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is one past the highest slot, 18, so every mapped view has room in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    public BindAccountBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, the one titleBar takes through setContainedBinding.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[18]
            , (TitleBarBinding) bindings[1]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The layout tag that let mapBindings find the root is cleared once the view has been
        // captured.
        this.mboundView0.setTag(null);
        // Registers titleBar as observable slot 0, so its changes arrive through
        // onTitleBarChanged.
        setContainedBinding(this.titleBar);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Marks the binding dirty so the first frame gets a full pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit. It is assigned rather than ORed in, because a full
                // pass covers any partial bits.
                mDirtyFlags = 0x4L;
        }
        // The nested binding is invalidated before requestRebind, so the title bar is already
        // dirty when this binding executes.
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending title-bar change counts even when this binding's own flags are clear, so a
        // pending-bindings check is not skipped.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // 16 is the view model's variable id. Any other id returns false, telling the caller
            // the variable was not handled.
            if (16 == variableId) {
                setViewModel((cn.dratero.mine.view.BindAccountVM) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setViewModel(@Nullable cn.dratero.mine.view.BindAccountVM ViewModel) {
        // The model is stored without setting a dirty bit, and executeBindings here never reads
        // it.
        this.accountViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 is the titleBar registration and is the only slot there is.
            case 0 :
                return onTitleBarChanged((TitleBarBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onTitleBarChanged(TitleBarBinding TitleBar, int fieldId) {
        // fieldId 0 means the whole nested binding changed. Returning true asks for a rebind;
        // other field ids return false and are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before the nested pass, so a change arriving during
            // it sets fresh bits for a later pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleBar);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
