/*
 * Binds a form layout to a BindVM: the username, password and answer edits show its observable
 * fields and write edits back, and the bind button runs loginOnClickCommand. Changes are bits in
 * mDirtyFlags (0x1 view model or its fields, 0x2 and 0x4 the includes, 0x8 full rebind) that
 * setters and listeners set, and executeBindings clears and applies. Invalidation, lifecycle owner
 * and bind passes are forwarded to both included bindings.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.dratero.base.mvvm.binding.viewadapter.view.ViewAdapter;
import cn.dratero.forum.BR;

public class ActivityBindBinding extends BindOldInfoBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    static {
        // Twelve binding slots: the root at index 0 includes title_bar_login into slot 2 and
        // title_txt_login into slot 7, which the constructor casts to SingleImageBinding and
        // TitleBinding2.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0,
            new String[] {"title_bar_login", "title_txt_login"},
            new int[] {2, 7},
            new int[] {R.layout.title_bar_login, R.layout.title_txt_login});
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.Button bindButton;

    public ActivityBindBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public ActivityBindBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the observed-field count, one slot per registration index used here: 0 and 1 for
        // the includes, 2 to 4 for the view model's fields. Slots 1 to 10 go to the superclass in
        // its declared order.
        super(bindingComponent, root, 5
            , (android.widget.EditText) bindings[1]
            , (SingleImageBinding) bindings[2]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (TitleBinding2) bindings[7]
            , (android.widget.EditText) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.bindButton = (android.widget.Button) bindings[11];
        this.bindButton.setTag(null);
        this.answerEdit.setTag(null);
        this.questionSpinner.setTag(null);
        this.secretEdit.setTag(null);
        this.secretFormatPrompt.setTag(null);
        this.secretIcon.setTag(null);
        this.usernameEdit.setTag(null);
        this.usernameFormatPrompt.setTag(null);
        this.usernameIcon.setTag(null);
        // Marking the includes as contained sends their rebind requests through this binding.
        setContainedBinding(this.backLayout);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: pending bits become 0x8 alone, which still takes the
                // view-model branch since 0x8 is in 0x9; in the constructor this replaces the
                // all-ones initial value.
                mDirtyFlags = 0x8L;
        }
        backLayout.invalidateAll();
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (backLayout.hasPendingBindings()) {
            return true;
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, telling the caller this binding has no such variable.
        if (16 == variableId) {
            setViewModel((cn.dratero.login.viewmodel.BindVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable cn.dratero.login.viewmodel.BindVM ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 makes the next pass re-register the field listeners and reset texts and
            // click command; the 0x8 branch is skipped, so watchers are not added again.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        backLayout.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onBackLayoutChanged((SingleImageBinding) object, fieldId);
            case 1 :
                return onToolbarChanged((TitleBinding2) object, fieldId);
            case 2 :
            case 3 :
            case 4 :
                // the view model's username, password and answer: read again
                if (fieldId == BR._all) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
        }
        return false;
    }
    public final boolean onBackLayoutChanged(SingleImageBinding backLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onToolbarChanged(TitleBinding2 toolbar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Flags are read and zeroed under the lock, so a change that lands during this pass
            // sets fresh bits and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.dratero.login.viewmodel.BindVM viewModel = this.viewModel;
        // After setViewModel the flags are 0x1: 0x1 & 0x9 is nonzero so texts refresh, while 0x1 &
        // 0x8 is zero so the watcher block is skipped.
        if ((dirtyFlags & 0x9L) != 0) {
            // updateRegistration moves slots 2 to 4 to the current view model's fields, or drops
            // them when it is null, so only the current model's fields can mark this binding
            // dirty.
            updateRegistration(2, viewModel != null ? viewModel.username : null);
            updateRegistration(3, viewModel != null ? viewModel.password : null);
            updateRegistration(4, viewModel != null ? viewModel.answer : null);
            // setText leaves an edit alone when its text already matches, which ends the cycle
            // from watcher to field to onFieldChange and back to setText.
            TextViewBindingAdapter.setText(usernameEdit, viewModel != null ? viewModel.username.get() : null);
            TextViewBindingAdapter.setText(secretEdit, viewModel != null ? viewModel.password.get() : null);
            TextViewBindingAdapter.setText(answerEdit, viewModel != null ? viewModel.answer.get() : null);
            ViewAdapter.onClickCommand(bindButton, viewModel != null ? viewModel.loginOnClickCommand : null, false);
        }
        // text watchers for two-way binding are installed once, on a full rebind
        if ((dirtyFlags & 0x8L) != 0) {
            // Each watcher reads this.viewModel at edit time, so it follows later setViewModel
            // calls and does nothing while the view model is null.
            TextViewBindingAdapter.setTextWatcher(usernameEdit, null, null, null, () -> {
                if (this.viewModel != null) this.viewModel.username.set(TextViewBindingAdapter.getTextString(usernameEdit));
            });
            TextViewBindingAdapter.setTextWatcher(secretEdit, null, null, null, () -> {
                if (this.viewModel != null) this.viewModel.password.set(TextViewBindingAdapter.getTextString(secretEdit));
            });
            TextViewBindingAdapter.setTextWatcher(answerEdit, null, null, null, () -> {
                if (this.viewModel != null) this.viewModel.answer.set(TextViewBindingAdapter.getTextString(answerEdit));
            });
        }
        // The included bindings are bound on every pass, whatever bits are set.
        executeBindingsOn(backLayout);
        executeBindingsOn(toolbar);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
