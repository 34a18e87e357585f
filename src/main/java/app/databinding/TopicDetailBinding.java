/*
 * Binds a topic screen header. Four clickable views each get a PositionClickListener, and
 * onItemClick turns the source id into a call on the TopicFragment set as event handler. A
 * notification dot's visibility follows that fragment's hasNotification LiveData. The fold-tab
 * layout is a child binding, and invalidation, pending checks, the lifecycle owner and
 * executeBindings are all passed on to it. Changes come in through setEventHandler (bit 0x4), the
 * child (bit 0x1) or the LiveData (bit 0x2), and executeBindings reads and clears these bits in
 * one locked step.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.callback.PositionClickListener;

import cn.dratero.base.ui.MultiPointErrorViewPager;
import cn.dratero.community.view.topic.TopicVM;

import com.google.android.material.tabs.TabLayout;

import app.forum.topic.TopicFragment;

public class TopicDetailBinding extends FragmentTopicBinding implements PositionClickListener.ItemClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The bindings array has 22 slots. The fold-tab layout is included inside slot 4, and its
        // binding is placed in slot 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(4, 
            new String[] {"item_thread_type_fold_tab"},
            new int[] {7},
            new int[] {2131558830});
        sViewsWithIds = new SparseIntArray();
        // These ids fill slots 8 to 21. The lower slots hold the root, the other bound views and
        // the include.
        sViewsWithIds.put(2131362378, 8);
        sViewsWithIds.put(2131362377, 9);
        sViewsWithIds.put(2131363347, 10);
        sViewsWithIds.put(2131363400, 11);
        sViewsWithIds.put(2131362406, 12);
        sViewsWithIds.put(2131362423, 13);
        sViewsWithIds.put(2131363066, 14);
        sViewsWithIds.put(2131362566, 15);
        sViewsWithIds.put(2131363414, 16);
        sViewsWithIds.put(2131362334, 17);
        sViewsWithIds.put(2131363444, 18);
        sViewsWithIds.put(2131362615, 19);
        sViewsWithIds.put(2131362848, 20);
        sViewsWithIds.put(2131362431, 21);
    }
    @NonNull
    public final LinearLayout statusLayout;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final LinearLayout actionLayout;
    @Nullable
    public final View.OnClickListener scrollToTopListener;
    @Nullable
    public final View.OnClickListener notificationListener;
    @Nullable
    public final View.OnClickListener defaultForumListener;
    @Nullable
    public final View.OnClickListener forumSwitchListener;

    public TopicDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    public TopicDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed local fields, matching cases 0 and 1 in onFieldChange.
        super(bindingComponent, root, 2
            , (LinearLayout) bindings[5]
            , (ImageView) bindings[17]
            , (ImageView) bindings[9]
            , (ImageView) bindings[8]
            , (ImageView) bindings[12]
            , (ImageView) bindings[3]
            , (ImageView) bindings[13]
            , (ImageView) bindings[21]
            , (LinearLayout) bindings[15]
            , (LinearLayout) bindings[19]
            , (RecyclerView) bindings[20]
            , (RelativeLayout) bindings[1]
            , (RelativeLayout) bindings[2]
            , (TabLayout) bindings[14]
            , (ItemHeaderBinding) bindings[7]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[16]
            , (MultiPointErrorViewPager) bindings[18]
            );
        this.defaultForum.setTag(null);
        this.notificationDot.setTag(null);
        this.statusLayout = (LinearLayout) bindings[0];
        this.statusLayout.setTag(null);
        this.contentLayout = (LinearLayout) bindings[4];
        this.contentLayout.setTag(null);
        this.actionLayout = (LinearLayout) bindings[6];
        this.actionLayout.setTag(null);
        this.forumSwitch.setTag(null);
        this.notification.setTag(null);
        // Registering the fold-tab binding as a child makes its changes arrive as local field 0.
        setContainedBinding(this.threadTypeFoldTab);
        setRootTag(root);
        // These source ids are the cases switched on in onItemClick. Changing an
        // id here needs the matching case changed too.
        scrollToTopListener = new PositionClickListener(this, 4);
        notificationListener = new PositionClickListener(this, 2);
        defaultForumListener = new PositionClickListener(this, 3);
        forumSwitchListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-rebind bit. It lies inside both the 0x10 and the 0x16 masks, so
                // one pass attaches every click listener and recomputes the dot.
                mDirtyFlags = 0x10L;
        }
        // The child is invalidated too, so a full rebind here also redraws the fold tab.
        threadTypeFoldTab.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here, even when this binding's own flags are
        // zero.
        if (threadTypeFoldTab.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the fold-tab child. Local field 1 is the LiveData registered in
        // executeBindings through updateLiveDataRegistration(1, ...).
        switch (localFieldId) {
            case 0 :
                return onChangeTopicState((ItemHeaderBinding) object, fieldId);
            case 1 :
                return onChangeLiveData((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeTopicState(ItemHeaderBinding threadTypeFoldTab, int fieldId) {
        // Bit 0x1 is in neither mask in executeBindings. A child change therefore causes only the
        // executeBindingsOn call at the end of the pass.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onChangeLiveData(MutableLiveData<Boolean> liveData, int fieldId) {
        // A new LiveData value sets 0x2, which is inside the 0x16 mask, so the dot's visibility is
        // recomputed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                    return true;
            }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Data binding observes LiveData only while a lifecycle owner is set. The owner goes to
        // the child too, so its LiveData is observed as well.
        threadTypeFoldTab.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 15 takes the event handler and id 16 the view model; other ids return false.
        if (15 == variableId) {
            setEventHandler((TopicFragment) variable);
        }
        else if (16 == variableId) {
            setTopicViewModel((TopicVM) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setEventHandler(@Nullable TopicFragment eventHandler) {
        // onItemClick reads this field at click time, so clicks use the newest handler without
        // waiting for a rebind.
        this.mEventHandler = eventHandler;
        synchronized(this) {
            // 0x4 is inside the 0x16 mask, so a new handler causes its hasNotification LiveData to
            // be registered and the dot to be recomputed.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    public void setTopicViewModel(@Nullable TopicVM topicViewModel) {
        this.mTopicViewModel = topicViewModel;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TopicFragment eventHandler = mEventHandler;
        int notificationDotVisibility = 0;
        // 0x16 combines the full-rebind bit 0x10, the handler bit 0x4 and the LiveData bit 0x2.
        long hasNotificationFlags = dirtyFlags & 0x16L;

        if (hasNotificationFlags != 0) {
                LiveData<Boolean> hasNotification;
                if (eventHandler != null) {
                    hasNotification = eventHandler.hasNotification;
                } else {
                    hasNotification = null;
                }
                // Registering on local field 1 replaces the LiveData watched before, and passing
                // null stops watching it. From then on, only the current handler's LiveData
                // reaches onFieldChange.
                updateLiveDataRegistration(1, hasNotification);

                // safeUnbox turns a null Boolean into false. A missing handler, a null LiveData
                // and a LiveData with no value all hide the dot. If the value is TRUE, the
                // visibility stays 0, which is View.VISIBLE.
                boolean showNotification = ViewDataBinding.safeUnbox(hasNotification != null ? hasNotification.getValue() : null);
                if (hasNotificationFlags != 0) {
                    dirtyFlags |= showNotification ? 0x40L : 0x20L;
                }
                if (!showNotification) {
                    // INVISIBLE hides the dot but keeps its space in the layout.
                    notificationDotVisibility = View.INVISIBLE;
                }
        }
        // The four listeners are final fields, so they are attached only on a full rebind.
        if ((dirtyFlags & 0x10L) != 0) {
            this.defaultForum.setOnClickListener(defaultForumListener);
            this.actionLayout.setOnClickListener(scrollToTopListener);
            this.forumSwitch.setOnClickListener(forumSwitchListener);
            this.notification.setOnClickListener(notificationListener);
        }
        if ((dirtyFlags & 0x16L) != 0) {
            this.notificationDot.setVisibility(notificationDotVisibility);
        }
        // The child's bindings run on every pass, whatever this binding's own flags are.
        ViewDataBinding.executeBindingsOn(threadTypeFoldTab);
    }

    @Override
    public final void onItemClick(int sourceId , View view) {
        // The handler is read on each click, so with no handler set the clicks do nothing.
        TopicFragment eventHandler = mEventHandler;

        if (eventHandler != null) {
            // Each constructor listener maps to one case. An id with no case falls through and
            // does nothing.
            switch(sourceId) {
                case 3: {
                    eventHandler.loadDefaultForum();
                    break;
                }
                case 4: {
                    eventHandler.scrollToTop();
                    break;
                }
                case 2: {
                    eventHandler.openNotificationCenter();
                    break;
                }
                case 1: {
                    eventHandler.openForumSwitch();
                    break;
                }
            }
        }
    }
    // bit 0: fold tab binding, bit 1: hasNotification, bit 2: eventHandler, bit 4: full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
