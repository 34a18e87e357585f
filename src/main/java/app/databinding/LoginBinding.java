/*
 * Binds a name-and-password login screen to a NameLoginVM. The answer, username and password
 * fields are bound both ways to EditTexts, and the view model's login command is bound to a
 * button. Three included layouts are nested bindings, and this class forwards invalidation,
 * pending state, lifecycle owner and binding passes to them. Changes are tracked as bits in
 * mDirtyFlags: setViewModel and the onChange methods set bits, and executeBindings reads and
 * clears them and updates only the views whose masks match. Edits in the EditTexts flow back into
 * the view model's ObservableFields through three InverseBindingListener fields.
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
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import app.mvvm.ConditionalDispatcher;

import cn.dratero.base.mvvm.binding.viewadapter.view.ViewAdapter;
import cn.dratero.login.viewmodel.NameLoginVM;

public class LoginBinding extends LoginNameBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Twenty-two slots; the three included layouts hang under slot 1 and land in slots 11 to
        // 13.
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(1, 
            new String[] {"title_bar_login", "title_txt_login", "item_other_login_way"},
            new int[] {11, 12, 13},
            new int[] {2131559057, 2131559059, 2131558782});
        // Views with these ids fill slots 10 and 14 to 21.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363451, 10);
        sViewsWithIds.put(2131362404, 14);
        sViewsWithIds.put(2131363348, 15);
        sViewsWithIds.put(2131362419, 16);
        sViewsWithIds.put(2131363385, 17);
        sViewsWithIds.put(2131363026, 18);
        sViewsWithIds.put(2131362421, 19);
        sViewsWithIds.put(2131362333, 20);
        sViewsWithIds.put(2131361979, 21);
    }
    @NonNull
    public final ScrollView mboundView0;
    @NonNull
    public final LinearLayout mboundView1;
    @NonNull
    public final RelativeLayout mboundView2;
    @NonNull
    public final RelativeLayout mboundView4;
    @NonNull
    public final RelativeLayout mboundView6;
    @NonNull
    public final RelativeLayout mboundView7;
    @NonNull
    public final Button loginButton2;
    /**
     * Bits: 0x1 answer, 0x2, 0x8 and 0x10 the three included bindings, 0x4 username, 0x20
     * password, 0x40 view model, 0x80 full rebind. Starting at -1 keeps every bit set until
     * invalidateAll narrows it to 0x80.
     */
    public long mDirtyFlags = -1L;

    public LoginBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    public LoginBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six local fields, ids 0 to 5, which onFieldChange maps to the three ObservableFields and
        // the three included bindings.
        super(bindingComponent, root, 6
            , (Button) bindings[21]
            , (EditText) bindings[8]
            , (EditText) bindings[5]
            , (EditText) bindings[3]
            , (ImageView) bindings[20]
            , (ImageView) bindings[14]
            , (ImageView) bindings[16]
            , (ImageView) bindings[19]
            , (DualImageBinding) bindings[13]
            , (AppCompatSpinner) bindings[18]
            , (SingleImageBinding) bindings[11]
            , (TitleBinding2) bindings[12]
            , (TextView) bindings[15]
            , (TextView) bindings[17]
            , (View) bindings[10]
            );
        this.answerInput.setTag(null);
        this.passwordInput.setTag(null);
        this.usernameInput.setTag(null);
        // Registering each included binding makes it a child of this one, so its rebinds are
        // driven from here.
        setContainedBinding(this.otherLogin);
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (RelativeLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (RelativeLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.loginButton2 = (Button) bindings[9];
        this.loginButton2.setTag(null);
        setContainedBinding(this.backBar);
        setContainedBinding(this.titleBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        // Each included binding is invalidated as well, or a full rebind would leave them showing
        // old values.
        backBar.invalidateAll();
        titleBar.invalidateAll();
        otherLogin.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Any included binding with pending work makes this binding count as pending too.
        if (backBar.hasPendingBindings()) {
            return true;
        }
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        if (otherLogin.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (16 == variableId) {
            setViewModel((NameLoginVM) variable);
        }
        else {
            // Only id 16, the view model, is accepted; any other id returns false.
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable NameLoginVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40 makes the next pass re-read every view-model field and the login command.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    /**
     * The owner is passed on to each included binding so that they observe with the same
     * lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        backBar.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
        otherLogin.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The data binding library uses fieldId 0 for a change to the whole object. Each handler
        // sets its own dirty bit for it and returns true, and returns false for any other fieldId;
        // for example, a username change at local id 2 sets 0x4.
        switch (localFieldId) {
            case 0 :
                return onChangeAnswer((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeTitleBar((SingleImageBinding) object, fieldId);
            case 2 :
                return onChangeUsername((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeOtherLoginWay((DualImageBinding) object, fieldId);
            case 4 :
                return onChangeTitleTxt((TitleBinding2) object, fieldId);
            case 5 :
                return onChangePassword((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    /**
     * The casts in onFieldChange rely on each local id being registered with the matching type;
     * updateRegistration in executeBindings uses ids 0, 2 and 5 for the ObservableFields.
     */
    public final boolean onChangeAnswer(ObservableField<String> ViewModelAnswer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeTitleBar(SingleImageBinding TitleBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeUsername(ObservableField<String> ViewModelUsername, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeOtherLoginWay(DualImageBinding OtherLoginWay, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeTitleTxt(TitleBinding2 TitleTxt, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangePassword(ObservableField<String> ViewModelPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock, so a change that arrives during the pass
        // is flagged for the next pass rather than lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mViewModel is read once into a local, so the whole pass uses the same instance even if
        // setViewModel runs meanwhile.
        NameLoginVM viewModel = mViewModel;
        String viewModelAnswerGet;
        String viewModelUsernameGet;
        ConditionalDispatcher viewModelLoginOnClickCommand;
        String viewModelPasswordGet;
        // 0xe5 is the union of the answer, username, password, view-model and full-rebind bits;
        // when none of them is set, all four values stay null and are not applied.
        if ((dirtyFlags & 0xe5L) != 0) {
            if ((dirtyFlags & 0xc1L) != 0) {
                ObservableField<String> viewModelAnswer = viewModel != null ? viewModel.answer : null;
                // Re-registering on id 0 moves the change listener to the current answer field, so
                // edits to a replaced field no longer mark this binding.
                updateRegistration(0, viewModelAnswer);
                viewModelAnswerGet = viewModelAnswer != null ? viewModelAnswer.get() : null;
            } else {
                viewModelAnswerGet = null;
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                ObservableField<String> viewModelUsername = viewModel != null ? viewModel.username : null;
                updateRegistration(2, viewModelUsername);
                viewModelUsernameGet = viewModelUsername != null ? viewModelUsername.get() : null;
            } else {
                viewModelUsernameGet = null;
            }
            // The command has no observable of its own, so only a view-model change or a full
            // rebind (mask 0xc0) re-reads it.
            viewModelLoginOnClickCommand = (dirtyFlags & 0xc0L) != 0 && viewModel != null ? viewModel.loginOnClickCommand : null;
            if ((dirtyFlags & 0xe0L) != 0) {
                ObservableField<String> viewModelPassword = viewModel != null ? viewModel.password : null;
                updateRegistration(5, viewModelPassword);
                viewModelPasswordGet = viewModelPassword != null ? viewModelPassword.get() : null;
            } else {
                viewModelPasswordGet = null;
            }
        } else {
            viewModelPasswordGet = null;
            viewModelAnswerGet = null;
            viewModelUsernameGet = null;
            viewModelLoginOnClickCommand = null;
        }
        // Texts are applied under the same masks used to compute them, so a value left null
        // because its mask missed is never written. For example, a password edit sets only 0x20:
        // 0xe5 and 0xe0 match, so the password is re-read and set, while 0xc1, 0xc4 and 0xc0 skip
        // the answer, username and button.
        if ((dirtyFlags & 0xc1L) != 0) {
            TextViewBindingAdapter.setText(answerInput, viewModelAnswerGet);
        }
        // text watchers for two-way binding are installed once, on a full rebind
        if ((dirtyFlags & 0x80L) != 0) {
            TextViewBindingAdapter.setTextWatcher(answerInput, null, null, null, nameInputandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(passwordInput, null, null, null, passwordInputandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(usernameInput, null, null, null, codeInputandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            TextViewBindingAdapter.setText(passwordInput, viewModelPasswordGet);
        }
        // usernameInput shows username, matching its inverse listener below.
        if ((dirtyFlags & 0xc4L) != 0) {
            TextViewBindingAdapter.setText(usernameInput, viewModelUsernameGet);
        }
        // A null command is passed on when the view model is null.
        if ((dirtyFlags & 0xc0L) != 0) {
            ViewAdapter.onClickCommand(loginButton2, viewModelLoginOnClickCommand, false);
        }
        // Included bindings run their own pending work at the end of every pass, whatever the
        // dirty bits.
        executeBindingsOn(backBar);
        executeBindingsOn(titleBar);
        executeBindingsOn(otherLogin);
    }

    // Inverse Binding Event Handlers
    public InverseBindingListener nameInputandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when the answer EditText's text changes and copies the text into viewModel.answer;
        // nothing happens if the view model or the field is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.answer.get()
            String callbackArg_0 = TextViewBindingAdapter.getTextString(answerInput);
            // Setting the ObservableField notifies its listener, which marks bit 0x1 and schedules
            // setText on the same EditText with that same text.
            NameLoginVM viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelAnswer = viewModel.answer;
                if (viewModelAnswer != null) {
                    viewModelAnswer.set(callbackArg_0);
                }
            }
        }
    };
    public InverseBindingListener passwordInputandroidTextAttrChanged = new InverseBindingListener() {
        // Same flow for the password EditText into viewModel.password, which marks bit 0x20
        // through local id 5.
        @Override
        public void onChange() {
            // Inverse of viewModel.password.get()
            String callbackArg_0 = TextViewBindingAdapter.getTextString(passwordInput);
            NameLoginVM viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelPassword = viewModel.password;
                if (viewModelPassword != null) {
                    viewModelPassword.set(callbackArg_0);
                }
            }
        }
    };
    public InverseBindingListener codeInputandroidTextAttrChanged = new InverseBindingListener() {
        // Same flow for usernameInput into viewModel.username, marking bit 0x4 through local id 2.
        @Override
        public void onChange() {
            // Inverse of viewModel.username.get()
            String callbackArg_0 = TextViewBindingAdapter.getTextString(usernameInput);
            NameLoginVM viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelUsername = viewModel.username;
                if (viewModelUsername != null) {
                    viewModelUsername.set(callbackArg_0);
                }
            }
        }
    };
}
