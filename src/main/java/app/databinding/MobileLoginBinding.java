/*
 * Binds a MobileLoginVM to a phone-and-password login form inside a ScrollView with three included
 * layouts, keeping the two text inputs and the model's phoneNum and password fields in sync in
 * both directions. setViewModel, invalidateAll and changes reported by observed fields each set a
 * bit in mDirtyFlags and request a rebind. executeBindings takes and clears the flags under the
 * lock and updates only the views whose mask matches. Typed text flows back through phoneListener
 * and passwordListener into the model's fields, and their change notifications return through
 * onFieldChange. The lifecycle owner, invalidation and pending-work checks are passed on to the
 * three included bindings.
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

import app.mvvm.ConditionalDispatcher;
import cn.dratero.base.mvvm.binding.viewadapter.view.ViewAdapter;
import cn.dratero.login.viewmodel.MobileLoginVM;

public class MobileLoginBinding extends MobileLoginBindingBase {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // The layout in slot 1 includes three layouts, which are bound into slots 8, 9 and 10. The
        // 18 slots cover every view.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(
                1,
                new String[]{"title_bar_login", "title_txt_login", "item_other_login_way"},
                new int[]{8, 9, 10},
                new int[]{2131559057, 2131559059, 2131558782});
        // These views have ids but no binding tags; they are found by id and placed in slot 7 and
        // slots 11 to 17.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363451, 7);
        sViewsWithIds.put(2131362412, 11);
        sViewsWithIds.put(2131363359, 12);
        sViewsWithIds.put(2131362419, 13);
        sViewsWithIds.put(2131363385, 14);
        sViewsWithIds.put(2131363318, 15);
        sViewsWithIds.put(2131363301, 16);
        sViewsWithIds.put(2131361979, 17);
    }

    @NonNull
    public final ScrollView mboundView0;
    @NonNull
    public final LinearLayout mboundView1;
    @NonNull
    public final RelativeLayout phoneLayout;
    @NonNull
    public final RelativeLayout passwordLayout;
    @NonNull
    public final Button loginButton;

    public MobileLoginBinding(
            @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    public MobileLoginBinding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // 5 is the number of observed local fields, ids 0 to 4 in onFieldChange: the three
        // included bindings and the two ObservableFields.
        super(bindingComponent, root, 5
                , (Button) bindings[17]
                , (EditText) bindings[3]
                , (EditText) bindings[5]
                , (ImageView) bindings[11]
                , (ImageView) bindings[13]
                , (DualImageBinding) bindings[10]
                , (SingleImageBinding) bindings[8]
                , (TitleBinding2) bindings[9]
                , (TextView) bindings[16]
                , (TextView) bindings[15]
                , (TextView) bindings[12]
                , (TextView) bindings[14]
                , (View) bindings[7]
        );
        this.phoneInput.setTag(null);
        this.passwordInput.setTag(null);
        // Marks the included binding as contained in this one, so its rebind requests are routed
        // through this binding.
        setContainedBinding(titleBar);
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.phoneLayout = (RelativeLayout) bindings[2];
        this.phoneLayout.setTag(null);
        this.passwordLayout = (RelativeLayout) bindings[4];
        this.passwordLayout.setTag(null);
        this.loginButton = (Button) bindings[6];
        this.loginButton.setTag(null);
        setContainedBinding(otherLogin);
        setContainedBinding(backBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x40 means full invalidation. It is part of every mask that sets view values, so
            // all views are reset. Only this bit installs the text watchers.
            mDirtyFlags = 0x40L;
        }
        otherLogin.invalidateAll();
        backBar.invalidateAll();
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any included binding also counts as pending work for this binding.
        if (otherLogin.hasPendingBindings()) {
            return true;
        }
        if (backBar.hasPendingBindings()) {
            return true;
        }
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids 0, 2 and 3 are the included bindings, 1 is the phone field and 4 the
        // password field. Each id maps to dirty bit 1 << id, so 4 gives 0x10.
        switch (localFieldId) {
            case 0:
                return onTitleBarChanged((SingleImageBinding) object, fieldId);
            case 1:
                return onPhoneFieldChanged((ObservableField<String>) object, fieldId);
            case 2:
                return onOtherLoginWayChanged((DualImageBinding) object, fieldId);
            case 3:
                return onTitleTxtChanged((TitleBinding2) object, fieldId);
            case 4:
                return onPasswordFieldChanged((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    public final boolean onTitleBarChanged(SingleImageBinding TitleBarBinding, int fieldId) {
        // fieldId 0 is the whole-object change that an Observable reports. Any other property id
        // returns false, so no rebind follows.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onPhoneFieldChanged(ObservableField<String> phoneField, int fieldId) {
        // Bit 0x2 only matches the 0x62 mask, so a phone change refreshes just the phone input.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onOtherLoginWayChanged(DualImageBinding OtherLoginWayBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    public final boolean onTitleTxtChanged(TitleBinding2 TitleTxtBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    public final boolean onPasswordFieldChanged(ObservableField<String> passwordField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The included bindings get the same owner, so they follow the same lifecycle as this
        // binding.
        super.setLifecycleOwner(lifecycleOwner);
        this.otherLogin.setLifecycleOwner(lifecycleOwner);
        this.backBar.setLifecycleOwner(lifecycleOwner);
        this.titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 16 is accepted; other ids return false.
        if (16 == variableId) {
            setViewModel((MobileLoginVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable MobileLoginVM variable) {
        this.viewModel = variable;
        synchronized (this) {
            // Bit 0x20 is in the 0x60, 0x62 and 0x70 masks, so a new model refreshes the login
            // command and both inputs.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        String textPhone = null;
        String textPwd = null;
        ConditionalDispatcher loginOnClickComm = null;
        MobileLoginVM viewModel = MobileLoginBinding.this.viewModel;
        ObservableField<String> phoneLg = null;
        ObservableField<String> pwdLg = null;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // 0x72 combines every bit that needs a value read from the model: 0x40 for everything,
        // 0x20 for the model, 0x10 for the password and 0x02 for the phone.
        if ((dirtyFlags & 0x72L) != 0) {


            if ((dirtyFlags & 0x60L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loginOnClickCommand
                        loginOnClickComm = viewModel.loginOnClickCommand;
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.phoneNum
                        phoneLg = viewModel.phoneNum;
                    }
                    // Moves the observer for local field 1 to the current phoneNum and drops any
                    // earlier one. A null field only unregisters.
                    updateRegistration(1, phoneLg);


                // With no model or no field, textPhone stays null and the input is given null.
                if (phoneLg != null) {
                    // read viewModel.phoneNum.get()
                    textPhone = phoneLg.get();
                }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.password
                        pwdLg = viewModel.password;
                    }
                    updateRegistration(4, pwdLg);


                if (pwdLg != null) {
                    // read viewModel.password.get()
                    textPwd = pwdLg.get();
                }
            }
        }
        // For example, the user types into the phone input, phoneListener sets phoneNum,
        // onPhoneFieldChanged sets 0x2, and this branch sets the same text back.
        // TextViewBindingAdapter.setText leaves the view alone when the text is unchanged, so the
        // round trip stops there.
        if ((dirtyFlags & 0x62L) != 0) {

            TextViewBindingAdapter.setText(this.phoneInput, textPhone);
        }
        // Watchers are attached only on full invalidation. setTextWatcher replaces the watcher it
        // attached before, so repeated invalidations do not stack watchers.
        if ((dirtyFlags & 0x40L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.phoneInput, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, phoneListener);
            TextViewBindingAdapter.setTextWatcher(this.passwordInput, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, passwordListener);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            TextViewBindingAdapter.setText(this.passwordInput, textPwd);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // Runs for a new model or a full invalidation. A null command is passed when no model
            // is set.
            ViewAdapter.onClickCommand(this.loginButton, loginOnClickComm, false);
        }
        // Each included binding runs its own pending bindings after this binding's views are set.
        executeBindingsOn(otherLogin);
        executeBindingsOn(backBar);
        executeBindingsOn(titleBar);
    }


    /**
     * Copies the phone input's text into viewModel.phoneNum. If there is no model or no field, the
     * text is dropped.
     */
    public InverseBindingListener phoneListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.phoneNum.get()
            //         is viewModel.phoneNum.set(text)
            String text = TextViewBindingAdapter.getTextString(phoneInput);
            // viewModel
            MobileLoginVM viewModel = MobileLoginBinding.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                // viewModel.phoneNum
                ObservableField<String> phoneNum = viewModel.phoneNum;
                // viewModel.phoneNum != null
                boolean viewModelPhoneNumJavaLangObjectNull = (phoneNum) != (null);
                if (viewModelPhoneNumJavaLangObjectNull) {




                    phoneNum.set(text);
                }
            }
        }
    };
    /**
     * Works like phoneListener, but for the password input and viewModel.password.
     */
    public InverseBindingListener passwordListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.password.get()
            //         is viewModel.password.set(text)
            String text = TextViewBindingAdapter.getTextString(passwordInput);
            // viewModel
            MobileLoginVM viewModel = MobileLoginBinding.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                // viewModel.password
                ObservableField<String> viewModelPassword = viewModel.password;
                // viewModel.password != null
                boolean viewModelPasswordJavaLangObjectNull = (viewModelPassword) != (null);
                if (viewModelPasswordJavaLangObjectNull) {




                    viewModelPassword.set(text);
                }
            }
        }
    };
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;


}
