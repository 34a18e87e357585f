/*
 * Keeps an EditText and the title LiveData of an editor view model in step in both directions.
 * executeBindings reads viewModel.titleMLD, registers it as observed field 0 and pushes its value
 * into titleEdit. When that LiveData changes, onFieldChange sets dirty bit 0x1 and a rebind
 * follows. Text typed into titleEdit reaches titleChangedListener, which writes it back with
 * setValue. Bit 0x2 marks a new view model, and bit 0x4, set only by invalidateAll, also installs
 * the text watcher.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

public class EditorTitleBinding extends EditorBinding3  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(2131362170, 2);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    /**
     * Runs on each text change once executeBindings has attached it as the watcher. While the view
     * model or its titleMLD is null, it does nothing.
     */
    public InverseBindingListener titleChangedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.titleMLD.value
            //         is viewModel.titleMLD.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(titleEdit);
            // localize variables for thread safety
            // viewModel
            cn.dratero.community.view.post.EditorVM viewModel = EditorTitleBinding.this.viewModel;
            boolean viewModelNonNull = (viewModel != null);
            // viewModel.titleMLD
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTitleMLD = null;

            if (viewModelNonNull) {
                // read viewModel.titleMLD
                viewModelTitleMLD = viewModel.titleMLD;

                if (viewModelTitleMLD != null) {
                    viewModelTitleMLD.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };

    public EditorTitleBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots are needed. The SelectionEditText at slot 2 is found by view id, and slot 1
        // is located through its binding tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public EditorTitleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 tells the base class to reserve one observed-field slot, the one used by
        // updateLiveDataRegistration(0, ...).
        super(bindingComponent, root, 1
            , (cn.dratero.basekt.ui.SelectionEditText) bindings[2]
            , (android.widget.EditText) bindings[1]
            );
        this.titleEdit.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the only bit that also attaches the text watcher in executeBindings,
                // so a full invalidation repeats that setup as well as refreshing the text.
                mDirtyFlags = 0x4L;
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
        // 16 is the generated id of the editor variable; any other id is reported as not set.
        if (16 == variableId) {
            setEditor((cn.dratero.community.view.post.EditorVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEditor(@Nullable cn.dratero.community.view.post.EditorVM Editor) {
        this.viewModel = Editor;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Observers of this binding learn that the variable changed, and requestRebind then
        // schedules executeBindings.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the titleMLD registered in executeBindings; no other local
                // field is observed.
                return onTitleChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onTitleChanged(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTitleMLD, int fieldId) {
        switch (fieldId) {
            // LiveData changes arrive with field id 0. Setting 0x1 and returning true makes the
            // base class schedule a rebind.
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
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock, so changes made while binding set fresh
        // bits and trigger another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTitleMLD = null;
            java.lang.String viewModelTitleMLDValue = null;
            cn.dratero.community.view.post.EditorVM viewModel = EditorTitleBinding.this.viewModel;

        // Any of the three bits makes the title be read again. For example, setEditor alone leaves
        // 0x2, which passes this test but not the 0x4 test below, so the text is refreshed without
        // adding the watcher again.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.titleMLD
                    viewModelTitleMLD = viewModel.titleMLD;
                }
                // This is called even when the LiveData is null, so switching to a null or
                // different view model drops the old observation.
                updateLiveDataRegistration(0, viewModelTitleMLD);

                if (viewModelTitleMLD != null) {
                    // read viewModel.titleMLD.value
                    viewModelTitleMLDValue = viewModelTitleMLD.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleEdit, viewModelTitleMLDValue);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Only the inverse listener is wired in; the three null callbacks leave the other
            // text-change hooks unset.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.titleEdit, null, null, null, titleChangedListener);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
