/*
 * Binds an account-completion form whose layout includes three nested layouts, and keeps the
 * form's two text fields in sync with the view model in both directions. Dirty flags use one bit
 * per source: 0x1 for the view model or its username and password, 0x2, 0x4 and 0x8 for the three
 * included bindings, and 0x10 for a full invalidation. executeBindings copies and clears those
 * flags, pushes model values into the views, installs edit listeners on a full pass, and then runs
 * the included bindings. invalidateAll, hasPendingBindings and setLifecycleOwner each cascade to
 * the three included bindings as well.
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

public class CompleteInfoBinding extends CompleteInfoBindingBase {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    static {
        // Thirteen slots, matching the count passed to mapBindings, with the three included
        // layouts mapped into slots 2, 7 and 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0,
            new String[] {"title_bar_login", "title_txt_login", "item_uploading"},
            new int[] {2, 7, 8},
            new int[] {R.layout.title_bar_login, R.layout.title_txt_login, R.layout.item_uploading});
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    /**
     * Kept in this class rather than the base, taken from slot 12, and is the target of the click
     * command in executeBindings.
     */
    @NonNull
    public final android.widget.Button completeButton;

    public CompleteInfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The same thirteen slots must be used here as in sIncludes, or included layouts are not
        // recognised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public CompleteInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five observable local fields: ids 0 to 2 are the included bindings and ids 3 and 4 are
        // the username and password observables registered in executeBindings.
        super(bindingComponent, root, 5
            , (android.widget.ImageView) bindings[1]
            , (SingleImageBinding) bindings[2]
            , (android.widget.Button) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (TitleBinding2) bindings[7]
            , (ProgressButtonBinding) bindings[8]
            , (android.widget.EditText) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.completeButton = (android.widget.Button) bindings[12];
        this.completeButton.setTag(null);
        this.avatarImage.setTag(null);
        this.bindOldButton.setTag(null);
        this.secretEdit.setTag(null);
        this.secretIcon.setTag(null);
        this.secretPrompt.setTag(null);
        this.usernameEdit.setTag(null);
        this.usernameIcon.setTag(null);
        this.usernamePrompt.setTag(null);
        // Each included binding is attached as a child, so its own rebinds are tied to this
        // binding.
        setContainedBinding(this.backLayout);
        setContainedBinding(this.toolbar);
        setContainedBinding(this.uploadProgress);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-rebind bit. Assigning it alone still runs both blocks of
                // executeBindings, because the view-model mask 0x11 includes it.
                mDirtyFlags = 0x10L;
        }
        // The cascade makes invalidating the form also force every included layout to rebind.
        backLayout.invalidateAll();
        toolbar.invalidateAll();
        uploadProgress.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any included binding counts as pending here, checked after this
        // binding's own flags.
        if (backLayout.hasPendingBindings()) {
            return true;
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (uploadProgress.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 16 is handled; its object is cast to the completion-form view model.
        if (16 == variableId) {
            setViewModel((cn.dratero.login.viewmodel.CompleteInfoVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable cn.dratero.login.viewmodel.CompleteInfoVM ViewModel) {
        // Stored in the base class's non-prefixed viewModel field, which executeBindings reads.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Announces property 16 before the rebind is requested, so observers learn of the new
        // value first.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded to each included binding so that lifecycle-aware values in them use the same
        // owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        backLayout.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        uploadProgress.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids match the registration order. 0 to 2 are the included bindings from
        // setContainedBinding, and 3 and 4 are the observables passed to updateRegistration.
        switch (localFieldId) {
            case 0 :
                return onBackLayoutChanged((SingleImageBinding) object, fieldId);
            case 1 :
                return onToolbarChanged((TitleBinding2) object, fieldId);
            case 2 :
                return onUploadProgressChanged((ProgressButtonBinding) object, fieldId);
            case 3 :
            // Case 3 falls through to 4, so both text observables share the same handling.
            case 4 :
                // the view model's username and password: read again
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
        // Only a whole-object change sets this layout's bit. A change to a single property of the
        // included binding returns false and marks nothing.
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
    public final boolean onUploadProgressChanged(ProgressButtonBinding uploadProgress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.dratero.login.viewmodel.CompleteInfoVM viewModel = this.viewModel;
        // 0x11 is the view-model bit plus the full bit. After setViewModel alone the flags are
        // 0x1, so this block runs and the next block is skipped. After invalidateAll the flags are
        // 0x10, so both blocks run.
        if ((dirtyFlags & 0x11L) != 0) {
            // Re-registering at ids 3 and 4 moves the listener to the current model's observables.
            // A null model unregisters them, so a replaced model stops driving these fields.
            updateRegistration(3, viewModel != null ? viewModel.username : null);
            updateRegistration(4, viewModel != null ? viewModel.password : null);
            // A null model clears the field text, because setText receives null.
            TextViewBindingAdapter.setText(usernameEdit, viewModel != null ? viewModel.username.get() : null);
            TextViewBindingAdapter.setText(secretEdit, viewModel != null ? viewModel.password.get() : null);
            ViewAdapter.onClickCommand(completeButton, viewModel != null ? viewModel.CompleteOnClickCommand : null, false);
        }
        // text watchers for two-way binding are installed once, on a full rebind
        if ((dirtyFlags & 0x10L) != 0) {
            // Each listener reads this.viewModel when an edit happens, not when it was installed.
            // A model set later therefore still receives edits without reinstalling the watcher.
            TextViewBindingAdapter.setTextWatcher(usernameEdit, null, null, null, () -> {
                if (this.viewModel != null) this.viewModel.username.set(TextViewBindingAdapter.getTextString(usernameEdit));
            });
            TextViewBindingAdapter.setTextWatcher(secretEdit, null, null, null, () -> {
                if (this.viewModel != null) this.viewModel.password.set(TextViewBindingAdapter.getTextString(secretEdit));
            });
        }
        // Included bindings are executed after this binding's own views, on every pass, even when
        // only their own bit was set.
        executeBindingsOn(backLayout);
        executeBindingsOn(toolbar);
        executeBindingsOn(uploadProgress);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
