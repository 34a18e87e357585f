/*
 * Binds one published-thread entry. setVariable or setPublishEntity stores the entity, marks bit
 * 0x1 in mDirtyFlags and requests a rebind, and executeBindings later reads the entity's fields
 * and pushes text and visibility into the views. Bit 0x2, set only by invalidateAll, covers the
 * static edited-marker text, so that text is written on the first pass and after a full invalidate
 * but not on ordinary entity changes. The flags are swapped out under a lock on this, so a change
 * made during a pass is picked up by the next one.
 */
package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import cn.dratero.base.util.TimeUtils;
import cn.dratero.forum.data.entity.MyPublishEntity;
import cn.dratero.forum.data.entity.ThreadImageEntity;
import cn.dratero.forum.data.entity.ThreadMessageEntity;
import cn.dratero.forum.presentation.view.FabulousView;

import java.util.List;

public class MyPublishItemBinding2 extends MyPublishBindingBase {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps two view ids to slots 11 and 12, which become the first two LinearLayouts passed to the
     * base class; slots 0 to 10 are views that mapBindings finds without this table.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(2131362364, 11);
        sViewsWithIds.put(2131362394, 12);
    }
    @NonNull
    public final TextView aliasText;
    @NonNull
    public final FrameLayout frameContainer;
    @NonNull
    public final LinearLayout likesContainer;
    /**
     * All bits set until the constructor's invalidateAll replaces them with 2.
     */
    public long mDirtyFlags = -1L;

    public MyPublishItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    public MyPublishItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (LinearLayout) bindings[11],
                (LinearLayout) bindings[12], (FabulousView) bindings[9], (LinearLayout) bindings[0],
                (RecyclerView) bindings[2], (TextView) bindings[8], (TextView) bindings[5],
                (TextView) bindings[1], (TextView) bindings[10], (TextView) bindings[4]);
        this.fabulousView.setTag(null);
        this.rootLayout.setTag(null);
        this.frameContainer = (FrameLayout) bindings[3];
        this.frameContainer.setTag(null);
        this.likesContainer = (LinearLayout) bindings[6];
        this.likesContainer.setTag(null);
        this.aliasText = (TextView) bindings[7];
        this.aliasText.setTag(null);
        this.imageList.setTag(null);
        this.repliesText.setTag(null);
        this.editedText.setTag(null);
        this.contentText.setTag(null);
        this.likesText.setTag(null);
        this.timeText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 alone triggers a full pass: executeBindings tests 0x3 for the entity-driven
            // views and 0x2 for the edited marker, so both blocks run.
            mDirtyFlags = 2;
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
        // Id 10 is the only variable handled; setVariable(10, entity) stores it and returns true,
        // while any other id changes nothing and returns false.
        if (10 == variableId) {
            setPublishEntity((MyPublishEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPublishEntity(@Nullable MyPublishEntity PublishEntity) {
        this.publishEntity = PublishEntity;
        synchronized (this) {
            // Only bit 0x1 is added, so the next pass rewrites the entity-driven views but leaves
            // the edited marker's text as it is.
            mDirtyFlags |= 0x1L;
        }
        // Listeners for property 10 are notified first, then a rebind is scheduled to apply the
        // new entity.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String isEdited = null;
        String displayTime = null;
        String replies = null;
        ThreadMessageEntity entity = this.publishEntity;
        String threadDeleted = null;
        String isLikes = null;
        boolean isEditedBoolean = false;
        String likes = null;
        int entityIsEditedVisibleVGONE = 0;
        int aliasVisibility = 0;
        int entityThreadImagesVIsEmptyOTRVGONE = 0;
        boolean isEmpty = false;
        String content = null;
        String timeFormatText = null;
        String alias = null;
        boolean entityThreadImagesIsEmpty = false;
        List<ThreadImageEntity> entityThreadImages = null;
        boolean isThreadDeleted = false;
        boolean isDeletedOrWithoutImages = false;
        int entityThreadDeletedVStringEmpty = 0;
        int deletedVisibility = 0;
        // Derived values stay at their defaults unless bit 0x1 or 0x2 is set; with a null entity
        // every field stays null and the "1" comparisons below give false.
        if ((dirtyFlags & 0x3L) != 0) {
            if (entity != null) {
                isEdited = entity.is_edited();
                displayTime = entity.getDisplay_time();
                replies = entity.getReplies();
                threadDeleted = entity.getThread_deleted();
                isLikes = entity.is_likes();
                likes = entity.getLikes();
                alias = entity.getAlias();
                content = entity.getContent();
                entityThreadImages = entity.getThread_images();
            }


            // Only the exact string "1" counts as edited; null, "0" or "true" give false, leaving
            // editedText GONE.
            isEditedBoolean = "1".equals(isEdited);
            if((dirtyFlags & 0x3L) != 0) {
        if(isEditedBoolean) {
            dirtyFlags |= 0x80L;
        }
        else {
            dirtyFlags |= 0x40L;
        }
    }
        // Called even when the entity is null, in which case TimeUtils receives null.
        timeFormatText = TimeUtils.getTimeFormatText(displayTime);
            // A null or zero-length alias hides likesContainer below; any non-empty alias shows it
            // and fills aliasText.
            isEmpty = TextUtils.isEmpty(alias);
            if((dirtyFlags & 0x3L) != 0) {
        if(isEmpty) {
            dirtyFlags |= 0x8L;
        }
        else {
            dirtyFlags |= 0x4L;
        }
    }
            // only a missing image list counts here, an empty one does not
            entityThreadImagesIsEmpty = entityThreadImages == null;
            if((dirtyFlags & 0x3L) != 0) {
        if(entityThreadImagesIsEmpty) {
            dirtyFlags |= 0x2000L;
        }
        else {
            dirtyFlags |= 0x1000L;
        }
    }
            isThreadDeleted = "1".equals(threadDeleted);
            if((dirtyFlags & 0x3L) != 0) {
        if(isThreadDeleted) {
            dirtyFlags |= 0x20L | 0x800L;
        }
        else {
            dirtyFlags |= 0x10L | 0x400L;
        }
    }

            entityIsEditedVisibleVGONE = isEditedBoolean ? View.VISIBLE : View.GONE;
            aliasVisibility = isEmpty ? View.GONE : View.VISIBLE;
            // The two deleted-state visibilities are mirror images: a deleted thread shows
            // frameContainer and hides contentText, and a live one does the reverse.
            entityThreadDeletedVStringEmpty = isThreadDeleted ? View.GONE : View.VISIBLE;
            deletedVisibility = isThreadDeleted ? View.VISIBLE : View.GONE;

            // Images show only for a live thread with a list: thread_deleted "1" with images gives
            // true, so imageList is GONE; "0" with a list gives false, so it is VISIBLE.
            isDeletedOrWithoutImages = isThreadDeleted || entityThreadImagesIsEmpty;
            if((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= isDeletedOrWithoutImages ? 0x200L : 0x100L;
            }
            entityThreadImagesVIsEmptyOTRVGONE = isDeletedOrWithoutImages ? View.GONE : View.VISIBLE;
        }

        // All entity-driven views are written together, so after setPublishEntity(null) the alias,
        // replies, content and likes texts are set to null and only contentText stays visible
        // among the toggled views.
        if ((dirtyFlags & 0x3L) != 0) {
            app.binding.FabulousViewAdapter.setLikeStatus(this.fabulousView, isLikes);
            this.frameContainer.setVisibility(deletedVisibility);
            this.likesContainer.setVisibility(aliasVisibility);
            TextViewBindingAdapter.setText(this.aliasText, alias);
            this.imageList.setVisibility(entityThreadImagesVIsEmptyOTRVGONE);
            TextViewBindingAdapter.setText(this.repliesText, replies);
            this.editedText.setVisibility(entityIsEditedVisibleVGONE);
            TextViewBindingAdapter.setText(this.contentText, content);
            this.contentText.setVisibility(entityThreadDeletedVStringEmpty);
            TextViewBindingAdapter.setText(this.likesText, likes);
            TextViewBindingAdapter.setText(this.timeText, timeFormatText);
        }
        // The marker is a fixed resource string prefixed with a middle dot, so it is written only
        // on full invalidation and not on entity changes.
        if ((dirtyFlags & 0x2L) != 0) {
            TextViewBindingAdapter.setText(this.editedText, String.format("·%s", this.editedText.getResources().getString(2131886344)));
        }
    }
}
