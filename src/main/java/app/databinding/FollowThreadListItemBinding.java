/*
 * Binds one followed-thread list row to a FollowThreadListEntity. setEntity stores the entity and
 * marks it dirty. The data-binding framework later calls executeBindings, which reads the entity's
 * strings once, derives visibilities and a credits label, and writes them into the row's views.
 * mDirtyFlags is the state these calls share, and it is only touched under the instance lock: bit
 * 0x1 means the entity changed, and bit 0x2 means invalidateAll asked for a full refresh.
 */
package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding.FabulousViewAdapter;
import cn.dratero.base.mvvm.binding.viewadapter.image.ViewAdapter;
import cn.dratero.base.util.TimeUtils;
import cn.dratero.forum.data.entity.FollowThreadListEntity;
import cn.dratero.forum.presentation.view.FabulousView;

public class FollowThreadListItemBinding extends BaseFollowThreadItemBinding {

    @Nullable
    public static final IncludedLayouts INCLUDES = null;

    @Nullable
    public static final SparseIntArray VIEW_ID_INDEXES = new SparseIntArray();

    static {
        // Slots 15 and 16 are found by view id rather than by binding tag; they become the two
        // LinearLayout arguments passed to the base class.
        VIEW_ID_INDEXES.put(2131362588, 15);
        VIEW_ID_INDEXES.put(2131362602, 16);
    }

    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final LinearLayout aliasContainer;
    @NonNull
    public final TextView aliasText;
    @NonNull
    public final TextView authorText;
    @NonNull
    public final TextView creditsText;
    @NonNull
    public final LinearLayout deletedBadgeLayout;

    /**
     * Starts with every bit set, so hasPendingBindings reports true before the first bind; the
     * constructor's invalidateAll then overwrites it with 0x2.
     */
    public long mDirtyFlags = -1L;

