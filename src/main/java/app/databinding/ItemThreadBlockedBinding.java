/*
 * Binds one blocked-thread entity to a row. setThread stores it and marks a dirty bit,
 * requestRebind schedules a pass, and executeBindings copies the title and the formatted dateline
 * into two text views. mDirtyFlags is the shared state, guarded by synchronized(this), so setters
 * can mark work while a pass snapshots and clears it.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * A blocked thread row: the thread title, the time it was blocked and the unblock button. The
 * entity comes in as variable 17.
 */
public class ItemThreadBlockedBinding extends ViewDataBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lets mapBindings place views by id: thread_tv_text goes in slot 1 and unblock_btn in slot 3.
     * The root and the time view are found by their binding tags instead.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.thread_tv_text, 1);
        sViewsWithIds.put(R.id.unblock_btn, 3);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.TextView timeText;
    @NonNull
    public final android.widget.TextView unblockButton;
    // variables
    @Nullable
    public cn.dratero.forum.data.entity.ThreadBlockedEntity mThread;

    public ItemThreadBlockedBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings sizes the array at 4: the root, the title, the time and the unblock button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ItemThreadBlockedBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Views found through binding tags have those tags cleared here. The title and unblock
        // views were found by id and keep their tags.
        this.mboundView0.setTag(null);
        this.titleText = (android.widget.TextView) bindings[1];
        this.timeText = (android.widget.TextView) bindings[2];
        this.timeText.setTag(null);
        this.unblockButton = (android.widget.TextView) bindings[3];
        setRootTag(root);
        // Schedules the first pass, so a fresh row is rendered even before setThread is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means rebind everything. It replaces any pending bits rather than adding
                // to them.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (17 == variableId) {
            setThread((cn.dratero.forum.data.entity.ThreadBlockedEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setThread(@Nullable cn.dratero.forum.data.entity.ThreadBlockedEntity Thread) {
        this.mThread = Thread;
        synchronized(this) {
            // Bit 0x1 marks the thread as changed, and OR keeps any pending 0x2 from
            // invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing under one lock means a setThread that arrives during a pass
            // sets a fresh bit and triggers another pass instead of being lost.
            mDirtyFlags = 0;
        }
        cn.dratero.forum.data.entity.ThreadBlockedEntity thread = mThread;
        java.lang.String threadTitle = null;
        java.lang.String threadDateline = null;

        // 0x3 covers both bits. After invalidateAll the flags are 0x2, and 0x2 & 0x3 = 2, so the
        // views bind. With a null thread, the title gets null and getISOFormatTime receives null.
        if ((dirtyFlags & 0x3L) != 0) {
            if (thread != null) {
                threadTitle = thread.getTitle();
                threadDateline = thread.getDateline();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, threadTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, cn.dratero.base.util.TimeUtils.getISOFormatTime(threadDateline));
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
