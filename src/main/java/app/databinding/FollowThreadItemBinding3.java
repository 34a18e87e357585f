/*
 * Binds one followed-thread list entry to its row: avatar, like state, author, credits line,
 * alias, group name, likes, replies, message visibility and formatted time. The entity arrives
 * through setVariable or setFollowThreadListEntity, which store it, set bit 0 of the dirty flags
 * and request a rebind. executeBindings later takes a snapshot of the flags, clears them under the
 * object's lock and pushes the derived values into the views. The only state shared between the
 * calls is the entity reference and the flag word. The constructor ends with invalidateAll, which
 * queues the first full pass.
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
import cn.dratero.forum.data.entity.FollowThreadListEntity;
import cn.dratero.forum.presentation.view.FabulousView;

public class FollowThreadItemBinding3 extends AbstractFollowThreadBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 13 to 16 of the bindings array, for views found by id rather than by
     * a binding tag; executeBindings writes none of these four views.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131363239, 13);
        sViewsWithIds.put(2131363270, 14);
        sViewsWithIds.put(2131362588, 15);
        sViewsWithIds.put(2131362602, 16);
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
     * Collects the 17 views under root into one array, slots 0 to 16. The size has to cover slot
     * 16, which the other constructor reads.
     */
    public FollowThreadItemBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to its view type and hands most of them to the superclass, which provides
     * fields such as avatarImage and likesLabel. Slot numbers and casts must agree with the
     * layout, or construction fails with a ClassCastException.
     */
    public FollowThreadItemBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (FabulousView) bindings[11]
            , (LinearLayout) bindings[15]
            , (LinearLayout) bindings[16]
            , (TextView) bindings[3]
            , (TextView) bindings[12]
            , (TextView) bindings[5]
            , (TextView) bindings[13]
            , (TextView) bindings[14]
            , (TextView) bindings[10]
            , (TextView) bindings[7]
            , (TextView) bindings[6]
            );
        // The tags were only needed while mapBindings located these views. They are reset to null
        // once the fields hold the views.
        this.avatarImage.setTag(null);
        this.fabulousView.setTag(null);
        this.layoutContainer = (LinearLayout) bindings[0];
        this.layoutContainer.setTag(null);
        this.authorText = (TextView) bindings[2];
        this.authorText.setTag(null);
        this.creditsText = (TextView) bindings[4];
        this.creditsText.setTag(null);
        this.aliasContainer = (LinearLayout) bindings[8];
        this.aliasContainer.setTag(null);
        this.aliasText = (TextView) bindings[9];
        this.aliasText.setTag(null);
        this.groupNameText.setTag(null);
        this.likesText.setTag(null);
        this.messageText.setTag(null);
        this.repliesText.setTag(null);
        this.likesLabel.setTag(null);
        this.timeText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces any pending flags with bit 1 alone. The 0x3 checks in executeBindings treat this
     * like an entity change, and the 0x2 check also refreshes the likes label text.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True while any flag is set. executeBindings zeroes the word under the lock, so this turns
     * false after a pass unless a setter or invalidateAll runs afterwards.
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
     * Only variable id 10 is accepted, and its value is cast to FollowThreadListEntity, so another
     * type under that id throws ClassCastException. Any other id is ignored and reported as false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (10 == variableId) {
            setFollowThreadListEntity((FollowThreadListEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The entity is stored before bit 0 is set, so a pass started by the rebind request reads the
     * new reference. A null entity is allowed: credits then show as the prefix plus "0", and the
     * alias, message and likes label are hidden.
     */
    public void setFollowThreadListEntity(@Nullable FollowThreadListEntity followThreadListEntity) {
        this.mFollowThreadListEntity = followThreadListEntity;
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
     * Works only on a local copy of the flags. A setter called during the pass sets a fresh bit
     * and leads to another pass instead of being lost.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String followThreadListEntityAvatar = null;
        String followThreadListEntityIs_edited = null;
        String followThreadListEntityDisplay_time = null;
        String followThreadListEntityDisplay_timeFormatted = null;
        String likesLabelString = null;
        String followThreadListEntityLikes = null;
        String followThreadListEntityAuthor = null;
        boolean followThreadListEntityIs_editedEquals1 = false;
        String creditsTextString = null;
        boolean followThreadListEntityAliasIsEmpty = false;
        String followThreadListEntityMessage = null;
        boolean followThreadListEntityMessageIsEmpty = false;
        String followThreadListEntityAlias = null;
        String followThreadListEntityReplies = null;
        String followThreadListEntityCredits = null;
        boolean followThreadListEntityCreditsIsNull = false;
        int aliasContainerVisibility = 0;
        int messageTextVisibility = 0;
        int likesLabelVisibility = 0;
        String followThreadListEntityGroup_name = null;
        String followThreadListEntityIs_likes = null;
        FollowThreadListEntity followThreadListEntity = mFollowThreadListEntity;

        // Bit 0 (entity set) or bit 1 (full invalidate) recomputes every entity-derived value.
        // With a null entity the getters are skipped and all fetched strings stay null.
        if ((dirtyFlags & 0x3L) != 0) {

                if (followThreadListEntity != null) {
                    followThreadListEntityAvatar = followThreadListEntity.getAvatar();
                    followThreadListEntityIs_edited = followThreadListEntity.is_edited();
                    followThreadListEntityDisplay_time = followThreadListEntity.getDisplay_time();
                    followThreadListEntityAuthor = followThreadListEntity.getAuthor();
                    followThreadListEntityReplies = followThreadListEntity.getReplies();
                    followThreadListEntityLikes = followThreadListEntity.getLikes();
                    followThreadListEntityAlias = followThreadListEntity.getAlias();
                    followThreadListEntityCredits = followThreadListEntity.getCredits();
                    followThreadListEntityGroup_name = followThreadListEntity.getGroup_name();
                    followThreadListEntityIs_likes = followThreadListEntity.is_likes();
                    followThreadListEntityMessage = followThreadListEntity.getMessage();
                }

                // With the literal first, the test cannot throw on null. A missing is_edited gives
                // false, as does any value other than exactly "1".
                followThreadListEntityIs_editedEquals1 = ("1").equals(followThreadListEntityIs_edited);
                followThreadListEntityDisplay_timeFormatted = TimeUtils.getTimeFormatText(followThreadListEntityDisplay_time);
                // TextUtils.isEmpty counts both null and "" as empty, so either one hides the
                // alias container below.
                followThreadListEntityAliasIsEmpty = TextUtils.isEmpty(followThreadListEntityAlias);
                followThreadListEntityCreditsIsNull = (followThreadListEntityCredits == null);
                followThreadListEntityMessageIsEmpty = TextUtils.isEmpty(followThreadListEntityMessage);
            if((dirtyFlags & 0x3L) != 0) {
                if(followThreadListEntityIs_editedEquals1) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(followThreadListEntityAliasIsEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(followThreadListEntityCreditsIsNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(followThreadListEntityMessageIsEmpty) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }

                // For example, alias "" makes the alias container GONE, message "hi" keeps the
                // message view VISIBLE, and is_edited "1" shows the likes label while "0" or null
                // hides it.
                aliasContainerVisibility = followThreadListEntityAliasIsEmpty ? View.GONE : View.VISIBLE;
                messageTextVisibility = followThreadListEntityMessageIsEmpty ? View.GONE : View.VISIBLE;
                likesLabelVisibility = followThreadListEntityIs_editedEquals1 ? View.VISIBLE : View.GONE;
        }

        // The credits line is a string resource prefix followed by the raw value; credits "12"
        // becomes the prefix plus "12".
        if ((dirtyFlags & 0x3L) != 0) {
                // missing credits are shown as "0"
                creditsTextString = creditsText.getResources().getString(2131886375) + (followThreadListEntityCreditsIsNull ? "0" : followThreadListEntityCredits);
        }
        // Pushes every entity-derived value on either trigger bit. The avatar and like state go
        // through project binding adapters, the texts through TextViewBindingAdapter.
        if ((dirtyFlags & 0x3L) != 0) {
            ViewAdapter.setImageAvatar(this.avatarImage, followThreadListEntityAvatar);
            app.binding.FabulousViewAdapter.setLikeStatus(this.fabulousView, followThreadListEntityIs_likes);
            TextViewBindingAdapter.setText(this.authorText, followThreadListEntityAuthor);
            TextViewBindingAdapter.setText(this.creditsText, creditsTextString);
            this.aliasContainer.setVisibility(aliasContainerVisibility);
            TextViewBindingAdapter.setText(this.aliasText, followThreadListEntityAlias);
            TextViewBindingAdapter.setText(this.groupNameText, followThreadListEntityGroup_name);
            TextViewBindingAdapter.setText(this.likesText, followThreadListEntityLikes);
            this.messageText.setVisibility(messageTextVisibility);
            TextViewBindingAdapter.setText(this.repliesText, followThreadListEntityReplies);
            this.likesLabel.setVisibility(likesLabelVisibility);
            TextViewBindingAdapter.setText(this.timeText, followThreadListEntityDisplay_timeFormatted);
        }
        // The likes label text does not depend on the entity. It is set only on a full invalidate
        // (bit 1), never when only the entity changes, and is a middle dot followed by a string
        // resource.
        if ((dirtyFlags & 0x2L) != 0) {
                likesLabelString = "·"
                    + likesLabel.getResources().getString(2131886344);
            TextViewBindingAdapter.setText(this.likesLabel, likesLabelString);
        }
    }
    // bit 0: bound entity changed, bit 1: full rebind; higher bits record evaluated branches
    public long mDirtyFlags = 0xffffffffffffffffL;
}
