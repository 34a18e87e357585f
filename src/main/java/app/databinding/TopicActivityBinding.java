/*
 * Binds a screen with an app bar, tabs, a pager and an included fold-tab layout, and routes clicks
 * on the history and notification views to a TopicActivity. The activity, stored as command,
 * supplies hasNotificationMLD. executeBindings registers it as observed local field 1 and shows
 * the notification badge only while its value is true. Changes to that LiveData or to the included
 * binding reach onFieldChange and set dirty bits. invalidateAll, hasPendingBindings,
 * executeBindings and setLifecycleOwner each also pass through to foldTabBinding, so the included
 * layout rebinds and observes together with this one.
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
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.callback.PositionClickListener;

import cn.dratero.base.ui.MultiPointErrorViewPager;
import cn.dratero.community.view.topic.TopicActivity;
import cn.dratero.community.view.topic.TopicVM;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

public class TopicActivityBinding extends TopicActivityBindingBase implements PositionClickListener.ItemClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewIdMap;

    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(24);
        // The view at index 4 hosts one included layout, whose binding lands at index 5 and is
        // cast to ItemHeaderBinding below.
        includedLayouts.setIncludes(4,
                new String[]{"item_thread_type_fold_tab"},
                new int[]{5},
                new int[]{2131558830});
        // Ids fill slots 6 to 23; slots 0 to 5 are not in this table.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(2131362002, 6);
        viewIdMap.put(2131362037, 7);
        viewIdMap.put(2131363146, 8);
        viewIdMap.put(2131361816, 9);
        viewIdMap.put(2131363443, 10);
        viewIdMap.put(2131363413, 11);
        viewIdMap.put(2131363147, 12);
        viewIdMap.put(2131362353, 13);
        viewIdMap.put(2131362406, 14);
        viewIdMap.put(2131363066, 15);
        viewIdMap.put(2131362566, 16);
        viewIdMap.put(2131363414, 17);
        viewIdMap.put(2131362334, 18);
        viewIdMap.put(2131363444, 19);
        viewIdMap.put(2131362615, 20);
        viewIdMap.put(2131362848, 21);
        viewIdMap.put(2131362431, 22);
        viewIdMap.put(2131362416, 23);
    }

    // views
    @NonNull
    public final CoordinatorLayout coordinatorLayout;
    @NonNull
    public final LinearLayout linearLayout;
    // listeners
    @Nullable
    public final View.OnClickListener historyClickListener;
    /**
     * Both listeners are PositionClickListener instances that call back into onItemClick with
     * their source id.
     */
    @Nullable
    public final View.OnClickListener notificationClickListener;

    /**
     * Starts with every bit set until the constructor's invalidateAll call sets it to 0x10.
     */
    public long dirtyFlags = -1L;

    public TopicActivityBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, includedLayouts, viewIdMap));
    }

    public TopicActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: slot 0 is the included ItemHeaderBinding and
        // slot 1 is the notification LiveData, matching onFieldChange. Arguments follow the base
        // constructor's parameter order, not index order.
        super(bindingComponent, root, 2
                , (SimpleDraweeView) bindings[9]
                , (AppBarLayout) bindings[6]
                , (CollapsingToolbarLayout) bindings[7]
                , (ImageView) bindings[18]
                , (ImageView) bindings[13]
                , (ImageView) bindings[1]
                , (ImageView) bindings[14]
                , (ImageView) bindings[23]
                , (ImageView) bindings[3]
                , (ImageView) bindings[22]
                , (LinearLayout) bindings[16]
                , (LinearLayout) bindings[20]
                , (RecyclerView) bindings[21]
                , (RelativeLayout) bindings[2]
                , (TabLayout) bindings[15]
                , (ItemHeaderBinding) bindings[5]
                , (Toolbar) bindings[8]
                , (ConstraintLayout) bindings[12]
                , (TextView) bindings[11]
                , (TextView) bindings[17]
                , (TextView) bindings[10]
                , (MultiPointErrorViewPager) bindings[19]);
        // Tags are cleared on every view this binding updates, and on the include host, before
        // setRootTag attaches the binding to the root.
        this.historyView.setTag(null);
        this.notificationBadge.setTag(null);
        this.coordinatorLayout = (CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        this.linearLayout = (LinearLayout) bindings[4];
        this.linearLayout.setTag(null);
        this.notificationView.setTag(null);
        // Registers the included binding as a child of this one, so its rebind requests are
        // handled through this binding.
        setContainedBinding(this.foldTabBinding);
        setRootTag(root);
        // listeners
        this.historyClickListener = new PositionClickListener(this, 1);
        this.notificationClickListener = new PositionClickListener(this, 2);
        // Sets bit 0x10 so the first pass installs both listeners and computes the badge; the
        // listeners must already exist when that pass runs.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 16 stores the view model and id 15 the activity; any other id returns false.
        if (16 == variableId) {
            setViewModel((TopicVM) variable);
        } else if (15 == variableId) {
            setActivity((TopicActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Only stores the view model; no dirty bit is set and nothing in executeBindings reads it.
     */
    public void setViewModel(@Nullable TopicVM viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void setActivity(@Nullable TopicActivity command) {
        // Bit 0x4 falls inside the 0x16 mask, so the next pass switches observation to the new
        // activity's LiveData.
        this.command = command;
        synchronized (this) {
            this.dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the field count of 2 given to the base constructor; unknown slots
        // return false.
        switch (localFieldId) {
            case 0:
                return onChangeObservable((ItemHeaderBinding) object, fieldId);
            case 1:
                return onChangeHasNotification((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeObservable(ItemHeaderBinding Observable, int fieldId) {
        // Only fieldId 0 counts as a change here; returning true lets the base class schedule a
        // rebind, and any other field id is ignored.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeHasNotification(MutableLiveData<Boolean> HasNotification, int fieldId) {
        // Bit 0x2 lies in the 0x16 mask, so a new LiveData value makes the next pass recompute the
        // badge.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwarding the owner lets LiveData observed by the included binding follow the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.foldTabBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Flags are copied and cleared under the lock so changes arriving during the pass
            // trigger another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        TopicActivity command = TopicActivityBinding.this.command;
        int historyViewLevel = 0;
        // 0x16 combines 0x2 (LiveData changed), 0x4 (activity set) and 0x10 (invalidateAll); for
        // example, after setActivity the flags are 0x4, 0x4 & 0x16 is 0x4, and the branch runs.
        if ((dirtyFlags & 0x16L) != 0) {
            LiveData<Boolean> hasNotificationMLD = null;
            if (command != null) {
                hasNotificationMLD = command.hasNotificationMLD;
            }
            // Registers the current activity's LiveData as local field 1, so later changes reach
            // onChangeHasNotification.
            updateLiveDataRegistration(1, hasNotificationMLD);
            // A null activity, LiveData or value unboxes to false, which leaves the badge
            // INVISIBLE.
            boolean hasNotification = safeUnbox(hasNotificationMLD != null ? hasNotificationMLD.getValue() : null);
            dirtyFlags |= hasNotification ? 0x40L : 0x20L;
            historyViewLevel = hasNotification ? View.VISIBLE : View.INVISIBLE;
        }
        // Only invalidateAll sets 0x10; the listeners are final, so installing them on those
        // passes is enough.
        if ((dirtyFlags & 0x10L) != 0) {
            this.historyView.setOnClickListener(this.historyClickListener);
            this.notificationView.setOnClickListener(this.notificationClickListener);
        }
        if ((dirtyFlags & 0x16L) != 0) {
            this.notificationBadge.setVisibility(historyViewLevel);
        }
        // Runs the included binding's pending work in the same pass as this one.
        ViewDataBinding.executeBindingsOn(this.foldTabBinding);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x10L;
        }
        // Invalidating the child as well makes a full rebind refresh the included layout too.
        this.foldTabBinding.invalidateAll();
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // The screen counts as pending while the included binding still has work, even if this
        // binding's own flags are 0.
        if (this.foldTabBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void onItemClick(int sourceId, View callbackArg) {
        // Reads command once; with no activity set, both clicks do nothing.
        final TopicActivity command = this.command;
        switch (sourceId) {
            case 1: {
                // command != null
                final boolean commandJavaLangObjectNull = (command) != (null);
                // command.showHistory()
                if (commandJavaLangObjectNull) {
                    command.showHistory();
                }
                break;
            }
            case 2: {
                // command != null
                final boolean commandJavaLangObjectNull = (command) != (null);
                // command.showNotification()
                if (commandJavaLangObjectNull) {
                    command.showNotification();
                }
                break;
            }
        }
    }
}
