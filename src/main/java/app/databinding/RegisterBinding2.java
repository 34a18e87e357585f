/*
 * Binds a registration form so that the phone and code EditTexts mirror the view model's phoneNum
 * and code ObservableFields in both directions, and the login button runs the view model's
 * loginOnClickCommand. Field changes set bits through onFieldChange, and executeBindings pushes
 * the new text into the inputs. Typing fires a TextWatcher whose InverseBindingListener writes the
 * text back into the field. The included title_bar_login and title_txt_login layouts become the
 * nested bindings closeBar and titleInclude. invalidateAll, hasPendingBindings, setLifecycleOwner
 * and executeBindings all pass the call on to them.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Bits in mDirtyFlags: 0x1 phoneNum, 0x2 titleInclude, 0x4 closeBar, 0x8 code, 0x10
 * viewModel, 0x20 full invalidate.
 */
public class RegisterBinding2 extends RegisterBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Fifteen slots, matching the bindings array; both includes sit under index 1, the content
        // layout, and fill slots 8 and 9.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(1,
            new String[] {"title_bar_login", "title_txt_login"},
            new int[] {8, 9},
            new int[] {2131559057,
                2131559059});
        // Ids map to slot 7 and slots 10 to 14; slots 0 to 6 are views located by their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131363451, 7);
        sViewsWithIds.put(2131362412, 10);
        sViewsWithIds.put(2131363359, 11);
        sViewsWithIds.put(2131362362, 12);
        sViewsWithIds.put(2131361973, 13);
        sViewsWithIds.put(2131363418, 14);
    }
    @NonNull
    public final android.widget.ScrollView scrollView;
    @NonNull
    public final android.widget.LinearLayout contentLayout;
    @NonNull
    public final android.widget.RelativeLayout phoneLayout;
    @NonNull
    public final android.widget.RelativeLayout codeLayout;
    @NonNull
    public final android.widget.Button loginButton;
    // Inverse Binding Event Handlers
    public androidx.databinding.InverseBindingListener codeTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // This is the two-way path. When codeInput's text changes, the text is copied into
        // viewModel.code. With no view model or no code field, the edit is dropped.
        @Override
        public void onChange() {
            // Inverse of viewModel.code.get()
            //         is viewModel.code.set((java.lang.String) text)
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(codeInput);
            // viewModel != null
            boolean viewModelNotNull = false;
            // viewModel.code
            androidx.databinding.ObservableField<java.lang.String> viewModelCode = null;
            // viewModel.code != null
            boolean viewModelCodeNotNull = false;
            // Read when the text changes rather than captured at bind time, so whichever view
            // model is current receives the edit.
            cn.dratero.login.viewmodel.RegisterVM viewModel = RegisterBinding2.this.viewModel;



            viewModelNotNull = (viewModel) != (null);
            if (viewModelNotNull) {


                viewModelCode = viewModel.code;

                viewModelCodeNotNull = (viewModelCode) != (null);
                if (viewModelCodeNotNull) {




                    // Setting the field notifies slot 3, so onCodeChanged sets 0x8 and a rebind
                    // follows. setText then finds the same text and leaves the input alone, which
                    // ends the round trip.
                    viewModelCode.set(((java.lang.String) (text)));
                }
            }
        }
    };
    public androidx.databinding.InverseBindingListener phoneNumTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same as the code listener, but for phoneInput and viewModel.phoneNum.
        @Override
        public void onChange() {
            // Inverse of viewModel.phoneNum.get()
            //         is viewModel.phoneNum.set((java.lang.String) text)
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(phoneInput);
            // viewModel != null
            boolean viewModelNotNull = false;
            // viewModel.phoneNum
            androidx.databinding.ObservableField<java.lang.String> viewModelPhoneNum = null;
            // viewModel.phoneNum != null
            boolean viewModelPhoneNumNotNull = false;
            cn.dratero.login.viewmodel.RegisterVM viewModel = RegisterBinding2.this.viewModel;



            viewModelNotNull = (viewModel) != (null);
            if (viewModelNotNull) {


                viewModelPhoneNum = viewModel.phoneNum;

                viewModelPhoneNumNotNull = (viewModelPhoneNum) != (null);
                if (viewModelPhoneNumNotNull) {




                    // Writes to the field watched by slot 0, so onPhoneNumChanged sets 0x1 and the
                    // following rebind finds the text unchanged.
                    viewModelPhoneNum.set(((java.lang.String) (text)));
                }
            }
        }
    };

    /**
     * Starts with all bits set; the constructor's invalidateAll replaces this with 0x20.
     */
    public long mDirtyFlags = -1L;

    public RegisterBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 15-slot array, including the two nested bindings at slots 8 and 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    public RegisterBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 observable slots: 0 phoneNum, 1 titleInclude, 2 closeBar, 3 code. These must
        // match the cases in onFieldChange.
        super(bindingComponent, root, 4
                , (android.widget.Button) bindings[13]
                , (android.widget.EditText) bindings[3]
                , (android.widget.EditText) bindings[5]
                , (android.widget.ImageView) bindings[12]
                , (android.widget.ImageView) bindings[10]
                , (SingleImageBinding) bindings[8]
                , (TitleBinding2) bindings[9]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[14]
                , (android.view.View) bindings[7]
                );
        this.codeInput.setTag(null);
        // These five views are held here rather than in the parent; their tags are cleared once
        // the fields hold them.
        this.scrollView = (android.widget.ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.contentLayout = (android.widget.LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.phoneLayout = (android.widget.RelativeLayout) bindings[2];
        this.phoneLayout.setTag(null);
        this.codeLayout = (android.widget.RelativeLayout) bindings[4];
        this.codeLayout.setTag(null);
        this.loginButton = (android.widget.Button) bindings[6];
        this.loginButton.setTag(null);
        this.phoneInput.setTag(null);
        // Links both nested bindings to this one, so their rebind requests run through it.
        setContainedBinding(this.closeBar);
        setContainedBinding(this.titleInclude);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is in every mask executeBindings tests (0x39, 0x31, 0x30, 0x38, 0x20), so
                // assigning it alone reruns every block.
                mDirtyFlags = 0x20L;
        }
        // The nested bindings are invalidated too, so a full invalidate redraws the title parts as
        // well.
        closeBar.invalidateAll();
        titleInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending if this binding or either nested one still has work.
        if (closeBar.hasPendingBindings()) {
            return true;
        }
        if (titleInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 16 is the only variable id handled; any other returns false and changes nothing.
        if (16 == variableId) {
            setViewModel((cn.dratero.login.viewmodel.RegisterVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable cn.dratero.login.viewmodel.RegisterVM ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x10 meets masks 0x31, 0x30 and 0x38, so both fields and the command are re-read,
            // but not the 0x20-only block, so the text watchers stay as they are.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 1 and 2 set bits 0x2 and 0x4. No mask in executeBindings tests them, so their only
        // effect is to make a pass run, and that pass ends by running the nested bindings.
        switch (localFieldId) {
            case 0 :
                return onPhoneNumChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onTitleTxtLoginChanged((TitleBinding2) object, fieldId);
            case 2 :
                return onTitleBarLoginChanged((SingleImageBinding) object, fieldId);
            case 3 :
                return onCodeChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onPhoneNumChanged(androidx.databinding.ObservableField<java.lang.String> PhoneNum, int fieldId) {
        // fieldId 0 means the whole field value changed; other ids return false and request no
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onTitleTxtLoginChanged(TitleBinding2 TitleTxtLogin, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onTitleBarLoginChanged(SingleImageBinding TitleBarLogin, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onCodeChanged(androidx.databinding.ObservableField<java.lang.String> Code, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The nested bindings get the same owner as this one.
        closeBar.setLifecycleOwner(lifecycleOwner);
        titleInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Bits are read and cleared together under the lock, so changes made during the pass
            // set new bits for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPhoneNumGet = null;
        app.mvvm.ConditionalDispatcher viewModelLoginOnClickCommand = null;
        java.lang.String viewModelCodeGet = null;
        cn.dratero.login.viewmodel.RegisterVM viewModel = RegisterBinding2.this.viewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelPhoneNum = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCode = null;

        // 0x39 is the union of the three inner masks, so the view model is read only when one of
        // them is dirty.
        if ((dirtyFlags & 0x39L) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.phoneNum
                        viewModelPhoneNum = viewModel.phoneNum;
                    }
                    // Re-points slot 0 at the current phoneNum field; a null view model registers
                    // null, which drops the old field's observer.
                    updateRegistration(0, viewModelPhoneNum);


                    if (viewModelPhoneNum != null) {
                        // read viewModel.phoneNum.get()
                        viewModelPhoneNumGet = viewModelPhoneNum.get();
                    }
            }
            // read viewModel.loginOnClickCommand
            if ((dirtyFlags & 0x30L) != 0) {

                    if (viewModel != null) {
                        // Read without any registration: a new command on the same view model
                        // shows up only after setViewModel or a full invalidate.
                        viewModelLoginOnClickCommand = viewModel.loginOnClickCommand;
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.code
                        viewModelCode = viewModel.code;
                    }
                    updateRegistration(3, viewModelCode);


                    if (viewModelCode != null) {
                        // read viewModel.code.get()
                        viewModelCodeGet = viewModelCode.get();
                    }
            }
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // TextViewBindingAdapter.setText returns early when the text already matches, so
            // echoing a user's own edit back changes nothing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.codeInput, viewModelCodeGet);
        }
        // The watchers are attached only on a full invalidate. They read viewModel when the text
        // changes, so a new view model needs no new watcher.
        if ((dirtyFlags & 0x20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.codeInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, codeTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phoneInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, phoneNumTextAttrChanged);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneInput, viewModelPhoneNumGet);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // The command is null when there is no view model.
            cn.dratero.base.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.loginButton, viewModelLoginOnClickCommand, false);
        }
        // The nested passes run after this binding's own views are set.
        executeBindingsOn(closeBar);
        executeBindingsOn(titleInclude);
    }
}
