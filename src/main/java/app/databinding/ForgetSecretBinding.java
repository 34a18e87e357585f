/*
 * Keeps the password reset form in step with ForgetSecretVM in both directions: executeBindings
 * pushes code, phoneNum and password into three edit fields and two commands onto two buttons,
 * while three text watchers write user edits back into the same ObservableFields. Changes arrive
 * through setViewModel or, for the registered observables, through onFieldChange; each sets a bit
 * in mDirtyFlags and a rebind follows. executeBindings then takes and clears the bits under the
 * lock and runs only the branches whose masks they hit. The two included bindings are invalidated,
 * checked, run and given the lifecycle owner together with this one.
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
import cn.dratero.login.viewmodel.ForgetSecretVM;

import app.mvvm.ConditionalDispatcher;

/**
 * Binds ForgetSecretVM to the reset form: three two-way text fields, two click commands, and two
 * included bindings, backLayout and toolbar. Every pass is driven by the bits in mDirtyFlags.
 */
public class ForgetSecretBinding extends ActivityForgetSecretBinding  {

    /**
     * Describes 18 binding slots; slot 1, the inner LinearLayout, hosts two included layouts
     * placed in slots 11 and 12, which the constructor casts to SingleImageBinding and
     * TitleBinding2.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 10 and 13 through 17, so mapBindings places those views, found by id,
     * into the bindings array.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        String[] includeNames = new String[]{"title_bar_login", "title_txt_login"};
        int[] includeIndexes = new int[]{11, 12};
        int[] includeLayouts = new int[]{2131559057, 2131559059};
        sIncludes.setIncludes(1, includeNames, includeIndexes, includeLayouts);
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363451, 10);
        sViewsWithIds.put(2131362412, 13);
        sViewsWithIds.put(2131363359, 14);
        sViewsWithIds.put(2131362362, 15);
        sViewsWithIds.put(2131362419, 16);
        sViewsWithIds.put(2131363385, 17);
    }

    /**
     * Copies text typed into codeEdit back into viewModel.code. If the view model or that field
     * is null, the typed text is dropped.
     */
    public InverseBindingListener accountEditandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.code.get()
            String accountEditandroidTextgetViewModelCodeGet = TextViewBindingAdapter.getTextString(codeEdit);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.code
            ObservableField<String> viewModelCode = null;
            // viewModel.code != null
            boolean viewModelCodeJavaLangObjectNull = false;
            // viewModel
            ForgetSecretVM viewModel = ForgetSecretBinding.this.viewModel;

            // The view model was read once into a local, so the null check and the write below see
            // the same instance even if setViewModel runs meanwhile.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelCode = viewModel.code;

