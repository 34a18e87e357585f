/*
 * Fills one followed-thread row from a FollowThreadListEntity. setThreadListEntity stores the
 * entity, sets bit 0x1 and requests a rebind, while invalidateAll sets 0x2. executeBindings reads
 * each entity getter once and turns the raw strings into visibilities, a credits label and a
 * formatted time. It writes every row view on either bit, and writes the edited-marker text only
 * on 0x2. No fields are observed, so changes inside the entity show only after it is set again or
 * the binding is invalidated.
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
import androidx.recyclerview.widget.RecyclerView;

import app.binding.FabulousViewAdapter;
import cn.dratero.base.mvvm.binding.viewadapter.image.ViewAdapter;
import cn.dratero.base.util.TimeUtils;
import cn.dratero.forum.data.entity.FollowThreadListEntity;
import cn.dratero.forum.data.entity.ThreadImageEntity;
import cn.dratero.forum.presentation.view.FabulousView;

import java.util.List;

public class FollowThreadItemBinding extends FollowThreadListBindingBase {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        includedLayouts = null;
        // Three views are found by id rather than by binding tag, in slots 13 to 15. They reach
        // the superclass as plain views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363190, 13);
        sViewsWithIds.put(2131362588, 14);
        sViewsWithIds.put(2131362602, 15);
    }


    /**
     * Starts all-set, and the constructor's invalidateAll replaces it with 0x2. Bit 0x1 means a
     * new entity and 0x2 a full rebind.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView creditsText;
    @NonNull
    public final LinearLayout aliasLayout;
    @NonNull
    public final TextView aliasText;


    public FollowThreadItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, includedLayouts, sViewsWithIds));
    }

    public FollowThreadItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observers are registered, which is why onFieldChange returns
        // false.
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (FabulousView) bindings[11]
                , (LinearLayout) bindings[14]
                , (LinearLayout) bindings[15]
                , (RecyclerView) bindings[5]
                , (TextView) bindings[13]
                , (TextView) bindings[3]
                , (TextView) bindings[12]
                , (TextView) bindings[10]
                , (TextView) bindings[7]
                , (TextView) bindings[6]
        );
        this.avatarImage.setTag(null);
        this.fabulousView.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameText = (TextView) bindings[2];
        this.nameText.setTag(null);
        this.creditsText = (TextView) bindings[4];
        this.creditsText.setTag(null);
        this.aliasLayout = (LinearLayout) bindings[8];
        this.aliasLayout.setTag(null);
        this.aliasText = (TextView) bindings[9];
        this.aliasText.setTag(null);
        this.threadImages.setTag(null);
        this.groupName.setTag(null);
        this.likeText.setTag(null);
        this.replyText.setTag(null);
        this.editedText.setTag(null);
        this.timeText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FollowThreadListEntity threadListMessage = mThreadListMessage;
        // Both bits lead to the same recomputation of every row value, so they are tested
        // together.
        long changed = dirtyFlags & 0x3L;
        java.lang.String messageAvatar;
        java.lang.String messageIs_likes;
        int aliasVisibility;
        java.lang.String messageAlias;
        java.lang.String messageCredits;
        java.lang.String messageGroup_name;
        int editedVisibility;
        java.lang.String messageDisplay_time0;
        java.lang.String messageReplies;
        java.lang.String messageLikes;
        boolean creditsMissing;
        java.lang.String messageAuthor;
        int imagesVisibility;

        if (changed != 0) {
            java.lang.String messageIs_edited;
            java.lang.String messageDisplay_time;
            List<ThreadImageEntity> messageThread_images;

            // A null entity leaves every value null. The row then shows alias, images and edited
            // marker GONE, credits as "0" and empty texts.
            if (threadListMessage != null) {
                messageAvatar = threadListMessage.getAvatar();
                messageIs_edited = threadListMessage.is_edited();
                messageDisplay_time = threadListMessage.getDisplay_time();
                messageAuthor = threadListMessage.getAuthor();
                messageReplies = threadListMessage.getReplies();
                messageLikes = threadListMessage.getLikes();
                messageAlias = threadListMessage.getAlias();
                messageCredits = threadListMessage.getCredits();
                messageThread_images = threadListMessage.getThread_images();
                messageGroup_name = threadListMessage.getGroup_name();
                messageIs_likes = threadListMessage.is_likes();
            } else {
                messageIs_likes = null;
                messageAvatar = null;
                messageIs_edited = null;
                messageDisplay_time = null;
                messageAuthor = null;
                messageReplies = null;
                messageLikes = null;
                messageAlias = null;
                messageCredits = null;
                messageThread_images = null;
                messageGroup_name = null;
            }

            // read "1".equals(is_edited)
            boolean messageIs_editedEqual = "1".equals(messageIs_edited);
            // read TimeUtils.getTimeFormatText(display_time)
            messageDisplay_time0 = TimeUtils.getTimeFormatText(messageDisplay_time);
            // An alias that is null or empty hides the whole alias row.
            boolean aliasEmpty = TextUtils.isEmpty(messageAlias);
            creditsMissing = messageCredits == null;
            // Any non-null image list, even an empty one, makes threadImages visible. Only a null
            // list hides it.
            boolean hasImages = messageThread_images != null;
            if (changed != 0) {
                dirtyFlags |= messageIs_editedEqual ? 0x20L : 0x10L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= aliasEmpty ? 0x8L : 0x4L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= creditsMissing ? 0x80L : 0x40L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= hasImages ? 0x200L : 0x100L;
            }
            aliasVisibility = aliasEmpty ? View.GONE : View.VISIBLE;
            // Only the exact string "1" shows the edited marker; "0", null or any other value
            // hides it.
            editedVisibility = messageIs_editedEqual ? View.VISIBLE : View.GONE;
            imagesVisibility = hasImages ? View.VISIBLE : View.GONE;
        } else {
            messageIs_likes = null;
            messageAvatar = null;
            messageLikes = null;
            creditsMissing = false;
            messageGroup_name = null;
            messageAlias = null;
            aliasVisibility = 0;
            imagesVisibility = 0;
            messageAuthor = null;
            messageDisplay_time0 = null;
            editedVisibility = 0;
            messageCredits = null;
            messageReplies = null;
        }

        java.lang.String creditsLabel;
        if ((dirtyFlags & 0x3L) != 0) {
            // missing credits are shown as "0"
            java.lang.String credits = creditsMissing ? "0" : messageCredits;
            // The label is the resource string followed directly by the credits with no separator.
            // For example, credits "120" gives that prefix immediately followed by 120.
            creditsLabel = this.creditsText.getResources().getString(2131886375) + credits;
        } else {
            creditsLabel = null;
        }

        // Every row view is written on each pass, nulls included, so values from a previously
        // bound entity are always replaced.
        if ((dirtyFlags & 0x3L) != 0) {
            ViewAdapter.setImageAvatar(this.avatarImage, messageAvatar);
            FabulousViewAdapter.setLikeStatus(this.fabulousView, messageIs_likes);
            TextViewBindingAdapter.setText(this.nameText, messageAuthor);
            TextViewBindingAdapter.setText(this.creditsText, creditsLabel);
            this.aliasLayout.setVisibility(aliasVisibility);
            TextViewBindingAdapter.setText(this.aliasText, messageAlias);
            this.threadImages.setVisibility(imagesVisibility);
            TextViewBindingAdapter.setText(this.groupName, messageGroup_name);
            TextViewBindingAdapter.setText(this.likeText, messageLikes);
            TextViewBindingAdapter.setText(this.replyText, messageReplies);
            this.editedText.setVisibility(editedVisibility);
            TextViewBindingAdapter.setText(this.timeText, messageDisplay_time0);
        }
        // The marker text does not depend on the entity, so it is set only on full rebinds,
        // prefixed with a middle dot. Its visibility is handled above.
        if ((dirtyFlags & 0x2L) != 0) {
            TextViewBindingAdapter.setText(this.editedText, "\u00b7" + this.editedText.getResources().getString(2131886344));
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
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x2 alone triggers every write, so a pending 0x1
            // adds nothing.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 10 is the id setThreadListEntity notifies. Other ids return false.
        if (10 == variableId) {
            setThreadListEntity((FollowThreadListEntity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setThreadListEntity(@Nullable FollowThreadListEntity ThreadListEntity) {
        // Stored before flagging, so the scheduled pass reads the new entity. Null is accepted and
        // blanks the row.
        this.mThreadListMessage = ThreadListEntity;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
