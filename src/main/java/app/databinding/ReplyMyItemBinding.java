/*
 * Binds a reply entry to its row views: avatar, author, credits line, alias, group title,
 * formatted time, and whether the message view is shown. The entity is passed through setVariable
 * or setReplyMyEntity, which store it, set bit 0 and request a rebind. executeBindings takes a
 * snapshot of the dirty flags, clears them under the lock, derives strings and visibilities from
 * the entity, and writes them to the views in one block. The constructor clears the layout tags
 * and queues a first full pass through invalidateAll.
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

import cn.dratero.base.mvvm.binding.viewadapter.image.ViewAdapter;
import cn.dratero.base.util.TimeUtils;
import cn.dratero.forum.data.entity.ReplyMyEntity;

public class ReplyMyItemBinding extends AbstractReplyMyBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 9 to 11 are found by view id and passed to the superclass; executeBindings writes none
     * of these three views.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131363249, 9);
        sViewsWithIds.put(2131363239, 10);
        sViewsWithIds.put(2131363270, 11);
    }
    @NonNull
    public final LinearLayout layoutContainer;
    @NonNull
    public final TextView authorText;
    @NonNull
    public final TextView creditsText;
    @NonNull
    public final LinearLayout aliasContainer;
    @NonNull
    public final TextView aliasText;

    /**
     * The array holds 12 slots, 0 to 11, which matches the highest slot the other constructor
     * reads.
     */
    public ReplyMyItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    /**
     * Slot order here must match the layout's view order; slots 0, 2, 4, 7 and 8 become this
     * class's own fields, the rest go to the superclass.
     */
    public ReplyMyItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[10]
            , (TextView) bindings[9]
            , (TextView) bindings[11]
            , (TextView) bindings[6]
            );
        this.avatarImage.setTag(null);
        this.layoutContainer = (LinearLayout) bindings[0];
        this.layoutContainer.setTag(null);
        this.authorText = (TextView) bindings[2];
        this.authorText.setTag(null);
        this.creditsText = (TextView) bindings[4];
        this.creditsText.setTag(null);
        this.aliasContainer = (LinearLayout) bindings[7];
        this.aliasContainer.setTag(null);
        this.aliasText = (TextView) bindings[8];
        this.aliasText.setTag(null);
        this.groupTitleText.setTag(null);
        this.messageText.setTag(null);
        this.timeText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets bit 1 alone, which every 0x3 check below treats as a reason to recompute and rewrite
     * all views.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Turns false only after executeBindings has zeroed the flag word and no setter has run since.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Id 10 is the only accepted variable id; its value is cast to ReplyMyEntity, so a wrong type
     * throws. Any other id returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (10 == variableId) {
            setReplyMyEntity((ReplyMyEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the entity before raising bit 0, so the pass that follows reads the new reference.
     * Passing null blanks the fetched values instead of failing.
     */
    public void setReplyMyEntity(@Nullable ReplyMyEntity replyMyEntity) {
        this.mReplyMyEntity = replyMyEntity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Reading and zeroing the flags together under the lock means a change made during this pass
     * raises a new bit rather than being cleared unseen.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String replyMyEntityAvatar = null;
        int messageTextVisibility = 0;
        String replyMyEntityGrouptitle = null;
        boolean replyMyEntityCreditsIsNull = false;
        String replyMyEntityDisplay_time = null;
        String replyMyEntityDisplay_timeFormatted = null;
        String creditsTextString = null;
        int aliasContainerVisibility = 0;
        String replyMyEntityAuthor = null;
        boolean replyMyEntityAliasIsEmpty = false;
        boolean replyMyEntityMessageIsEmpty = false;
        String replyMyEntityAlias = null;
        String replyMyEntityCredits = null;
        String replyMyEntityMessage = null;
        ReplyMyEntity replyMyEntity = mReplyMyEntity;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null entity every getter is skipped, so all strings stay null. Credits
                // then show as the prefix plus "0", and both the alias container and the message
                // view are hidden.
                if (replyMyEntity != null) {
                    replyMyEntityAvatar = replyMyEntity.getAvatar();
                    replyMyEntityGrouptitle = replyMyEntity.getGrouptitle();
                    replyMyEntityDisplay_time = replyMyEntity.getDisplay_time();
                    replyMyEntityAuthor = replyMyEntity.getAuthor();
                    replyMyEntityAlias = replyMyEntity.getAlias();
                    replyMyEntityCredits = replyMyEntity.getCredits();
                    replyMyEntityMessage = replyMyEntity.getMessage();
                }

                // Only the time goes through a formatter; the author, alias and group title are
                // shown exactly as the entity returns them.
                replyMyEntityDisplay_timeFormatted = TimeUtils.getTimeFormatText(replyMyEntityDisplay_time);
                replyMyEntityAliasIsEmpty = TextUtils.isEmpty(replyMyEntityAlias);
                replyMyEntityCreditsIsNull = (replyMyEntityCredits == null);
                replyMyEntityMessageIsEmpty = TextUtils.isEmpty(replyMyEntityMessage);
            if((dirtyFlags & 0x3L) != 0) {
                if(replyMyEntityAliasIsEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(replyMyEntityCreditsIsNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(replyMyEntityMessageIsEmpty) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

                // Null and "" both count as empty, so for example alias null or "" makes the alias
                // container GONE, and message "ok" keeps the message view VISIBLE.
                aliasContainerVisibility = (replyMyEntityAliasIsEmpty) ? View.GONE : View.VISIBLE;
                messageTextVisibility = (replyMyEntityMessageIsEmpty) ? View.GONE : View.VISIBLE;
        }
        // Credits "7" yields the resource prefix followed by "7"; only a null value is replaced by
        // "0", while "" is appended as is.
        if ((dirtyFlags & 0x3L) != 0) {
            // missing credits are shown as "0"
            creditsTextString = creditsText.getResources().getString(2131886375) + ((replyMyEntityCreditsIsNull) ? "0" : replyMyEntityCredits);
        }
        // Every derived value is written on either trigger bit, so a full invalidate and an entity
        // change produce the same view state.
        if ((dirtyFlags & 0x3L) != 0) {
            ViewAdapter.setImageAvatar(this.avatarImage, replyMyEntityAvatar);
            TextViewBindingAdapter.setText(this.authorText, replyMyEntityAuthor);
            TextViewBindingAdapter.setText(this.creditsText, creditsTextString);
            this.aliasContainer.setVisibility(aliasContainerVisibility);
            TextViewBindingAdapter.setText(this.aliasText, replyMyEntityAlias);
            TextViewBindingAdapter.setText(this.groupTitleText, replyMyEntityGrouptitle);
            this.messageText.setVisibility(messageTextVisibility);
            TextViewBindingAdapter.setText(this.timeText, replyMyEntityDisplay_timeFormatted);
        }
    }
    // bit 0: bound entity changed, bit 1: full rebind; higher bits record evaluated branches
    public long mDirtyFlags = 0xffffffffffffffffL;
}