                viewModelCodeJavaLangObjectNull = (viewModelCode) != (null);
                if (viewModelCodeJavaLangObjectNull) {
                    // Setting the field notifies its observers; because executeBindings registered
                    // this binding on it as local field 1, that reaches onChangeCodeField and
                    // marks bit 0x2.
                    viewModelCode.set(((String) (accountEditandroidTextgetViewModelCodeGet)));
                }
            }
        }
    };
    /**
     * Same two-way path for phoneEdit, written to viewModel.phoneNum.
     */
    public InverseBindingListener codeEditandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.phoneNum.get()
            String codeEditandroidTextgetViewModelPhoneNumGet = TextViewBindingAdapter.getTextString(phoneEdit);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.phoneNum
            ObservableField<String> viewModelPhoneNum = null;
            // viewModel
            ForgetSecretVM viewModel = ForgetSecretBinding.this.viewModel;
            // viewModel.phoneNum != null
            boolean viewModelPhoneNumJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelPhoneNum = viewModel.phoneNum;

                viewModelPhoneNumJavaLangObjectNull = (viewModelPhoneNum) != (null);
                if (viewModelPhoneNumJavaLangObjectNull) {
                    // Reaches onChangePhoneField through registration 2 and marks bit 0x4.
                    viewModelPhoneNum.set(((String) (codeEditandroidTextgetViewModelPhoneNumGet)));
                }
            }
        }
    };
    /**
     * Same two-way path for secretEdit, written to viewModel.password.
     */
    public InverseBindingListener passwordEditandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.password.get()
            String passwordEditandroidTextgetViewModelPasswordGet = TextViewBindingAdapter.getTextString(secretEdit);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            ForgetSecretVM viewModel = ForgetSecretBinding.this.viewModel;
            // viewModel.password != null
            boolean viewModelPasswordJavaLangObjectNull = false;
            // viewModel.password
            ObservableField<String> viewModelPassword = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelPassword = viewModel.password;

                viewModelPasswordJavaLangObjectNull = (viewModelPassword) != (null);
                if (viewModelPasswordJavaLangObjectNull) {
                    // Reaches onChangePasswordField through registration 4 and marks bit 0x10.
                    viewModelPassword.set(((String) (passwordEditandroidTextgetViewModelPasswordGet)));
                }
            }
        }
    };
    // dirty bits: 0x1 backLayout, 0x2 code, 0x4 phoneNum, 0x8 toolbar, 0x10 password, 0x20 viewModel, 0x40 initial
    public long mDirtyFlags = -1L;
    /**
     * These seven views come from slots 0, 1, 2, 4, 6, 7 and 9 and are assigned in the array
     * constructor.
     */
    @NonNull
    public final ScrollView mboundView0;
    @NonNull
    public final LinearLayout mboundView1;
    @NonNull
    public final RelativeLayout rlGenerateCode;
    @NonNull
    public final RelativeLayout rlPhone;
    @NonNull
    public final Button tvGetCode;
    @NonNull
    public final RelativeLayout rlPassword;
    @NonNull
    public final Button tvReset;

    /**
     * Builds the 18-slot array with mapBindings from the root, using the include and id tables
     * above, then hands it to the array constructor.
     */
    public ForgetSecretBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    public ForgetSecretBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 5 as the local field count, matching the ids 0 to 4 that onFieldChange handles;
        // the remaining slots become the superclass's views and the two included bindings.
        super(bindingComponent, root, 5
            , (EditText) bindings[5]
            , (EditText) bindings[3]
            , (EditText) bindings[8]
            , (ImageView) bindings[15]
            , (ImageView) bindings[13]
            , (ImageView) bindings[16]
            , (SingleImageBinding) bindings[11]
            , (TitleBinding2) bindings[12]
            , (TextView) bindings[14]
            , (TextView) bindings[17]
            , (View) bindings[10]
            );
        // Clears each bound view's tag after mapBindings has used it to place the view.
        this.codeEdit.setTag(null);
        this.phoneEdit.setTag(null);
        this.secretEdit.setTag(null);
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.rlGenerateCode = (RelativeLayout) bindings[2];
        this.rlGenerateCode.setTag(null);
        this.rlPhone = (RelativeLayout) bindings[4];
        this.rlPhone.setTag(null);
        this.tvGetCode = (Button) bindings[6];
        this.tvGetCode.setTag(null);
        this.rlPassword = (RelativeLayout) bindings[7];
        this.rlPassword.setTag(null);
        this.tvReset = (Button) bindings[9];
        this.tvReset.setTag(null);
        // Registers the two included bindings as children, so they are tied to this binding's
        // lifecycle and rebinding.
        setContainedBinding(this.backLayout);
        setContainedBinding(this.toolbar);
        // Stores this binding on the root view, so it can later be looked up from that view.
        setRootTag(root);
        // Runs last because it touches backLayout and toolbar and requests the first full pass, so
        // the views and included bindings must already be assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags with the initial bit alone; every mask in
                // executeBindings includes 0x40, so the next pass rereads all values and installs
                // the text watchers.
                mDirtyFlags = 0x40L;
        }
        // The included bindings are invalidated too, so their next pass is also a full one.
        backLayout.invalidateAll();
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is pending; the lock keeps this read consistent with
            // writers of the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // With no own bits set, a pending pass in either included binding still counts as pending.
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
        // 16 is the id that setViewModel also notifies; any other id returns false, telling the
        // caller this layout has no such variable.
        if (16 == variableId) {
            setViewModel((ForgetSecretVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ForgetSecretVM ViewModel) {
        // Only the dirty bit is written under the lock; the field itself is assigned before it.
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 hits masks 0x60, 0x62, 0x64 and 0x70 in executeBindings, so all three texts
            // and both commands are reread, but not 0x40, so the watchers are not reinstalled.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id is the first argument given to updateRegistration; executeBindings
        // registers ids 1, 2 and 4 on code, phoneNum and password.
        switch (localFieldId) {
            case 0 :
                return onChangeFormState((SingleImageBinding) object, fieldId);
            case 1 :
                return onChangeCodeField((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangePhoneField((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeResultState((TitleBinding2) object, fieldId);
            case 4 :
                return onChangePasswordField((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeFormState(SingleImageBinding FormState, int fieldId) {
        // Only fieldId 0 counts as a change in these handlers; any other id returns false and sets
        // no bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeCodeField(ObservableField<String> CodeField, int fieldId) {
        // Bit 0x2 is tested only by the 0x62 masks, so a code change rereads the field and
        // rewrites codeEdit alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangePhoneField(ObservableField<String> PhoneField, int fieldId) {
        // Bit 0x4 drives only the phoneNum read and the phoneEdit write.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeResultState(TitleBinding2 ResultState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangePasswordField(ObservableField<String> PasswordField, int fieldId) {
        // Bit 0x10 drives only the password read and the secretEdit write.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a change made while the pass runs
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModel.code.get()
        String viewModelCodeGet = null;
        // viewModel.phoneNum.get()
        String viewModelPhoneNumGet = null;
        // viewModel.password.get()
        String viewModelPasswordGet = null;
        // viewModel.code
        ObservableField<String> viewModelCode = null;
        // viewModel.getCodeOnClickCommand
        ConditionalDispatcher viewModelGetCodeOnClickCommand = null;
        // viewModel.phoneNum
        ObservableField<String> viewModelPhoneNum = null;
        // viewModel
        ForgetSecretVM viewModel = ForgetSecretBinding.this.viewModel;
        // viewModel.password
        ObservableField<String> viewModelPassword1 = null;
        // viewModel.resetOnClickCommand
        ConditionalDispatcher viewModelResetOnClickCommand = null;

        // 0x60 is viewModel or initial: the two commands are read only when the view model itself
        // is set, since they are plain fields with no registration.
        if ((dirtyFlags & 0x60L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getCodeOnClickCommand
                    viewModelGetCodeOnClickCommand = viewModel.getCodeOnClickCommand;
                    // read viewModel.resetOnClickCommand
                    viewModelResetOnClickCommand = viewModel.resetOnClickCommand;
                }
        }
        // Example: with flags 0x2 alone, only this branch and the codeEdit write run, while the
        // phoneNum, password and command branches are skipped.
        if ((dirtyFlags & 0x62L) != 0) {

                if (viewModel != null) {
                    // read viewModel.code
                    viewModelCode = viewModel.code;
                }
                // Moves the slot 1 observer to the current field, or drops it when viewModelCode
                // is null, so later set calls reach onChangeCodeField.
                updateRegistration(1, viewModelCode);

                // A null view model or field leaves the text null, and that null is still written
                // into codeEdit below.
                if (viewModelCode != null) {
                    // read viewModel.code.get()
                    viewModelCodeGet = viewModelCode.get();
                }
        }
        if ((dirtyFlags & 0x64L) != 0) {

                if (viewModel != null) {
                    // read viewModel.phoneNum
                    viewModelPhoneNum = viewModel.phoneNum;
                }
                // Same registration step for phoneNum on slot 2.
                updateRegistration(2, viewModelPhoneNum);

                if (viewModelPhoneNum != null) {
                    // read viewModel.phoneNum.get()
                    viewModelPhoneNumGet = viewModelPhoneNum.get();
                }
        }
        if ((dirtyFlags & 0x70L) != 0) {

                if (viewModel != null) {
                    // read viewModel.password
                    viewModelPassword1 = viewModel.password;
                }
                // Same registration step for password on slot 4.
                updateRegistration(4, viewModelPassword1);

                if (viewModelPassword1 != null) {
                    // read viewModel.password.get()
                    viewModelPasswordGet = viewModelPassword1.get();
                }
        }
        // Views are written only after all reads, each under the same mask as its read, so a write
        // never uses a value whose read was skipped.
        if ((dirtyFlags & 0x62L) != 0) {
            TextViewBindingAdapter.setText(this.codeEdit, viewModelCodeGet);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // Installed on the initial pass only; the three null arguments add no before, on or
            // after hooks, just the inverse listener.
            TextViewBindingAdapter.setTextWatcher(this.codeEdit, null, null, null, accountEditandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.phoneEdit, null, null, null, codeEditandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.secretEdit, null, null, null, passwordEditandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            TextViewBindingAdapter.setText(this.phoneEdit, viewModelPhoneNumGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            TextViewBindingAdapter.setText(this.secretEdit, viewModelPasswordGet);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // Both buttons are set together because both reads share mask 0x60; a null view model
            // passes null commands.
            ViewAdapter.onClickCommand(this.tvGetCode, viewModelGetCodeOnClickCommand, false);
            ViewAdapter.onClickCommand(this.tvReset, viewModelResetOnClickCommand, false);
        }
        // The included bindings run their own pending passes after this binding's views are set.
        executeBindingsOn(backLayout);
        executeBindingsOn(toolbar);
    }
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The owner is passed on to both included bindings so they follow the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.backLayout.setLifecycleOwner(lifecycleOwner);
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }
}