    /**
     * Collects the layout's views into a 17-slot array, indexes 0 to 16, and hands it to the array
     * constructor below.
     */
    public FollowThreadListItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, INCLUDES, VIEW_ID_INDEXES));
    }

    /**
     * Null is accepted, and the next bind then treats every field as null. Setting bit 0x1 makes
     * the next executeBindings rerun the entity block, and property id 10 is the same id that
     * setVariable matches.
     */
    public void setEntity(@Nullable FollowThreadListEntity Entity) {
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
        // Copying and clearing the flags in one locked step means a setEntity that arrives during
        // this bind sets its bit for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        FollowThreadListEntity entity = FollowThreadListItemBinding.this.entity;

        String getDisplayTime = null;
        String getThread_deleted = null;
        String getAvatar = null;
        String getLikes = null;
        String getAuthor = null;
        String getReplies = null;
        boolean isContentEmpty = false;
        String getGroup_name = null;
        String is_edited = null;
        boolean isEdited = false;
        boolean getThread_deletedGone = false;
        boolean aliasEmpty = false;
        boolean creditsNull = false;
        String getAlias = null;
        String getContent = null;
        String timeFormatText = null;
        String getCredits = null;
        String getTitle = null;
        String is_likes = null;
        int aliasContainerBooleanAliasEmptyVISIBLEGONE = 0;
        int deletedBadgeLayoutBooleanIsDeletedVISIBLEGONE = 0;
        int contentTextBooleanIsContentEmptyVISIBLEGONE = 0;
        int separatorTextBooleanIsEditedGONEVISIBLE = 0;
        // Runs when the entity changed or a full refresh was requested; with a null entity every
        // read below stays null.
        if ((dirtyFlags & 0x3L) != 0L) {

            if (entity != null) {
                // read entity.thread_deleted
                getThread_deleted = entity.getThread_deleted();
                // read entity.content
                getContent = entity.getContent();
                // read entity.display_time
                getDisplayTime = entity.getDisplay_time();
                // read entity.is_edited
                is_edited = entity.is_edited();
                // read entity.alias
                getAlias = entity.getAlias();
                // read entity.credits
                getCredits = entity.getCredits();
                // read entity.group_name
                getGroup_name = entity.getGroup_name();
                // read entity.avatar
                getAvatar = entity.getAvatar();
                // read entity.likes
                getLikes = entity.getLikes();
                // read entity.author
                getAuthor = entity.getAuthor();
                // read entity.title
                getTitle = entity.getTitle();
                // read entity.replies
                getReplies = entity.getReplies();
                // read entity.is_likes
                is_likes = entity.is_likes();
            }


            // read ("1").equals(entity.thread_deleted)
            getThread_deletedGone = ("1").equals(getThread_deleted);
            // read TextUtils.isEmpty(entity.content)

            isContentEmpty = TextUtils.isEmpty(getContent);
            // read ("1").equals(entity.is_edited)
            isEdited = ("1").equals(is_edited);

            // read TimeUtils.getTimeFormatText(entity.display_time)
            timeFormatText = TimeUtils.getTimeFormatText(getDisplayTime);
            // read TextUtils.isEmpty(entity.alias)

            aliasEmpty = TextUtils.isEmpty(getAlias);
            // read (entity.credits) == (null)

            creditsNull = (getCredits) == (null);
            if ((dirtyFlags & 0x3L) != 0L) {
                dirtyFlags |= getThread_deletedGone ? 0x80L : 0x40L;
            }
            if ((dirtyFlags & 0x3L) != 0L) {
                dirtyFlags |= isContentEmpty ? 0x20L : 0x10L;
            }
            if ((dirtyFlags & 0x3L) != 0L) {
                dirtyFlags |= isEdited ? 0x200L : 0x100L;
            }
            if ((dirtyFlags & 0x3L) != 0L) {
                dirtyFlags |= aliasEmpty ? 0x8L : 0x4L;
            }
            if ((dirtyFlags & 0x3L) != 0L) {
                dirtyFlags |= creditsNull ? 0x800L : 0x400L;
            }

            // Worked cases: thread_deleted "1" hides deletedBadgeLayout, while any other value or
            // null shows it. Null or empty content hides contentText. is_edited must equal "1"
            // exactly for the separator to show. A null or empty alias hides aliasContainer.
            deletedBadgeLayoutBooleanIsDeletedVISIBLEGONE = ((getThread_deletedGone) ? (View.GONE) : (View.VISIBLE));
            contentTextBooleanIsContentEmptyVISIBLEGONE = ((isContentEmpty) ? (View.GONE) : (View.VISIBLE));
            separatorTextBooleanIsEditedGONEVISIBLE = ((isEdited) ? (View.VISIBLE) : (View.GONE));
            aliasContainerBooleanAliasEmptyVISIBLEGONE = ((aliasEmpty) ? (View.GONE) : (View.VISIBLE));
        }

        String creditsLabel = null;
        if ((dirtyFlags & 0x3L) != 0L) {

            // read ((creditsNull) ? ("0") : (entity.credits))
            String creditsValue = ((creditsNull) ? ("0") : (getCredits));
            // Only a null credits becomes "0", and an empty string stays empty. For example,
            // credits "15" gives the resource text followed by "15", and null gives the resource
            // text followed by "0".
            creditsLabel = (this.creditsText.getResources().getString(2131886375)) + (creditsValue);
        }

        // Every entity-driven view is written on each entity change, null values included, so a
        // reused row never keeps an earlier entity's text or visibility.
        if ((dirtyFlags & 0x3L) != 0L) {

            this.aliasContainer.setVisibility(aliasContainerBooleanAliasEmptyVISIBLEGONE);
            this.deletedBadgeLayout.setVisibility(deletedBadgeLayoutBooleanIsDeletedVISIBLEGONE);
            ViewAdapter.setImageAvatar(this.avatarImage, getAvatar);
            FabulousViewAdapter.setLikeStatus(this.fabulous, is_likes);
            TextViewBindingAdapter.setText(this.aliasText, getAlias);
            TextViewBindingAdapter.setText(this.authorText, getAuthor);
            TextViewBindingAdapter.setText(this.contentText, getContent);
            this.contentText.setVisibility(contentTextBooleanIsContentEmptyVISIBLEGONE);
            TextViewBindingAdapter.setText(this.creditsText, creditsLabel);
            TextViewBindingAdapter.setText(this.groupNameText, getGroup_name);
            TextViewBindingAdapter.setText(this.likesText, getLikes);
            TextViewBindingAdapter.setText(this.repliesText, getReplies);
            TextViewBindingAdapter.setText(this.timeText, timeFormatText);
            TextViewBindingAdapter.setText(this.titleText, getTitle);
            this.separatorText.setVisibility(separatorTextBooleanIsEditedGONEVISIBLE);
        }
        // The separator text depends only on resources, so it is set only on a full refresh (bit
        // 0x2), which the constructor triggers; setEntity alone never rewrites it.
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
            setEntity((FollowThreadListEntity) variable);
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

    /**
     * Each slot passed to the base class must hold the view type it is cast to. The inherited view
     * fields can only be used after super returns.
     */
    public FollowThreadListItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (FabulousView) bindings[13]
                , (LinearLayout) bindings[15]
                , (LinearLayout) bindings[16]
                , (TextView) bindings[7]
                , (TextView) bindings[3]
                , (TextView) bindings[14]
                , (TextView) bindings[6]
                , (TextView) bindings[12]
                , (TextView) bindings[9]
                , (TextView) bindings[8]
        );
        // Clearing a view's tag removes the marker that mapBindings used to find it.
        this.avatarImage.setTag(null);
        this.fabulous.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.aliasContainer = (LinearLayout) bindings[10];
        this.aliasContainer.setTag(null);
        this.aliasText = (TextView) bindings[11];
        this.aliasText.setTag(null);
        this.authorText = (TextView) bindings[2];
        this.authorText.setTag(null);
        this.creditsText = (TextView) bindings[4];
        this.creditsText.setTag(null);
        this.deletedBadgeLayout = (LinearLayout) bindings[5];
        this.deletedBadgeLayout.setTag(null);
        this.contentText.setTag(null);
        this.groupNameText.setTag(null);
        this.likesText.setTag(null);
        this.titleText.setTag(null);
        this.repliesText.setTag(null);
        this.separatorText.setTag(null);
        this.timeText.setTag(null);
        // Links the root view to this binding, then schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }
}
