/*
 * Binds one thread entity to a swipeable list row. The row shows avatar, author, alias, group,
 * credits, content, replies, likes, time, a tag image and an included hot-comments section.
 * setThreadMessage, or setVariable with its id, stores the entity, sets a dirty bit and requests a
 * rebind. executeBindings later takes a snapshot of the flags and clears them under the lock. It
 * derives every display value from the entity in a single pass and writes them only when the
 * entity changed or a full rebind is pending. The included binding shares the lifecycle owner, the
 * pending check, invalidation and the rebind pass.
 */
package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import app.binding.FabulousViewAdapter;

import cn.dratero.base.mvvm.binding.viewadapter.image.ViewAdapter;
import cn.dratero.base.util.TimeUtils;
import cn.dratero.basekt.ui.BindingAdapterKt;
import cn.dratero.forum.data.entity.HotCommentsEntity;
import cn.dratero.forum.data.entity.ThreadMessageEntity;

import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

import java.util.List;

public class ThreadItemBinding extends ThreadItemBindingBase {

    @Nullable
    public static final IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray sparseIds;

    // views
    @NonNull
    public final SwipeMenuLayout swipeMenu;
    @NonNull
    public final TextView aliasText;
    @NonNull
    public final ImageView tagImage;
    @NonNull
    public final RelativeLayout likesLayout;
    @NonNull
    public final FrameLayout deletedLayout;

    // bit 0x1: included hot comments binding, bit 0x2: threadMessage changed, bit 0x4: full rebind
    public long dirtyFlags = -1;

    static {
        // There are nineteen slots. The view in slot 1 contains one included layout whose binding
        // is stored in slot 15, and the id map fills slots 16 to 18.
        includedLayouts = new IncludedLayouts(19);
        includedLayouts.setIncludes(1
                , new String[]{"include_hot_comments"}
                , new int[]{15}
                , new int[]{2131558665});
        sparseIds = new SparseIntArray();
        sparseIds.put(2131362237, 16);
        sparseIds.put(2131363406, 17);
        sparseIds.put(2131361969, 18);
    }

