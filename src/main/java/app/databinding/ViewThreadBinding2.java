/*
 * Keeps the replyCount TextView and the view model's forumName LiveData in step. Setting the view
 * model, or a forumName change reported through onFieldChange, marks dirtyFlags and requests a
 * rebind. executeBindings then registers forumName in slot 0 and copies its value into replyCount.
 * In the other direction, the watcher installed on the first full pass calls forumNameWatcher on
 * text edits, and that listener writes the text back into forumName. The other views are only
 * looked up and passed to the parent binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import cn.dratero.community.view.viewthread.ViewThreadVM;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds mViewModel.forumName both ways to replyCount. Dirty bits: 0x1 forumName changed, 0x2 view
 * model set, 0x4 full rebind.
 */
public class ViewThreadBinding2 extends ThreadDetailBinding4 {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * These ids fill slots 2 to 11. Slots 0 and 1 are not in this map.
     */
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(2131362243, 2);
        viewIdMap.put(2131362353, 3);
        viewIdMap.put(2131362363, 4);
        viewIdMap.put(2131362401, 5);
        viewIdMap.put(2131363459, 6);
        viewIdMap.put(2131362892, 7);
        viewIdMap.put(2131363013, 8);
        viewIdMap.put(2131362244, 9);
        viewIdMap.put(2131363447, 10);
        viewIdMap.put(2131362053, 11);
    }

    // variables
    public long dirtyFlags = -1L;

    public ViewThreadBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: 0, 1 and the ten mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, includes, viewIdMap));
    }

    public ViewThreadBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single LiveData slot, used for the forumName registration.
        super(bindingComponent, root, 1
                , (LinearLayout) bindings[11]
                , (LinearLayout) bindings[0]
                , (FrameLayout) bindings[2]
                , (FrameLayout) bindings[9]
                , (ImageView) bindings[3]
                , (ImageView) bindings[4]
                , (ImageView) bindings[5]
                , (FrameLayout) bindings[7]
                , (SmartRefreshLayout) bindings[8]
                , (TextView) bindings[1]
                , (View) bindings[10]
                , (View) bindings[6]
        );
        this.footerPanel.setTag(null);
        this.replyCount.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 alone triggers a full pass, because it matches both 0x7 masks and the watcher
            // installation.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 is the only registered LiveData; any other slot returns false.
                return onChangeForumName((MutableLiveData) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeForumName(MutableLiveData<String> object, int fieldId) {
        // Only fieldId 0 flags a change. This also fires when forumNameWatcher writes an edit
        // back, and TextViewBindingAdapter.setText leaves the view alone when the text is
        // unchanged, so the round trip settles.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable 16 is handled; any other id returns false.
        if (16 == variableId) {
            setViewModel((cn.dratero.community.view.viewthread.ViewThreadVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable cn.dratero.community.view.viewthread.ViewThreadVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and resetting under the lock means a change during this pass sets new bits
            // for another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String viewModelForumNameValue = null;
        cn.dratero.community.view.viewthread.ViewThreadVM mViewModel = ViewThreadBinding2.this.mViewModel;
        LiveData<java.lang.String> viewModelForumName = null;

        // Every bit leads to the same read, since forumName is the only bound value.
        if ((dirtyFlags & 0x7L) != 0) {

                if (mViewModel != null) {
                    // read mViewModel.forumName
                    viewModelForumName = mViewModel.forumName;
                }
            // With a null view model, null goes into slot 0, which drops the previous forumName
            // registration so its changes stop arriving.
            updateLiveDataRegistration(0, viewModelForumName);


            if (viewModelForumName != null) {
                // read mViewModel.forumName.value
                viewModelForumNameValue = viewModelForumName.getValue();
            }
        }
        // A null view model or value passes null to setText.
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.replyCount, viewModelForumNameValue);
        }
        if ((dirtyFlags & 0x4L) != 0) {
                // The watcher is installed only on a full rebind, not on every forumName change.
                // forumNameWatcher is passed as the inverse listener that runs on each text
                // change.
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.replyCount, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null
            , (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null
            , (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null
            , forumNameWatcher);
        }
    }
    /**
     * Writes the current text of replyCount into mViewModel.forumName. With a null view model or a
     * null forumName the edit is dropped.
     */
    public InverseBindingListener forumNameWatcher = new InverseBindingListener() {
        // Reads replyCount's text before walking mViewModel and forumName. LiveData.setValue must
        // run on the main thread, which holds here because text change callbacks run on the UI
        // thread.
        @Override
        public void onChange() {
            // Inverse of mViewModel.forumName.value: writes the text back into mViewModel.forumName
            java.lang.String cnColgCommunityViewViewthreadViewThreadVMViewModelForumNameValue = TextViewBindingAdapter.getTextString(replyCount);
            // mViewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // mViewModel.forumName != null
            boolean viewModelForumNameJavaLangObjectNull = false;
            // mViewModel
            ViewThreadVM mViewModel = ViewThreadBinding2.this.mViewModel;
            // mViewModel.forumName
            MutableLiveData<java.lang.String> viewModelForumName = null;

            viewModelJavaLangObjectNull = (mViewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelForumName = mViewModel.forumName;

                viewModelForumNameJavaLangObjectNull = (viewModelForumName) != (null);
                if (viewModelForumNameJavaLangObjectNull) {

                    // This write reaches onChangeForumName, which sets bit 0x1 for the next pass.
                    viewModelForumName.setValue(cnColgCommunityViewViewthreadViewThreadVMViewModelForumNameValue);
                }
            }
        }
    };
}
