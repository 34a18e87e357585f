/*
 * Keeps the code-login screen and a CodeLoginVM in step through a set of pending-change bits.
 * Setters, observable-field callbacks and invalidateAll only OR bits into mDirtyFlags and ask for
 * a rebind. executeBindings later takes and clears those bits under the lock, rewrites only the
 * views they cover, then runs the two included bindings. Edits in the two inputs travel the other
 * way: the inverse listeners write into the view model's fields, and the fields' change events set
 * bits again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import cn.dratero.base.mvvm.binding.viewadapter.view.ViewAdapter;
import cn.dratero.login.viewmodel.CodeLoginVM;
import app.mvvm.ConditionalDispatcher;

/**
 * Binds CodeLoginVM to the code-login layout. phoneNum and code are two-way bound to phoneInput and
 * codeInput, the two click commands go to btnGetCode and btnLogin, and rebinds are forwarded to the
 * two included bindings.
 */
public class CodeLoginBinding2 extends CodeLoginBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Fifteen slots, the same size passed to mapBindings. Slot 1, the LinearLayout, hosts two
        // included layouts placed in slots 8 and 9, which the constructor casts to
        // SingleImageBinding and TitleBinding2.
        includedLayouts = new ViewDataBinding.IncludedLayouts(15);
        includedLayouts.setIncludes(1, new String[]{"title_bar_login", "title_txt_login"},
                new int[]{8, 9}, new int[]{2131559057, 2131559059});
        // Views that have an id but no binding expression go to slots 10 to 14. The constructor
        // hands them to the superclass as plain views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362412, 10);
        sViewsWithIds.put(2131363359, 11);
        sViewsWithIds.put(2131362362, 12);
        sViewsWithIds.put(2131361979, 13);
        sViewsWithIds.put(2131363418, 14);
    }


    // views
    @NonNull
    public final ScrollView mboundView0;
    @NonNull
    public final LinearLayout mboundView1;
    @NonNull
    public final RelativeLayout mboundView2;
    @NonNull
    public final RelativeLayout mboundView4;
    /**
     * The two click targets for the view-model commands sit in slots 6 and 7. They are rewired
     * whenever bit 0x30 is set.
     */
    @NonNull
    public final Button btnGetCode;
    @NonNull
    public final Button btnLogin;
    /**
     * Runs on every edit of codeInput and copies the text into viewModel.code. With no view model,
     * or a null code field, the edit is dropped.
     */
    public InverseBindingListener codeandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.code.get()
            //         is viewModel.code.set(callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(codeInput);
            CodeLoginVM viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelCode = viewModel.code;
                if (viewModelCode != null) {
                    // set notifies observers, which leads to onViewModelCode and a rebind that
                    // writes the same text back. TextViewBindingAdapter.setText leaves the view
                    // alone when the text is unchanged, so typing is not disturbed.
                    viewModelCode.set(callbackArg_0);
                }
            }
        }
    };

    /**
     * Same as the code listener, for phoneInput and viewModel.phoneNum.
     */
    public InverseBindingListener mphoneNumandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.phoneNum.get()
            //         is viewModel.phoneNum.set(callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(phoneInput);
            CodeLoginVM viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelPhoneNum = viewModel.phoneNum;
                if (viewModelPhoneNum != null) {
                    viewModelPhoneNum.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Starts with every bit set, but the constructor's invalidateAll overwrites it with 0x20. The
     * bits mean: 0x1 phoneNum changed, 0x2 titleBar, 0x4 toolbar, 0x8 code changed, 0x10 new view
     * model, 0x20 full rebind.
     */
    public long mDirtyFlags = -1L;

    public CodeLoginBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the 15-slot array from the root using tagged views, sViewsWithIds and
        // includedLayouts. The three-argument constructor then casts each slot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, includedLayouts, sViewsWithIds));
    }

    public CodeLoginBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed local fields, matching the four cases in onFieldChange.
        super(bindingComponent, root, 4
                , (Button) bindings[13]
                , (EditText) bindings[5]
                , (EditText) bindings[3]
                , (ImageView) bindings[12]
                , (ImageView) bindings[10]
                , (SingleImageBinding) bindings[8]
                , (TitleBinding2) bindings[9]
                , (TextView) bindings[11]
                , (TextView) bindings[14]
        );

        // Clears the tags mapBindings used to find these views.
        this.codeInput.setTag(null);
        this.phoneInput.setTag(null);
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.btnGetCode = (Button) bindings[6];
        this.btnGetCode.setTag(null);
        this.btnLogin = (Button) bindings[7];
        this.btnLogin.setTag(null);
        // Registers the included bindings as children of this one.
        setContainedBinding(toolbar);
        setContainedBinding(titleBar);
        setRootTag(root);
        // Starts from a full rebind, so the first pass sets all texts, watchers and click
        // commands.
        invalidateAll();
    }

    /**
     * Reached from onFieldChange for local id 2. A whole-object change (fieldId 0) sets bit 0x4
     * and returns true so a rebind is requested. Any other field id is ignored.
     */
    public final boolean onTitleBarLoginLoading0(SingleImageBinding TitleBarLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reached from onFieldChange for local id 1. It marks bit 0x2 on a whole-object change in the
     * same way.
     */
    public final boolean onTitleTxtLoginDarkMode1(TitleBinding2 TitleTxtDarkMode, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 3. Sets 0x8, which rereads code and rewrites codeInput.
     */
    public final boolean onViewModelCode(ObservableField<String> ViewModelCode, int fieldId) {
        // ObservableField.set notifies the whole object, which arrives here as fieldId 0.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 0. Sets 0x1, which rereads phoneNum and rewrites phoneInput.
     */
    public final boolean onViewModelPhoneNum(ObservableField<String> ViewModelPhoneNum, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Taking and clearing the flags under the lock means a change that arrives during this
        // pass sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelGetPhoneNum = null;
        java.lang.String viewModelCodeGet = null;
        CodeLoginVM viewModel = mViewModel;
        ObservableField<java.lang.String> viewModelPhoneNum = null;
        ObservableField<java.lang.String> viewModelCode = null;
        ConditionalDispatcher viewModelLoginOnClickCommand = null;
        ConditionalDispatcher viewModelGetCodeOnClickCommand = null;

        // 0x39 is 0x20, 0x10, 0x8 and 0x1 together, every bit that needs the view model read. A
        // change that set only 0x2 or 0x4 skips straight to the included bindings.
        if ((dirtyFlags & 0x39L) != 0) {

            // Commands are reread only for a new view model (0x10) or a full rebind (0x20).
            if ((dirtyFlags & 0x30L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getCodeOnClickCommand
                    viewModelGetCodeOnClickCommand = viewModel.getCodeOnClickCommand;
                    // read viewModel.loginOnClickCommand
                    viewModelLoginOnClickCommand = viewModel.loginOnClickCommand;
                }
            }
            // 0x31 adds the phoneNum bit. Example: setViewModel sets 0x10, so phoneNum, code and
            // both commands are all reread, but the watchers, which need 0x20, are not
            // reinstalled.
            if ((dirtyFlags & 0x31L) != 0) {
                if (viewModel != null) {
                    // read viewModel.phoneNum
                    viewModelPhoneNum = viewModel.phoneNum;
                }
                // Moves the slot 0 listener to the current phoneNum field, or drops it when the
                // field is null. Changes on a replaced view model's field then stop reaching this
                // binding.
                updateRegistration(0, viewModelPhoneNum);

                if (viewModelPhoneNum != null) {
                    // read viewModel.phoneNum.get()
                    viewModelGetPhoneNum = viewModelPhoneNum.get();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                if (viewModel != null) {
                    // read viewModel.code
                    viewModelCode = viewModel.code;
                }
                // Does the same for slot 3 and the code field.
                updateRegistration(3, viewModelCode);

                if (viewModelCode != null) {
                    // read viewModel.code.get()
                    viewModelCodeGet = viewModelCode.get();
                }
            }
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // Writes null text when there is no view model or no code field.
            TextViewBindingAdapter.setText(this.codeInput, viewModelCodeGet);
        }
        // Watchers are installed only on full rebinds. Their listeners look up mViewModel on each
        // edit, so they need no refresh when the view model changes.
        if ((dirtyFlags & 0x20L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.codeInput, (TextViewBindingAdapter.BeforeTextChanged) null,
                    (TextViewBindingAdapter.OnTextChanged) null,
                    (TextViewBindingAdapter.AfterTextChanged) null,
                    codeandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.phoneInput, (TextViewBindingAdapter.BeforeTextChanged) null,
                    (TextViewBindingAdapter.OnTextChanged) null,
                    (TextViewBindingAdapter.AfterTextChanged) null,
                    mphoneNumandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            TextViewBindingAdapter.setText(this.phoneInput, viewModelGetPhoneNum);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // With no view model both commands stay null and are still passed on.
            ViewAdapter.onClickCommand(this.btnGetCode, viewModelGetCodeOnClickCommand, false);
            ViewAdapter.onClickCommand(this.btnLogin, viewModelLoginOnClickCommand, false);
        }
        // Included bindings run after this binding's own views, and each handles its own dirty
        // state.
        ViewDataBinding.executeBindingsOn(toolbar);
        ViewDataBinding.executeBindingsOn(titleBar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x20 passes every mask tested in executeBindings.
            mDirtyFlags = 0x20L;
        }
        toolbar.invalidateAll();
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 16 is the id setViewModel passes to notifyPropertyChanged. Any other id returns false.
        if (16 == variableId) {
            setViewModel((CodeLoginVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable CodeLoginVM ViewModel) {
        // Stored before flagging, so the scheduled pass reads the new model. The inverse listeners
        // also see it on the next edit.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids follow updateRegistration's slots: 0 is phoneNum and 3 is code. Ids 1 and 2 go
        // to the included-binding handlers. Any other id returns false, so no rebind is requested.
        switch (localFieldId) {
            case 0:
                return onViewModelPhoneNum((ObservableField<String>) object, fieldId);
            case 1:
                return onTitleTxtLoginDarkMode1((TitleBinding2) object, fieldId);
            case 2:
                return onTitleBarLoginLoading0((SingleImageBinding) object, fieldId);
            case 3:
                return onViewModelCode((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner mLifecycleOwner) {
        // Passed down so the included bindings observe with the same owner.
        super.setLifecycleOwner(mLifecycleOwner);
        toolbar.setLifecycleOwner(mLifecycleOwner);
        titleBar.setLifecycleOwner(mLifecycleOwner);
    }
}
