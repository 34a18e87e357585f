/*
 * Binds one published-item row to an entity set through setEntity. executeBindings reads the
 * entity's strings under a dirty-flag check, derives four visibilities and a formatted time, and
 * writes them into the row's views. mDirtyFlags, guarded by the instance lock, carries bit 0x1 for
 * an entity change and bit 0x2 for the full refresh that the constructor requests through
 * invalidateAll.
 */
package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding.FabulousViewAdapter;
import cn.dratero.base.util.TimeUtils;
import cn.dratero.forum.data.entity.MyPublishEntity;
import cn.dratero.forum.data.entity.ThreadMessageEntity;
import cn.dratero.forum.presentation.view.FabulousView;

public class MyPublishItemBinding extends BaseMyPublishItemBinding {

    @Nullable
    public static final IncludedLayouts INCLUDES = null;

    @Nullable
    public static final SparseIntArray VIEW_ID_INDEXES = new SparseIntArray();

    static {
        // Slots 11 to 13 are located by view id; the remaining slots are filled from binding tags.
        VIEW_ID_INDEXES.put(2131363406, 11);
        VIEW_ID_INDEXES.put(2131362364, 12);
        VIEW_ID_INDEXES.put(2131362394, 13);
    }

    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final RelativeLayout contentLayout;
    @NonNull
    public final FrameLayout deletedLayout;
    @NonNull
    public final LinearLayout aliasContainer;
    @NonNull
    public final TextView aliasText;

    /**
     * Every bit is set until the first bind, so hasPendingBindings is true from construction.
     */
    public long mDirtyFlags = -1L;

    public MyPublishItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps 14 slots, indexes 0 to 13.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, INCLUDES, VIEW_ID_INDEXES));
    }

    /**
     * Null is accepted. Bit 0x1 makes the next bind reread every entity field, and property id 10
     * matches the id that setVariable handles.
     */
    public void setEntity(@Nullable MyPublishEntity Entity) {
        this.entity = Entity;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear happen together, so an entity set during this bind marks the next
        // pass dirty instead of being dropped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // The stored entity is read through the ThreadMessageEntity type, so only that type's
        // getters are used here.
        ThreadMessageEntity entity = MyPublishItemBinding.this.entity;

        String getReplies = null;
        String get_edited = null;
        String getDisplayTime = null;
        String getLikes = null;
        String getAlias = null;
        String getThread_deleted = null;
        String getContent = null;
        String is_likes = null;
        String timeFormatText = null;
        boolean is_editedBoolean = false;
        boolean aliasEmpty = false;
        boolean threadDeleted = false;
        int aliasContainerVisibility = 0;
        int separatorTextVisibility = 0;
        int contentLayoutVisibility = 0;
        int deletedLayoutVisibility = 0;
        // Either dirty bit reruns the entity reads; a null entity leaves every value null.
        if ((dirtyFlags & 0x3L) != 0L) {

            if (entity != null) {
                // read entity.is_edited
                get_edited = entity.is_edited();
                // read entity.display_time
                getDisplayTime = entity.getDisplay_time();
                // read entity.replies
                getReplies = entity.getReplies();
                // read entity.likes
                getLikes = entity.getLikes();
                // read entity.alias
                getAlias = entity.getAlias();
                // read entity.thread_deleted
                getThread_deleted = entity.getThread_deleted();
                // read entity.is_likes
                is_likes = entity.is_likes();
                // read entity.content
                getContent = entity.getContent();
            }


            // read ("1").equals(entity.is_edited)
            is_editedBoolean = ("1").equals(get_edited);
            // read TimeUtils.getTimeFormatText(entity.display_time)
            timeFormatText = TimeUtils.getTimeFormatText(getDisplayTime);
            // read TextUtils.isEmpty(entity.alias)

            aliasEmpty = TextUtils.isEmpty(getAlias);
            // read ("1").equals(entity.thread_deleted)
            threadDeleted = ("1").equals(getThread_deleted);
            if ((dirtyFlags & 0x3L) != 0L) {
                dirtyFlags |= is_editedBoolean ? 0x80L : 0x40L;
            }
            if ((dirtyFlags & 0x3L) != 0L) {
                dirtyFlags |= aliasEmpty ? 0x8L : 0x4L;
            }
            if ((dirtyFlags & 0x3L) != 0L) {
                dirtyFlags |= threadDeleted ? 0x20L : 0x10L;
            }
            if ((dirtyFlags & 0x3L) != 0L) {
                dirtyFlags |= threadDeleted ? 0x200L : 0x100L;
            }

            // thread_deleted drives two opposite visibilities: "1" hides contentLayout and shows
            // deletedLayout, and anything else, null included, does the reverse. The separator
            // shows only for is_edited "1", and a null or empty alias hides aliasContainer.
            aliasContainerVisibility = ((aliasEmpty) ? (View.GONE) : (View.VISIBLE));
            separatorTextVisibility = ((is_editedBoolean) ? (View.VISIBLE) : (View.GONE));
            contentLayoutVisibility = ((threadDeleted) ? (View.GONE) : (View.VISIBLE));
            deletedLayoutVisibility = ((threadDeleted) ? (View.VISIBLE) : (View.GONE));
        }

        // Every entity-driven view is rewritten on each entity change, null values included, so a
        // reused row keeps none of an earlier entity's text.
        if ((dirtyFlags & 0x3L) != 0L) {

            FabulousViewAdapter.setLikeStatus(this.fabulous, is_likes);
            this.contentLayout.setVisibility(contentLayoutVisibility);
            this.deletedLayout.setVisibility(deletedLayoutVisibility);
            this.aliasContainer.setVisibility(aliasContainerVisibility);
            TextViewBindingAdapter.setText(this.aliasText, getAlias);
            TextViewBindingAdapter.setText(this.repliesText, getReplies);
            this.separatorText.setVisibility(separatorTextVisibility);
            TextViewBindingAdapter.setText(this.contentText, getContent);
            TextViewBindingAdapter.setText(this.likesText, getLikes);
            TextViewBindingAdapter.setText(this.timeText, timeFormatText);
        }
        // The separator text is built only from a leading middle dot and a resource string, so it
        // is set on a full refresh and never by setEntity.
        if ((dirtyFlags & 0x2L) != 0L) {

            TextViewBindingAdapter.setText(this.separatorText, ("\u00b7") + (this.separatorText.getResources().getString(2131886344)));
        }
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
        if (10 == variableId) {
            setEntity((MyPublishEntity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return false;
        }
        return false;
    }

    public MyPublishItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots passed to the base class must hold the view types they are cast to. Inherited
        // fields such as fabulous are usable only after this call.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[12]
            , (LinearLayout) bindings[13]
            , (FabulousView) bindings[9]
            , (TextView) bindings[8]
            , (TextView) bindings[5]
            , (TextView) bindings[2]
            , (TextView) bindings[11]
            , (TextView) bindings[10]
            , (TextView) bindings[4]
        );
        // Clears each tag that mapBindings used to find these views.
        this.fabulous.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (RelativeLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.deletedLayout = (FrameLayout) bindings[3];
        this.deletedLayout.setTag(null);
        this.aliasContainer = (LinearLayout) bindings[6];
        this.aliasContainer.setTag(null);
        this.aliasText = (TextView) bindings[7];
        this.aliasText.setTag(null);
        this.repliesText.setTag(null);
        this.separatorText.setTag(null);
        this.contentText.setTag(null);
        this.likesText.setTag(null);
        this.timeText.setTag(null);
        // Links the root to this binding and schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }
}
