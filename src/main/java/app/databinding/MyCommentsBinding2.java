/*
 * Fills a comment row from a MyCommentsEntity. setComment stores the entity in mCommentsEntity,
 * raises bit 0x1 and requests a rebind; executeBindings later snapshots the flags, reads alias,
 * display_time and message, formats the time with TimeUtils and writes two texts and two
 * visibilities. mapBindings fills seven slots: tagged views at 0 to 4 and two id-only views at 5
 * and 6. Some slots are kept here and the rest go to the base class. mCommentsEntity and
 * mDirtyFlags are the shared state, and the flags are only read or changed under
 * synchronized(this).
 */
package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.dratero.base.util.TimeUtils;
import cn.dratero.forum.data.entity.MyCommentsEntity;

/**
 * Binds one MyCommentsEntity to a comment row. Flag 0x1 means the mCommentsEntity changed and 0x2 means a
 * full rebind; executeBindings acts on either.
 */
public class MyCommentsBinding2 extends MyCommentItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Two raw view ids map to slots 5 and 6; slots 0 to 4 come from binding tags on the views.
        sViewsWithIds.put(2131362613, 5);
        sViewsWithIds.put(2131363270, 6);
    }

    // views
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final LinearLayout messageContainer;
    @NonNull
    public final TextView aliasText;

    /**
     * Starts at -1 so the row counts as pending before anything is bound.
     */
    public long mDirtyFlags = -1L;

    public MyCommentsBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, indices 0 to 6, matching the highest index in the id map.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, sViewsWithIds));
    }

    public MyCommentsBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base receives slots 5, 1, 6 and 2; slots 0, 3 and 4 are kept in this class, and
        // setTag(null) clears the tag mapBindings used to find each tagged view.
        super(bindingComponent, root, 0, (LinearLayout) bindings[5], (TextView) bindings[1], (TextView) bindings[6], (TextView) bindings[2]);
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        this.messageContainer = (LinearLayout) bindings[3];
        this.messageContainer.setTag(null);
        this.aliasText = (TextView) bindings[4];
        this.aliasText.setTag(null);
        this.title.setTag(null);
        this.count.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-rebind bit; executeBindings tests 0x3, so either this bit or the
            // entity bit 0x1 binds every view.
            mDirtyFlags = 0x2L;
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 10 is accepted; any other id changes nothing and returns false.
        if (10 == variableId) {
            setComment((MyCommentsEntity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setComment(@Nullable MyCommentsEntity Comment) {
        this.mCommentsEntity = Comment;
        synchronized (this) {
            // 0x1 marks the mCommentsEntity dirty; requestRebind then schedules executeBindings.
            mDirtyFlags |= 0x1L;
        }
        // Listeners of this binding hear about id 10 before the rebind is scheduled.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Copying and zeroing the flags under one lock means a setComment arriving mid-bind sets a
        // fresh bit and schedules another pass instead of being cleared unseen.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field declare
        int messageVisibility = 0;
        boolean aliasEmpty;
        String comment = null;
        String count = null;
        String display_time = null;
        boolean messageEmpty;
        int titleVisibility = 0;
        String message = null;
        // field declare end

        MyCommentsEntity mCommentsEntity = MyCommentsBinding2.this.mCommentsEntity;

        // A null mCommentsEntity leaves alias and message null, so both isEmpty checks are true and both
        // views below end up GONE.
        if ((dirtyFlags & 0x3L) != 0) {
            if (mCommentsEntity != null) {
                // read mCommentsEntity.alias
                comment = mCommentsEntity.getAlias();
                // read mCommentsEntity.display_time
                display_time = mCommentsEntity.getDisplay_time();
                // read mCommentsEntity.message
                message = mCommentsEntity.getMessage();
            }


            // read TextUtils.isEmpty(mCommentsEntity.alias)
            aliasEmpty = TextUtils.isEmpty(comment);
            // read TimeUtils.getTimeFormatText(mCommentsEntity.display_time)
            count = TimeUtils.getTimeFormatText(display_time);
            // read TextUtils.isEmpty(mCommentsEntity.message)
            messageEmpty = TextUtils.isEmpty(message);
            // Bits 0x4/0x8 and 0x10/0x20 record which branch each isEmpty test took; they go only
            // into the local dirtyFlags copy.
            if ((dirtyFlags & 0x3L) != 0) {
                if (aliasEmpty) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (messageEmpty) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }


            // read TextUtils.isEmpty(mCommentsEntity.alias) ? View.GONE : View.VISIBLE
            messageVisibility = aliasEmpty ? View.GONE : View.VISIBLE;
            // read TextUtils.isEmpty(mCommentsEntity.message) ? View.GONE : View.VISIBLE
            titleVisibility = messageEmpty ? View.GONE : View.VISIBLE;
        }
        // messageContainer follows the alias and title follows the message: a null or empty
        // string hides each one as GONE.
        if ((dirtyFlags & 0x3L) != 0) {
            this.messageContainer.setVisibility(messageVisibility);
            // aliasText is set to the alias even when its container is GONE, so an empty alias
            // also clears the old text.
            TextViewBindingAdapter.setText(this.aliasText, comment);
            this.title.setVisibility(titleVisibility);
            TextViewBindingAdapter.setText(this.count, count);
        }
    }
}
