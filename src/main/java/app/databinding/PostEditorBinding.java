/*
 * Binds the post editor layout to an EditorActivity and an EditorVM, keeping the forum, tag, poll,
 * title, bold mode, edit mode and publish state in step with the views. The setters, invalidateAll
 * and the change handlers reached through onFieldChange do no view work themselves: they set bits
 * in mDirtyFlags and request a rebind. executeBindings then takes a snapshot of those bits,
 * rereads only the LiveData whose bits are set, and writes only the views those bits cover. Bit
 * 0x2000 from invalidateAll is part of every view-update mask, so a full invalidation refreshes
 * everything and attaches the listeners. Clicks go through four PositionClickListener objects into
 * onItemClick, title edits flow back into titleMLD, and the two included bindings are invalidated,
 * given the lifecycle owner and executed along with this one.
 */
package app.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import cn.dratero.base.entity.ForumBean;
import cn.dratero.base.entity.PollData;
import cn.dratero.base.entity.PollDataOptions;
import cn.dratero.basekt.data.entity.TagBean;
import cn.dratero.basekt.data.entity.ThreadEditorBean;
import cn.dratero.basekt.ui.BindingAdapterKt;
import cn.dratero.basekt.ui.SelectionEditText;
import cn.dratero.community.view.post.EditorActivity;
import cn.dratero.community.view.post.EditorVM;
import app.binding.callback.PositionClickListener;

import java.util.List;

/**
 * Implements ItemClickCallback so that the four click listeners built in the constructor can route
 * back here, told apart by their source id.
 */
public class PostEditorBinding extends PostEditorBindingBase implements PositionClickListener.ItemClickCallback {
    /**
     * Describes the layouts pulled in through include tags; mapBindings uses it to build those
     * nested bindings and place them in the bindings array.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    
    /**
     * Maps view ids to bindings indexes, so that mapBindings can place those views in the array by
     * id rather than by tag.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    
    @NonNull
    public final ConstraintLayout mboundView0;
    
    /**
     * Clicking this view clears the poll (source id 4), and it is hidden while edit mode is on.
     */
    @NonNull
    public final ImageView mboundView10;
    
    /**
     * Shows the forum alias or a fallback string, takes its text colour from edit mode, and starts
     * forum selection on click (source id 1).
     */
    @NonNull
    public final TextView mboundView5;
    
    /**
     * Shows the tag name or the fallback string, and starts tag selection on click (source id 2).
     * Its visibility follows the topic's fid rather than the tag.
     */
    @NonNull
    public final TextView mboundView6;
    
    /**
     * Shows the poll hint, which is the option count followed by a single-choice or multi-choice
     * string.
     */
    @NonNull
    public final TextView mboundView9;
    
    /**
     * Each callback is a PositionClickListener with its own source id from 1 to 4 that ends in
     * onItemClick. They are attached to views only when bit 0x2000 is set.
     */
    @Nullable
    public final View.OnClickListener mCallback4;
    
    @Nullable
    public final View.OnClickListener mCallback2;
    
    @Nullable
    public final View.OnClickListener mCallback3;
    
    @Nullable
    public final View.OnClickListener mCallback1;
    
