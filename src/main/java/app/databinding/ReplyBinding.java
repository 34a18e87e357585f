/*
 * Binds a ReplyActivity and a ReplyViewModel to a reply screen. The screen has an input kept in
 * two-way sync with the model's message LiveData, a title view enabled only while that message has
 * non-blank text, a text view showing the reply target, and a picture list fed by the activity's
 * adapter. Setting either variable, invalidateAll, or a change in an observed LiveData sets a bit
 * in mDirtyFlags and requests a rebind. executeBindings then clears the flags and refreshes only
 * the views whose mask matches. The content layout gets a PositionClickListener built with this
 * binding as its callback, and onItemClick finishes the activity.
 */
package app.databinding;

import android.app.Activity;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.callback.PositionClickListener;
import app.image.PostElementAdapter;
import cn.dratero.basekt.ui.BindingAdapterKt;
import cn.dratero.basekt.ui.LayoutManagers;
import cn.dratero.forum.presentation.view.ReplyActivity;
import cn.dratero.forum.presentation.viewmodel.ReplyViewModel;

public class ReplyBinding extends ReplyActivityBinding implements PositionClickListener.ItemClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Views without binding tags are found by id and placed in slots 5 to 11. The 12 slots
        // also hold the tagged views 0 to 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362450, 5);
        sViewsWithIds.put(2131362870, 6);
        sViewsWithIds.put(2131362372, 7);
        sViewsWithIds.put(2131362414, 8);
        sViewsWithIds.put(2131362346, 9);
        sViewsWithIds.put(2131362380, 10);
        sViewsWithIds.put(2131361942, 11);
    }

    public ReplyBinding(
            @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    public ReplyBinding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // There are 2 observed local fields: id 0 is the message LiveData and id 1 the
        // reply-target LiveData.
        super(bindingComponent, root, 2
                , (RelativeLayout) bindings[11]
                , (EditText) bindings[2]
                , (ImageView) bindings[9]
                , (ImageView) bindings[7]
                , (ImageView) bindings[10]
                , (ImageView) bindings[8]
                , (LinearLayout) bindings[5]
                , (ConstraintLayout) bindings[0]
                , (RecyclerView) bindings[3]
                , (RelativeLayout) bindings[6]
                , (TextView) bindings[4]
                , (TextView) bindings[1]
        );
        // Clears the binding tags on the five tagged views once mapBindings has used them.
        this.inputEdit.setTag(null);
        this.contentLayout.setTag(null);
        this.replyList.setTag(null);
        this.titleText.setTag(null);
        this.submitText.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new PositionClickListener(this, 1);
        // clickListener is created just before this first invalidation because executeBindings
        // attaches it under bit 0x10.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x10 is full invalidation and is part of every mask that executeBindings tests.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 15 selects the activity and id 16 the view model; any other id returns false.
        if (15 == variableId) {
            setActivity((ReplyActivity) variable);
        } else if (16 == variableId) {
            setViewModel((ReplyViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setActivity(@Nullable ReplyActivity variable) {
        this.activity = variable;
        synchronized (this) {
            // Bit 0x4 only matches the 0x14 mask, so a new activity re-reads the picture adapter
            // and resets the list.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    public void setViewModel(@Nullable ReplyViewModel variable) {
        this.viewModel = variable;
        synchronized (this) {
            // Bit 0x8 is in the 0x19 and 0x1a masks, so a new model refreshes the message views
            // and the reply-target text.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onMessageChanged((MutableLiveData<String>) object, fieldId);
            case 1:
                return onReplyDstChanged((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }

    public final boolean onMessageChanged(MutableLiveData<String> message, int fieldId) {
        // Only fieldId 0, the whole-value change, marks the binding dirty. Other ids return false
        // and cause no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onReplyDstChanged(MutableLiveData<String> replyDst, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        String textMessage = null;
        ReplyActivity activity = ReplyBinding.this.activity;
        ReplyViewModel viewModel = ReplyBinding.this.viewModel;
        String textReplyDst = null;
        LiveData<String> replyDst = null;
        MutableLiveData<String> message = null;
        PostElementAdapter pictureAdapter = null;
        boolean messageGetValueJavaLangObjectNull = false;
        String messageGetValueTrim = null;
        boolean messageNotBlank = false;

        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        if ((dirtyFlags & 0x14L) != 0) {

                if (activity != null) {
                    // read activity.pictureAdapter
                    pictureAdapter = activity.getPictureAdapter();
                }
        }
        if ((dirtyFlags & 0x1bL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.message
                        message = viewModel.getMessageMLD();
                    }
                    // Observes the current message LiveData as local field 0, replacing any
                    // earlier one. LiveData is only observed once a lifecycle owner is set on the
                    // binding.
                    updateLiveDataRegistration(0, message);


                if (message != null) {
                    // read viewModel.message.getValue()
                    textMessage = message.getValue();
                }
                // For example, "  " trims to "" and the title is disabled, while "hi " trims to
                // "hi" and it is enabled. A null value skips the trim, and TextUtils.isEmpty(null)
                // is true, so the title is disabled then too.
                messageGetValueJavaLangObjectNull = (textMessage) != (null);
                if (messageGetValueJavaLangObjectNull) {


                    // read viewModel.message.getValue().trim()
                    messageGetValueTrim = textMessage.trim();
                }
                // the message has non-blank text
                messageNotBlank = !TextUtils.isEmpty(messageGetValueTrim);
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.replyDst
                        replyDst = viewModel.getReplyDstMLD();
                    }
                    // Does the same for replyDst, as local field 1.
                    updateLiveDataRegistration(1, replyDst);


                if (replyDst != null) {
                    // read viewModel.replyDst.getValue()
                    textReplyDst = replyDst.getValue();
                }
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            TextViewBindingAdapter.setText(this.inputEdit, textMessage);
            this.titleText.setEnabled(messageNotBlank);
        }
        // The message watcher and click listener are attached only on full invalidation.
        // setTextWatcher replaces any watcher it attached earlier.
        if ((dirtyFlags & 0x10L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.inputEdit, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, messageListener);
            this.contentLayout.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // Each pass gives the list a new linear layout manager and the activity's adapter,
            // which is null when no activity is set.
            BindingAdapterKt.initRecyclerview(this.replyList, LayoutManagers.linearLayoutManager(), pictureAdapter);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            TextViewBindingAdapter.setText(this.submitText, textReplyDst);
        }
    }
    /**
     * Writes the input's text into viewModel.message with setValue. When that LiveData is
     * observed, the change returns through onMessageChanged and rebinds the input, and setText
     * skips equal text.
     */
    public InverseBindingListener messageListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.message.getValue()
            //         is viewModel.message.setValue(text)
            String text = TextViewBindingAdapter.getTextString(inputEdit);
            // viewModel
            ReplyViewModel viewModel = ReplyBinding.this.viewModel;
            // viewModel.message
            MutableLiveData<String> message = null;
            // viewModel.message != null
            boolean viewModelMessageJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // read viewModel.message
                message = viewModel.getMessageMLD();

                viewModelMessageJavaLangObjectNull = (message) != (null);
                if (viewModelMessageJavaLangObjectNull) {




                    message.setValue(text);
                }
            }
        }
    };
    /**
     * Set once in the constructor and attached to contentLayout on full invalidation.
     */
    @Nullable
    public final View.OnClickListener clickListener;

    /**
     * Index and view are not read. With no activity set, nothing happens.
     */
    @Override
    public final void onItemClick(int index, View view) {
        // activity
        Activity activity = ReplyBinding.this.activity;
        // activity != null
        boolean activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {







            activity.finish();
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

}