    public ThreadItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, includedLayouts, sparseIds));
    }

    public ThreadItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 1 because local field 0 is handled as the included binding in
        // onFieldChange. The view arguments follow the base constructor's parameter order, not
        // slot order.
        super(bindingComponent, root, 1
                , (android.widget.Button) bindings[18]
                , (cn.dratero.forum.presentation.view.FollowView) bindings[16]
                , (android.widget.ImageView) bindings[3]
                , (ThreadMessageItemBinding11) bindings[15]
                , (cn.dratero.forum.presentation.view.FabulousView) bindings[13]
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[10]
        );
        this.avatarImage.setTag(null);
        // Links the include to this binding, so that rebinds the include requests are carried out
        // through this binding's pass.
        setContainedBinding(this.hotCommentsInclude);
        this.fabulousView.setTag(null);
        this.contentLayout.setTag(null);
        // These five views belong to this class alone. Each is read from its slot and has its
        // mapping tag cleared, like the inherited views.
        this.swipeMenu = (com.mcxtzhang.swipemenulib.SwipeMenuLayout) bindings[0];
        this.swipeMenu.setTag(null);
        this.aliasText = (android.widget.TextView) bindings[11];
        this.aliasText.setTag(null);
        this.tagImage = (android.widget.ImageView) bindings[2];
        this.tagImage.setTag(null);
        this.likesLayout = (android.widget.RelativeLayout) bindings[7];
        this.likesLayout.setTag(null);
        this.deletedLayout = (android.widget.FrameLayout) bindings[9];
        this.deletedLayout.setTag(null);
        this.groupNameText.setTag(null);
        this.authorText.setTag(null);
        this.creditsText.setTag(null);
        this.repliesText.setTag(null);
        this.contentText.setTag(null);
        this.likesText.setTag(null);
        this.timeText.setTag(null);
        setRootTag(root);
        // Starts with the full-rebind bit set, so the first pass writes every view even if no
        // entity has been set yet. In that case every value is null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning the flag replaces any pending bits. 0x4 on its own is enough, because
            // executeBindings tests the 0x6 mask.
            dirtyFlags = 0x4L;
        }
        // The include is invalidated as well, so a full rebind here also rewrites its views.
        this.hotCommentsInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // A pending change inside the include counts as pending here too, since this binding's
        // pass executes it.
        if (hotCommentsInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 10 is accepted. Any other id returns false, telling the caller that the
        // variable does not belong to this layout.
        if (10 == variableId) {
            setThreadMessage((ThreadMessageEntity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setThreadMessage(@Nullable ThreadMessageEntity threadMessage) {
        this.threadMessage = threadMessage;
        synchronized (this) {
            // Bit 0x2 lies inside the 0x6 mask, so the next pass recomputes and rewrites every
            // view from the new entity, even when that entity is null.
            dirtyFlags |= 0x2L;
        }
        // Notifies listeners of the same id that setVariable matches, then schedules the pass
        // through the superclass.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same owner, so it observes with the same lifecycle as this row.
        this.hotCommentsInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the included binding. Every other id returns false, meaning no
            // rebind is needed.
            case 0:
                return onSubItemChanged((ThreadMessageItemBinding11) object, fieldId);
        }
        return false;
    }

    /**
     * Only field id 0 from the include sets bit 0x1 and returns true. Bit 0x1 lies outside the 0x6
     * mask, so the resulting pass skips this row's view writes and leaves the work to
     * executeBindingsOn for the include.
     */
    public final boolean onSubItemChanged(ThreadMessageItemBinding11 subItem, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Copying and then clearing the flags inside the lock means a setter that runs during this
        // pass sets fresh bits for the next pass, rather than having them wiped.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The entity is read once after the flags are taken, so every view in this pass comes from
        // the same reference.
        ThreadMessageEntity threadMessage = ThreadItemBinding.this.threadMessage;
        // This value is nonzero when the entity changed (0x2) or a full rebind is pending (0x4),
        // and only then are values derived.
        long messageDirty = dirtyFlags & 0x6L;
        String avatar;
        String likes;
        List<HotCommentsEntity> hotComments;
        String credits;
        String timeFormatText;
        boolean hasHotComments;
        boolean creditsMissing;
        int contentVisibility;
        int deletedVisibility;
        String isLikes;
        String content;
        String author;
        String replies;
        String alias;
        String threadTag;
        String groupName;
        int tagVisibility;
        if (messageDirty != 0) {
            String displayTime;
            String threadDeleted;
            if (threadMessage != null) {
                avatar = threadMessage.getAvatar();
                likes = threadMessage.getLikes();
                threadDeleted = threadMessage.getThread_deleted();
                isLikes = threadMessage.is_likes();
                content = threadMessage.getContent();
                displayTime = threadMessage.getDisplay_time();
                author = threadMessage.getAuthor();
                hotComments = threadMessage.getHot_comments();
                replies = threadMessage.getReplies();
                alias = threadMessage.getAlias();
                credits = threadMessage.getCredits();
                threadTag = threadMessage.getThread_tag();
                groupName = threadMessage.getGroup_name();
            } else {
                avatar = null;
                likes = null;
                threadDeleted = null;
                isLikes = null;
                content = null;
                displayTime = null;
                author = null;
                hotComments = null;
                replies = null;
                alias = null;
                credits = null;
                threadTag = null;
                groupName = null;
            }
            // Only the exact string "1" marks the thread as deleted; null, "0" or any other value
            // counts as not deleted.
            boolean deleted = "1".equals(threadDeleted);
            timeFormatText = TimeUtils.getTimeFormatText(displayTime);
            hasHotComments = hotComments != null;
            creditsMissing = credits == null;
            boolean tagEmpty = TextUtils.isEmpty(threadTag);
            if (messageDirty != 0) {
                if (deleted) {
                    dirtyFlags = dirtyFlags | 0x40L | 0x400L;
                } else {
                    dirtyFlags = dirtyFlags | 0x20L | 0x200L;
                }
            }
            if ((dirtyFlags & 0x6L) != 0) {
                // Bit 0x100 records that the hot-comments list is non-null. The check below reads
                // it before counting the list's items.
                dirtyFlags |= hasHotComments ? 0x100L : 0x80L;
            }
            if ((dirtyFlags & 0x6L) != 0) {
                dirtyFlags |= creditsMissing ? 0x1000L : 0x800L;
            }
            if ((dirtyFlags & 0x6L) != 0) {
                dirtyFlags |= tagEmpty ? 0x4000L : 0x2000L;
            }
            // The two layouts are mutually exclusive. For example, a threadDeleted of "1" gives
            // likesLayout GONE and deletedLayout VISIBLE, and any other value gives the reverse.
            contentVisibility = deleted ? View.GONE : View.VISIBLE;
            deletedVisibility = deleted ? View.VISIBLE : View.GONE;
            // The tag image is shown only for a non-empty tag string; both null and "" hide it.
            tagVisibility = tagEmpty ? View.GONE : View.VISIBLE;
        } else {
            avatar = null;
            likes = null;
            contentVisibility = 0;
            timeFormatText = null;
            deletedVisibility = 0;
            isLikes = null;
            hasHotComments = false;
            hotComments = null;
            credits = null;
            creditsMissing = false;
            content = null;
            author = null;
            replies = null;
            alias = null;
            threadTag = null;
            groupName = null;
            tagVisibility = 0;
        }
        // Hot comments are shown only for a non-null, non-empty list. A null list or an empty list
        // gives false, while a list of two items gives true.
        boolean showHotComments = (0x100L & dirtyFlags) != 0
                && (hotComments != null ? hotComments.size() : 0) > 0;
        long bindDirty = dirtyFlags & 0x6L;
        String creditsLabel;
        if (bindDirty != 0) {
            String creditsValue = creditsMissing ? "0" : credits;
            // The label is the text of a string resource with the credits value appended. Missing
            // credits appear as "0"; for example, credits "15" become the resource text followed
            // by "15".
            creditsLabel = creditsText.getResources().getString(2131886375) + creditsValue;
        } else {
            creditsLabel = null;
        }
        int hotCommentsVisibility;
        if (bindDirty != 0) {
            // Repeats the null check, so showHotComments ends up false whenever the list is null,
            // whatever the bit test gave.
            if (!hasHotComments) {
                showHotComments = false;
            }
            if (bindDirty != 0) {
                dirtyFlags |= showHotComments ? 0x10L : 0x8L;
            }
            // This visibility is applied to the include's root view in this pass.
            hotCommentsVisibility = showHotComments ? View.VISIBLE : View.GONE;
        } else {
            hotCommentsVisibility = 0;
        }
        // All view writes share one mask check, so either every view is rewritten together or none
        // is.
        if ((dirtyFlags & 0x6L) != 0) {
            ViewAdapter.setImageAvatar(this.avatarImage, avatar);
            // The include receives the same entity, and its root visibility is set here rather
            // than inside the include.
            this.hotCommentsInclude.setMessage(threadMessage);
            this.hotCommentsInclude.getRoot().setVisibility(hotCommentsVisibility);
            FabulousViewAdapter.setLikeStatus(this.fabulousView, isLikes);
            TextViewBindingAdapter.setText(this.aliasText, alias);
            this.tagImage.setVisibility(tagVisibility);
            // The tag image load runs even when the tag is empty and the view is hidden; the empty
            // or null tag is passed on as it is.
            BindingAdapterKt.loadImage(this.tagImage, threadTag, 0.0F, 0, null, null, null);
            // The likes row uses contentVisibility, so it disappears for deleted threads.
            this.likesLayout.setVisibility(contentVisibility);
            this.deletedLayout.setVisibility(deletedVisibility);
            TextViewBindingAdapter.setText(this.groupNameText, groupName);
            TextViewBindingAdapter.setText(this.authorText, author);
            TextViewBindingAdapter.setText(this.creditsText, creditsLabel);
            TextViewBindingAdapter.setText(this.repliesText, replies);
            TextViewBindingAdapter.setText(this.contentText, content);
            TextViewBindingAdapter.setText(this.likesText, likes);
            TextViewBindingAdapter.setText(this.timeText, timeFormatText);
        }
        // This call sits outside the mask check, so a change reported only by the include (bit
        // 0x1) still reaches the include's views.
        ViewDataBinding.executeBindingsOn(this.hotCommentsInclude);
    }
}