    /**
     * Two-way title binding: each edit of etTitle is written into viewModel.titleMLD. Nothing is
     * written when there is no view model or its LiveData is null.
     */
    public InverseBindingListener titleEditandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.titleMLD.getValue()
            String titleEditString = TextViewBindingAdapter.getTextString(etTitle);
            // viewModel
            EditorVM viewModel = PostEditorBinding.this.mViewModel;
            if (viewModel != null) {
                // viewModel.titleMLD
                MutableLiveData<String> viewModelTitle = viewModel.titleMLD;
                if (viewModelTitle != null) {
                    // While titleMLD is observed, this setValue leads to onTitleChanged (bit
                    // 0x20), so the next executeBindings writes the same text back into etTitle.
                    viewModelTitle.setValue(titleEditString);
                }
            }
        }
    };
    
    /**
     * Bits 0x1 to 0x400 each mark one local field id from 0 to 10 (bit = 1 << id). 0x800 marks the
     * activity, 0x1000 the view model and 0x2000 a full refresh. The initial -1 is replaced by
     * invalidateAll in the constructor. Reads and writes of this field happen under
     * synchronized(this).
     */
    public long mDirtyFlags = -1L;
    
    static {
        // 33 is the size of the bindings array, the same count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(33);
        // The root (slot 0) includes a layout whose binding lands at index 14, which becomes
        // layoutUpload. Slot 12 includes the layout at index 13, which becomes layoutMoreFunction.
        sIncludes.setIncludes(0, new String[]{"item_uploading"}, new int[]{14}, new int[]{2131558839});
        sIncludes.setIncludes(12, new String[]{"editor_more_options"}, new int[]{13}, new int[]{2131558587});
        sViewsWithIds = new SparseIntArray();
        // The id-mapped views take indexes 15 to 32, after the slots 0 to 14 used by tagged views
        // and includes.
        sViewsWithIds.put(2131363136, 15);
        sViewsWithIds.put(2131363298, 16);
        sViewsWithIds.put(2131362595, 17);
        sViewsWithIds.put(2131363377, 18);
        sViewsWithIds.put(cn.dratero.android.R.id.scrollView, 19);
        sViewsWithIds.put(2131362170, 20);
        sViewsWithIds.put(2131362435, 21);
        sViewsWithIds.put(2131363452, 22);
        sViewsWithIds.put(2131362600, 23);
        sViewsWithIds.put(2131362373, 24);
        sViewsWithIds.put(2131362392, 25);
        sViewsWithIds.put(2131362346, 26);
        sViewsWithIds.put(2131362402, 27);
        sViewsWithIds.put(2131362395, 28);
        sViewsWithIds.put(2131362386, 29);
        sViewsWithIds.put(2131363188, 30);
        sViewsWithIds.put(2131362388, 31);
        sViewsWithIds.put(2131363450, 32);
    }
    
    /**
     * mapBindings walks the view tree from root once to collect all 33 views, then hands the array
     * to the constructor below.
     */
    public PostEditorBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.
                mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    
    /**
     * The 11 passed to super is the number of local field ids (0 to 10) that onFieldChange
     * handles. Each cast index must match the mapping in sIncludes and sViewsWithIds; a wrong
     * index would cast the wrong view.
     */
    public PostEditorBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 11
                , (SelectionEditText) bindings[20]
                , (android.widget.EditText) bindings[7]
                , (android.widget.RelativeLayout) bindings[12]
                , (android.widget.ImageView) bindings[26]
                , (android.widget.ImageView) bindings[11]
                , (android.widget.ImageView) bindings[24]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[29]
                , (android.widget.ImageView) bindings[31]
                , (android.widget.ImageView) bindings[25]
                , (android.widget.ImageView) bindings[28]
                , (android.widget.ImageView) bindings[27]
                , (android.widget.ImageView) bindings[21]
                , (ProgressButtonBinding) bindings[14]
                , (android.widget.LinearLayout) bindings[17]
                , (android.widget.HorizontalScrollView) bindings[23]
                , (ItemsLayoutBindingBase) bindings[13]
                , (android.widget.RelativeLayout) bindings[8]
                , (android.widget.ScrollView) bindings[19]
                , (android.widget.RelativeLayout) bindings[15]
                , (android.widget.TextView) bindings[30]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[1]
                , (android.view.View) bindings[32]
                , (android.view.View) bindings[22]
                );
        // mapBindings found these views by their tags. The tags are cleared once the references
        // are stored.
        this.etTitle.setTag(null);
        this.layoutMoreFunctionBar.setTag(null);
        this.btnBold.setTag(null);
        this.forumLogo.setTag(null);
        // Marks layoutUpload as contained in this binding. Its rebinds are then driven from here,
        // and executeBindings ends by running it.
        setContainedBinding(this.layoutUpload);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (ImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        setContainedBinding(this.layoutMoreFunction);
        this.layoutOptions.setTag(null);
        this.tvDraftStatus.setTag(null);
        this.tvPublish.setTag(null);
        this.tvRulesTop.setTag(null);
        // Tags the root with this binding so the binding can be found again from the view.
        setRootTag(root);
        // listeners
        mCallback4 = new PositionClickListener(this, 4);
        mCallback2 = new PositionClickListener(this, 2);
        mCallback3 = new PositionClickListener(this, 3);
        mCallback1 = new PositionClickListener(this, 1);
        // Sets the full-refresh bit, so the first executeBindings reads every value and attaches
        // the listeners.
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are replaced here rather than OR-ed. Nothing pending is lost, because
                // 0x2000 is included in every mask that guards a view update.
                this.mDirtyFlags = 0x2000L;
        }
        layoutMoreFunction.invalidateAll();
        layoutUpload.invalidateAll();
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutMoreFunction.hasPendingBindings()) {
            return true;
        }
        if (layoutUpload.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (15 == variableId) {
            setActivity((EditorActivity) variable);
        }
        else if (16 == variableId) {
            setViewModel((EditorVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
    
    @Override
    public void setActivity(@Nullable EditorActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 0x800 is part of masks 0x2802 and 0x2900. A new activity therefore causes
            // canPublishMLD and moreOperationVisible to be reread and their observers registered
            // again.
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    
    public void setViewModel(@Nullable EditorVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1000 is part of every view-model mask (0x3001, 0x3004, 0x3008, 0x3010, 0x3020,
            // 0x3040, 0x3400), so a new view model causes all of its LiveData to be reread and
            // observed again.
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onTopicChanged((MutableLiveData<ForumBean>) object, fieldId);
            case 1 :
                return onCanPublishChanged((MutableLiveData<Boolean>) object, fieldId);
            case 2 :
                return onPollDataChanged((MutableLiveData<PollData>) object, fieldId);
            case 3 :
                return onTagChanged((MutableLiveData<TagBean>) object, fieldId);
            case 4 :
                return onThreadEditorBeanChanged((MutableLiveData<ThreadEditorBean>) object, fieldId);
            case 5 :
                return onTitleChanged((MutableLiveData<String>) object, fieldId);
            case 6 :
                return onBoldModeChanged((MutableLiveData<Boolean>) object, fieldId);
            case 7 :
                return onMoreOptionsChanged((ItemsLayoutBindingBase) object, fieldId);
            case 8 :
                return onMoreOperationVisibleChanged((MutableLiveData<Boolean>) object, fieldId);
            case 9 :
                return onUploadingItemChanged((ProgressButtonBinding) object, fieldId);
            case 10 :
                return onEditModeChanged((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onTopicChanged(MutableLiveData<ForumBean> viewModelTopic, int fieldId) {
        // Only fieldId 0, a change of the whole value, marks bit 0x1; any other fieldId returns
        // false. The handlers below follow the same pattern with bits 0x2 through 0x400.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onCanPublishChanged(MutableLiveData<Boolean> activityCanPublishMLD, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onPollDataChanged(MutableLiveData<PollData> viewModelPollDataMLD, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onTagChanged(MutableLiveData<TagBean> viewModelTagMLD, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onThreadEditorBeanChanged(MutableLiveData<ThreadEditorBean> viewModelThreadEditorBeanMLD, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onTitleChanged(MutableLiveData<String> viewModelTitle, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onBoldModeChanged(MutableLiveData<Boolean> viewModelIsBoldMode, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onMoreOptionsChanged(ItemsLayoutBindingBase layoutMoreFunction, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onMoreOperationVisibleChanged(MutableLiveData<Boolean> activityMoreOperationVisible, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x100L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onUploadingItemChanged(ProgressButtonBinding uploadingItem, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x200L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onEditModeChanged(MutableLiveData<Boolean> viewModelEditMode, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x400L;
                }
                return true;
            }
        }
        return false;
    }
    
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passes the owner on to both included bindings, so their LiveData observation follows the
        // same lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        layoutMoreFunction.setLifecycleOwner(lifecycleOwner);
        layoutUpload.setLifecycleOwner(lifecycleOwner);
    }
    
    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Takes and clears the flags under the lock. A change that arrives while this method runs
        // then sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Both fields are read once, so the whole pass works with one activity and one view model.
        EditorActivity activity = mActivity;
        EditorVM viewModel = mViewModel;
        // poll allows more than one choice
        boolean multiChoice = true;
        boolean activityCanPublishBooleanValue;
        int moreOptionsVisibility;
        // 0x2902 joins the full-refresh, activity, moreOperationVisible and canPublishMLD bits.
        // The inner blocks narrow it to 0x2802 for the publish button and 0x2900 for the
        // more-options panel.
        if ((dirtyFlags & 0x2902L) != 0L) {
            if ((dirtyFlags & 0x2802L) != 0L) {
                LiveData<Boolean> activityCanPublish;
                if (activity != null) {
                    activityCanPublish = activity.canPublishMLD;
                } else {
                    activityCanPublish = null;
                }
                // Observes canPublishMLD under local id 1. With a null activity, null is passed,
                // which drops any earlier observer on that id.
                updateLiveDataRegistration(1, activityCanPublish);
                // safeUnbox turns a null value into false, so tvPublish stays disabled until
                // canPublishMLD holds true.
                activityCanPublishBooleanValue = ViewDataBinding.safeUnbox(activityCanPublish != null
                        ? activityCanPublish.getValue() : null);
            } else {
                activityCanPublishBooleanValue = false;
            }
            long moreOperationDirtyFlags = dirtyFlags & 0x2900L;
            if (moreOperationDirtyFlags != 0L) {
                LiveData<Boolean> activityMoreOperationVisible;
                if (activity != null) {
                    activityMoreOperationVisible = activity.moreOperationVisible;
                } else {
                    activityMoreOperationVisible = null;
                }
                updateLiveDataRegistration(8, activityMoreOperationVisible);
                boolean moreOperationShown = ViewDataBinding.safeUnbox(activityMoreOperationVisible != null
                        ? activityMoreOperationVisible.getValue() : null);
                if (moreOperationDirtyFlags != 0L) {
                    dirtyFlags |= moreOperationShown ? 137438953472L : 68719476736L;
                }
                // A null or false value hides the panel; for example, a missing
                // moreOperationVisible gives false, so layoutMoreFunction's root gets GONE.
                if (!moreOperationShown) {
                    moreOptionsVisibility = View.GONE;
                } else {
                    moreOptionsVisibility = View.VISIBLE;
                }
            } else {
                // Else-branch defaults like this one are never applied: each view write below is
                // guarded by the same mask that skipped the computation.
                moreOptionsVisibility = 0;
            }
        } else {
            moreOptionsVisibility = 0;
            activityCanPublishBooleanValue = false;
        }
        boolean forumAliasEmpty;
        boolean tagNameEmpty;
        Drawable boldDrawable;
        int forumLogoVisibility;
        String forumIcon;
        int editModeVisibility;
        String tagName;
        String forumAlias;
        PollData pollData;
        int forumNameColor;
        int tagNameVisibility;
        String titleValue;
        String publishText;
        int threadOptionVisibility;
        int pollLayoutVisibility;
        // 0x347d joins the full-refresh, view-model, edit-mode, bold-mode, title, thread-bean,
        // tag, poll and topic bits. Each sub-block below narrows it to one LiveData bit plus
        // 0x3000.
        if ((dirtyFlags & 0x347dL) != 0L) {
            long topicDirtyFlags = dirtyFlags & 0x3001L;
            if (topicDirtyFlags != 0L) {
                LiveData<ForumBean> viewModelTopic;
                if (viewModel != null) {
                    viewModelTopic = viewModel.topicMLD;
                } else {
                    viewModelTopic = null;
                }
                // Observes topicMLD under local id 0; its changes come back through
                // onTopicChanged.
                updateLiveDataRegistration(0, viewModelTopic);
                ForumBean topic;
                if (viewModelTopic != null) {
                    topic = viewModelTopic.getValue();
                } else {
                    topic = null;
                }
                String forumFid;
                if (topic != null) {
                    forumFid = topic.getFid();
                    forumIcon = topic.getIcon();
                    forumAlias = topic.getAlias();
                } else {
                    forumAlias = null;
                    forumFid = null;
                    forumIcon = null;
                }
                // isEmpty is true for null as well as zero length. A topic with no fid hides
                // mboundView6, and a topic with no icon hides forumLogo.
                boolean forumFidEmpty = TextUtils.isEmpty(forumFid);
                boolean forumIconEmpty = TextUtils.isEmpty(forumIcon);
                forumAliasEmpty = TextUtils.isEmpty(forumAlias);
                if (topicDirtyFlags != 0L) {
                    dirtyFlags |= forumFidEmpty ? 34359738368L : 17179869184L;
                }
                if ((dirtyFlags & 0x3001L) != 0L) {
                    dirtyFlags |= forumIconEmpty ? 32768L : 16384L;
                }
                if ((dirtyFlags & 0x3001L) != 0L) {
                    dirtyFlags |= forumAliasEmpty ? 2147483648L : 1073741824L;
                }
                // The tag view's visibility depends on the forum fid, not on the tag, so without a
                // forum fid the tag view is GONE.
                if (forumFidEmpty) {
                    tagNameVisibility = View.GONE;
                } else {
                    tagNameVisibility = View.VISIBLE;
                }
                if (forumIconEmpty) {
                    forumLogoVisibility = View.GONE;
                } else {
                    forumLogoVisibility = View.VISIBLE;
                }
            } else {
                tagNameVisibility = 0;
                forumAlias = null;
                forumLogoVisibility = 0;
                forumIcon = null;
                forumAliasEmpty = false;
            }
            long pollDirtyFlags = dirtyFlags & 0x3004L;
            if (pollDirtyFlags != 0L) {
                LiveData<PollData> viewModelPollDataMLD;
                if (viewModel != null) {
                    viewModelPollDataMLD = viewModel.pollDataMLD;
                } else {
                    viewModelPollDataMLD = null;
                }
                updateLiveDataRegistration(2, viewModelPollDataMLD);
                if (viewModelPollDataMLD != null) {
                    pollData = viewModelPollDataMLD.getValue();
                } else {
                    pollData = null;
                }
                // A null poll counts as 0 choices, which also clears multiChoice.
                int maxChoices = pollData != null ? pollData.getMax_choices() : 0;
                boolean pollDataNull = pollData == null;
                if (pollDirtyFlags != 0L) {
                    dirtyFlags |= pollDataNull ? 536870912L : 268435456L;
                }
                // For example, max_choices 3 keeps multiChoice true and sets 0x2000000, while
                // max_choices 1 or 0 clears it and sets 0x1000000. These two bits decide which
                // hint string is built further down.
                if (maxChoices <= 1) {
                    multiChoice = false;
                }
                // layoutOptions shows only when a PollData value exists.
                if (pollDataNull) {
                    pollLayoutVisibility = View.GONE;
                } else {
                    pollLayoutVisibility = View.VISIBLE;
                }
                if ((dirtyFlags & 0x3004L) != 0L) {
                    if (multiChoice) {
                        dirtyFlags |= 0x2000000L;
                    } else {
                        dirtyFlags |= 0x1000000L;
                    }
                }
            } else {
                pollData = null;
                pollLayoutVisibility = 0;
                multiChoice = false;
            }
            long tagDirtyFlags = dirtyFlags & 0x3008L;
            if (tagDirtyFlags != 0L) {
                LiveData<TagBean> viewModelTagMLD;
                if (viewModel != null) {
                    viewModelTagMLD = viewModel.tagMLD;
                } else {
                    viewModelTagMLD = null;
                }
                updateLiveDataRegistration(3, viewModelTagMLD);
                TagBean tag;
                if (viewModelTagMLD != null) {
                    tag = viewModelTagMLD.getValue();
                } else {
                    tag = null;
                }
                if (tag != null) {
                    tagName = tag.getName();
                } else {
                    tagName = null;
                }
                tagNameEmpty = TextUtils.isEmpty(tagName);
                if (tagDirtyFlags != 0L) {
                    dirtyFlags |= tagNameEmpty ? 8589934592L : 4294967296L;
                }
            } else {
                tagName = null;
                tagNameEmpty = false;
            }
            long threadDirtyFlags = dirtyFlags & 0x3010L;
            if (threadDirtyFlags != 0L) {
                LiveData<ThreadEditorBean> viewModelThreadEditorBeanMLD;
                if (viewModel != null) {
                    viewModelThreadEditorBeanMLD = viewModel.threadEditorBeanMLD;
                } else {
                    viewModelThreadEditorBeanMLD = null;
                }
                updateLiveDataRegistration(4, viewModelThreadEditorBeanMLD);
                ThreadEditorBean threadEditorBean;
                if (viewModelThreadEditorBeanMLD != null) {
                    threadEditorBean = viewModelThreadEditorBeanMLD.getValue();
                } else {
                    threadEditorBean = null;
                }
                // Only an is_thread value equal to "0" counts. A null bean or any other value,
                // such as "1", picks the other publish text and hides tvDraftStatus.
                boolean isThreadZero = "0".equals(threadEditorBean != null ? threadEditorBean.is_thread() : null);
                if (threadDirtyFlags != 0L) {
                    long flagsWithVisibility;
                    long textFlag;
                    if (isThreadZero) {
                        flagsWithVisibility = dirtyFlags | 0x80000L;
                        textFlag = 2097152L;
                    } else {
                        flagsWithVisibility = dirtyFlags | 0x40000L;
                        textFlag = 1048576L;
                    }
                    dirtyFlags = flagsWithVisibility | textFlag;
                }
                // The publish text is looked up again on each pass through this block, which runs
                // when the bean, the view model or the full-refresh bit changes.
                publishText = tvPublish.getResources().getString(isThreadZero ? 2131886741 : 2131886723);
                if (isThreadZero) {
                    threadOptionVisibility = View.VISIBLE;
                } else {
                    threadOptionVisibility = View.GONE;
                }
            } else {
                threadOptionVisibility = 0;
                publishText = null;
            }
            if ((dirtyFlags & 0x3020L) != 0L) {
                LiveData<String> viewModelTitle;
                if (viewModel != null) {
                    viewModelTitle = viewModel.titleMLD;
                } else {
                    viewModelTitle = null;
                }
                // Observes titleMLD under local id 5. This is the forward half of the two-way
                // title binding, whose inverse is titleEditandroidTextAttrChanged.
                updateLiveDataRegistration(5, viewModelTitle);
                if (viewModelTitle != null) {
                    titleValue = viewModelTitle.getValue();
                } else {
                    titleValue = null;
                }
            } else {
                titleValue = null;
            }
            long boldModeDirtyFlags = dirtyFlags & 0x3040L;
            if (boldModeDirtyFlags != 0L) {
                LiveData<Boolean> viewModelIsBoldMode;
                if (viewModel != null) {
                    viewModelIsBoldMode = viewModel.isBoldMode;
                } else {
                    viewModelIsBoldMode = null;
                }
                updateLiveDataRegistration(6, viewModelIsBoldMode);
                // A missing bold flag unboxes to false, which selects the second drawable id.
                boolean boldMode = ViewDataBinding.safeUnbox(viewModelIsBoldMode != null
                        ? viewModelIsBoldMode.getValue() : null);
                if (boldModeDirtyFlags != 0L) {
                    dirtyFlags |= boldMode ? 8388608L : 4194304L;
                }
                Context boldButtonContext;
                int boldDrawableId;
                if (boldMode) {
                    boldButtonContext = btnBold.getContext();
                    boldDrawableId = 2131231056;
                } else {
                    boldButtonContext = btnBold.getContext();
                    boldDrawableId = 2131231057;
                }
                // AppCompatResources resolves the drawable against btnBold's context.
                boldDrawable = AppCompatResources.getDrawable(boldButtonContext, boldDrawableId);
            } else {
                boldDrawable = null;
            }
            long editModeDirtyFlags = dirtyFlags & 0x3400L;
            if (editModeDirtyFlags != 0L) {
                LiveData<Boolean> viewModelEditMode;
                if (viewModel != null) {
                    viewModelEditMode = viewModel.editMode;
                } else {
                    viewModelEditMode = null;
                }
                updateLiveDataRegistration(10, viewModelEditMode);
                boolean editMode = ViewDataBinding.safeUnbox(viewModelEditMode != null
                        ? viewModelEditMode.getValue() : null);
                if (editModeDirtyFlags != 0L) {
                    long flagsWithVisibility;
                    long colorFlag;
                    if (editMode) {
                        flagsWithVisibility = dirtyFlags | 0x20000L;
                        colorFlag = 134217728L;
                    } else {
                        flagsWithVisibility = dirtyFlags | 0x10000L;
                        colorFlag = 67108864L;
                    }
                    dirtyFlags = flagsWithVisibility | colorFlag;
                }
                // Edit mode hides both mboundView10 and tvRulesTop and switches the forum
                // name colour. Both values are applied under the 0x3400 mask.
                editModeVisibility = editMode ? View.GONE : View.VISIBLE;
                forumNameColor = ViewDataBinding.getColorFromResource(mboundView5, editMode ? 2131099733 : 2131099718);
            } else {
                editModeVisibility = 0;
                forumNameColor = 0;
            }
        } else {
            forumLogoVisibility = 0;
            titleValue = null;
            boldDrawable = null;
            threadOptionVisibility = 0;
            forumNameColor = 0;
            tagNameVisibility = 0;
            pollData = null;
            pollLayoutVisibility = 0;
            publishText = null;
            editModeVisibility = 0;
            multiChoice = false;
            tagName = null;
            forumAlias = null;
            forumAliasEmpty = false;
            tagNameEmpty = false;
            forumIcon = null;
        }
        String multiChoiceHint;
        String singleChoiceHint;
        // Runs only when the poll block above set one of the two hint bits, so pollData here is
        // the value just read.
        if ((dirtyFlags & 0x3000000L) != 0L) {
            List<PollDataOptions> pollDataOptions;
            if (pollData != null) {
                pollDataOptions = pollData.getOptions();
            } else {
                pollDataOptions = null;
            }
            int pollDataOptionsSize;
            if (pollDataOptions != null) {
                // A poll without an options list counts as 0 options.
                pollDataOptionsSize = pollDataOptions.size();
            } else {
                pollDataOptionsSize = 0;
            }
            if ((dirtyFlags & 0x2000000L) != 0L) {
                // The option count is prefixed to the resource string; for example, 3 options give
                // "3" followed by that string.
                multiChoiceHint = pollDataOptionsSize + mboundView9.getResources().getString(2131886123);
            } else {
                multiChoiceHint = null;
            }
            if ((dirtyFlags & 0x1000000L) != 0L) {
                singleChoiceHint = pollDataOptionsSize + mboundView9.getResources().getString(2131886124);
            } else {
                singleChoiceHint = null;
            }
        } else {
            multiChoiceHint = null;
            singleChoiceHint = null;
        }
        long topicDirtyFlags = dirtyFlags & 0x3001L;
        // A null or empty alias shows a fixed string resource instead. The tag text on the next
        // statement uses the same resource as its fallback.
        String forumNameText = topicDirtyFlags != 0L
                ? forumAliasEmpty ? mboundView5.getResources().getString(2131886121) : forumAlias : null;
        long tagDirtyFlags = dirtyFlags & 0x3008L;
        String tagNameText = tagDirtyFlags != 0L
                ? tagNameEmpty ? mboundView6.getResources().getString(2131886121) : tagName : null;
        long pollDirtyFlags = dirtyFlags & 0x3004L;
        // Picks the hint that matches multiChoice. The other hint was left null because only its
        // own bit was set.
        String pollHintText = pollDirtyFlags != 0L ? !multiChoice ? singleChoiceHint : multiChoiceHint : null;
        if ((dirtyFlags & 0x3020L) != 0L) {
            // Runs when titleMLD changed or on a full refresh, so the echo of a user edit coming
            // back through titleMLD also arrives here.
            TextViewBindingAdapter.setText(etTitle, titleValue);
        }
        // Listeners are attached only on a full refresh. setActivity or setViewModel alone does
        // not attach them again, and onItemClick reads mActivity and mViewModel only at click
        // time.
        if ((dirtyFlags & 0x2000L) != 0L) {
            TextViewBindingAdapter.setTextWatcher(etTitle, null, null, null, titleEditandroidTextAttrChanged);
            mboundView10.setOnClickListener(mCallback4);
            mboundView5.setOnClickListener(mCallback1);
            mboundView6.setOnClickListener(mCallback2);
            layoutOptions.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x3040L) != 0L) {
            ImageViewBindingAdapter.setImageDrawable(btnBold, boldDrawable);
        }
        if (topicDirtyFlags != 0L) {
            forumLogo.setVisibility(forumLogoVisibility);
            // loadImage is called even when forumIcon is null; in that case forumLogo has already
            // been set to GONE.
            BindingAdapterKt.loadImage(forumLogo, forumIcon, 0.0F, 0, null, null, null);
            TextViewBindingAdapter.setText(mboundView5, forumNameText);
            mboundView6.setVisibility(tagNameVisibility);
        }
        if ((dirtyFlags & 0x3400L) != 0L) {
            mboundView10.setVisibility(editModeVisibility);
            mboundView5.setTextColor(forumNameColor);
            tvRulesTop.setVisibility(editModeVisibility);
        }
        if (tagDirtyFlags != 0L) {
            TextViewBindingAdapter.setText(mboundView6, tagNameText);
        }
        if (pollDirtyFlags != 0L) {
            TextViewBindingAdapter.setText(mboundView9, pollHintText);
            layoutOptions.setVisibility(pollLayoutVisibility);
        }
        if ((dirtyFlags & 0x2900L) != 0L) {
            // layoutMoreFunction is an included binding, so its root view is what gets shown or
            // hidden.
            layoutMoreFunction.getRoot().setVisibility(moreOptionsVisibility);
        }
        if ((dirtyFlags & 0x3010L) != 0L) {
            tvDraftStatus.setVisibility(threadOptionVisibility);
            TextViewBindingAdapter.setText(tvPublish, publishText);
        }
        if ((dirtyFlags & 0x2802L) != 0L) {
            // Applied under the activity, canPublishMLD and full-refresh bits, independently of
            // the publish text set above.
            tvPublish.setEnabled(activityCanPublishBooleanValue);
        }
        // The included bindings run after this binding's views are set, within the same pass.
        ViewDataBinding.executeBindingsOn(layoutMoreFunction);
        ViewDataBinding.executeBindingsOn(layoutUpload);
    }

    @Override
    public final void onItemClick(int sourceId, View view) {
        // Dispatches on the source id given to each PositionClickListener: 1 mboundView5, 2
        // mboundView6, 3 layoutOptions, 4 mboundView10. Each case reads the field at click time
        // and does nothing while that field is null.
        switch(sourceId) {
            case 1: {
                // activity
                EditorActivity activity = mActivity;
                if (activity != null) {
                    activity.selectForum();
                }
                break;
            }
            case 2: {
                // activity
                EditorActivity activity = mActivity;
                if (activity != null) {
                    activity.selectTag();
                }
                break;
            }
            case 3: {
                // activity
                EditorActivity activity = mActivity;
                if (activity != null) {
                    activity.showVote();
                }
                break;
            }
            case 4: {
                // viewModel
                EditorVM viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.clearPollData();
                }
                break;
            }
        }
    }

}
