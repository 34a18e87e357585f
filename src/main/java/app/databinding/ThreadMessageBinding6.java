/*
 * Renders one thread entry: author, avatar, group, tags, counts, time, like state, an optional
 * single image and an optional hot-comments block, the last two through nested included bindings.
 * Setting the thread entity marks bit 0x4 and requests a rebind; invalidateAll marks 0x10 and
 * cascades to both nested bindings. executeBindings takes and clears the dirty bits under the
 * lock, derives text and visibility values from the entity, writes them into the views only when
 * 0x4 or 0x10 is set, and finally runs the nested bindings. Bits 0x1 and 0x2 come from change
 * notices of the nested bindings.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import cn.dratero.base.mvvm.binding.viewadapter.image.ViewAdapter;
import cn.dratero.base.util.TimeUtils;
import cn.dratero.forum.data.entity.HotCommentsEntity;
import cn.dratero.forum.data.entity.ThreadImageEntity;
import cn.dratero.forum.data.entity.ThreadMessageEntity;
import cn.dratero.forum.presentation.view.FabulousView;
import cn.dratero.forum.presentation.view.FollowView;

import java.util.List;

public class ThreadMessageBinding6 extends ThreadMessageBindingBase2 {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    /**
     * Starts at -1 so every bit reads as dirty until the constructor's invalidateAll replaces it
     * with 0x10; reads and writes go through synchronized(this).
     */
    public long mDirtyFlags = -1L;

    @NonNull
    public final LinearLayout mboundView0;

    @NonNull
    public final FrameLayout mboundView10;

    @NonNull
    public final LinearLayout mboundView13;

    @NonNull
    public final TextView mboundView14;

    @NonNull
    public final LinearLayout mboundView15;

    @NonNull
    public final TextView mboundView16;

    @NonNull
    public final ImageView mboundView2;

    @NonNull
    public final ImageView mboundView4;

    static {
        // 27 slots in total; slot 1 is the parent of two included layouts placed in slots 20 and
        // 21, which are identified by layout name and resource id.
        sIncludes = new ViewDataBinding.IncludedLayouts(27);
        sIncludes.setIncludes(1,
                new String[]{"item_thread_image", "include_hot_comments"},
                new int[]{20, 21},
                new int[]{2131558821, 2131558665});
        sViewsWithIds = new SparseIntArray();
        // Views that carry an id but no binding expression, placed in slots 22 to 26.
        sViewsWithIds.put(2131362237, 22);
        sViewsWithIds.put(2131362817, 23);
        sViewsWithIds.put(2131362540, 24);
        sViewsWithIds.put(2131362364, 25);
        sViewsWithIds.put(2131362394, 26);
    }

    public ThreadMessageBinding6(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }

    public ThreadMessageBinding6(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 matches the two nested bindings observed through onFieldChange.
        // Each cast picks a slot from the mapped array, so the order of these arguments must stay
        // aligned with the parent constructor's parameters.
        super(bindingComponent, root, 2
                , (FollowView) bindings[22]
                , (ImageView) bindings[3]
                , (LinearLayout) bindings[25]
                , (LinearLayout) bindings[26]
                , (ThreadMessageItemBinding11) bindings[21]
                , (ThreadImageBinding) bindings[20]
                , (FabulousView) bindings[18]
                , (LinearLayout) bindings[24]
                , (LinearLayout) bindings[1]
                , (TextView) bindings[23]
                , (RecyclerView) bindings[9]
                , (TextView) bindings[6]
                , (TextView) bindings[5]
                , (TextView) bindings[7]
                , (TextView) bindings[17]
                , (TextView) bindings[12]
                , (TextView) bindings[8]
                , (TextView) bindings[19]
                , (TextView) bindings[11]
        );
        this.avatarImage.setTag(null);
        // Attaches each included binding to this one so that it is managed as a child of this
        // binding.
        setContainedBinding(threadMessageBinding);
        setContainedBinding(threadImageBinding);
        this.fabulousView.setTag(null);
        this.bodyLayout.setTag(null);
        // Views driven only by this layout's expressions are kept in fields named by their slot
        // number.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (FrameLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView13 = (LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (LinearLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.adapter.setTag(null);
        this.groupNameText.setTag(null);
        this.authorText.setTag(null);
        this.creditsText.setTag(null);
        this.repliesText.setTag(null);
        this.editedText.setTag(null);
        this.threadText.setTag(null);
        this.likesText.setTag(null);
        this.timeText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x10 alone forces every view update, because the write step tests mask 0x14,
            // which includes it.
            mDirtyFlags = 0x10L;
        }
        // The children are invalidated as well, so a full rebind also reaches the included
        // layouts.
        threadImageBinding.invalidateAll();
        threadMessageBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either nested binding counts as pending here, even when this binding's
        // own flags are clear.
        if (threadImageBinding.hasPendingBindings()) {
            return true;
        }
        if (threadMessageBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 10 stores the thread entity and id 2 the list adapter; any other id returns false.
        if (10 == variableId) {
            setThreadMessage((ThreadMessageEntity) variable);
        } else if (2 == variableId) {
            setAdapter((RecyclerView.Adapter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setThreadMessage(@Nullable ThreadMessageEntity ThreadMessage) {
        // Notifies observers of property 10 before asking for a rebind.
        this.mThreadMessage = ThreadMessage;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    public void setAdapter(@Nullable RecyclerView.Adapter Adapter) {
        this.mAdapter = Adapter;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passes the owner on to both nested bindings so they use the same lifecycle as this one.
        super.setLifecycleOwner(lifecycleOwner);
        threadImageBinding.setLifecycleOwner(lifecycleOwner);
        threadMessageBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the image binding and 1 the hot-comments binding; a change reported
        // with field id 0 sets bit 0x1 or 0x2 and returns true, and any other change returns
        // false.
        switch (localFieldId) {
            case 0:
                return onChangeThreadImage((ThreadImageBinding) object, fieldId);
            case 1:
                return onChangeHotComments((ThreadMessageItemBinding11) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeHotComments(ThreadMessageItemBinding11 HotComments, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeThreadImage(ThreadImageBinding ThreadImage, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Starts true so a deleted thread keeps the single image hidden; it is recomputed only for
        // threads that are not deleted.
        ThreadMessageEntity threadMessage = this.mThreadMessage;
        boolean hideSingleImage = true;
        int gone = 8;
        String creditsLabel = null;
        // 0x14: the thread message changed or everything is being rebound
        long threadMessageDirty = dirtyFlags & 0x14L;
        String avatar;
        List<HotCommentsEntity> hotComments;
        String credits;
        String isLikes;
        boolean deleted;
        boolean hasHotComments;
        boolean creditsMissing;
        boolean tagEmpty;
        ThreadImageEntity firstImage;
        int newVisibility;
        int editedVisibility;
        int tagNameVisibility;
        int deletedVisibility;
        String author;
        String threadTagName;
        String replies;
        String alias;
        Drawable tagUrl;
        String groupName;
        int aliasVisibility;
        int notDeletedVisibility;
        String formattedTime;
        String likes;
        String threadTag;

        // Entity values are read only when the entity is dirty or a full rebind is due. With a
        // null entity every value read is null, and the flags below then treat each one as empty
        // or missing.
        if (threadMessageDirty != 0L) {
            String isNew;
            List<ThreadImageEntity> threadImages;
            String threadDeleted;
            String isEdited;
            String displayTime;
            if (threadMessage != null) {
                avatar = threadMessage.getAvatar();
                isNew = threadMessage.is_new();
                likes = threadMessage.getLikes();
                threadImages = threadMessage.getThread_images();
                threadDeleted = threadMessage.getThread_deleted();
                isLikes = threadMessage.is_likes();
                isEdited = threadMessage.is_edited();
                displayTime = threadMessage.getDisplay_time();
                author = threadMessage.getAuthor();
                hotComments = threadMessage.getHot_comments();
                threadTagName = threadMessage.getThread_tag_name();
                replies = threadMessage.getReplies();
                alias = threadMessage.getAlias();
                credits = threadMessage.getCredits();
                threadTag = threadMessage.getThread_tag();
                tagUrl = threadMessage.getTagUrl();
                groupName = threadMessage.getGroup_name();
            } else {
                avatar = null;
                isNew = null;
                isEdited = null;
                displayTime = null;
                threadImages = null;
                threadDeleted = null;
                isLikes = null;
                likes = null;
                author = null;
                hotComments = null;
                threadTagName = null;
                replies = null;
                alias = null;
                credits = null;
                threadTag = null;
                tagUrl = null;
                groupName = null;
            }
            // Flag strings count as true only when they equal "1"; null, "0" or any other value is
            // false. Example: is_new "1" gives newVisibility VISIBLE.
            boolean newThread = "1".equals(isNew);
            deleted = "1".equals(threadDeleted);
            boolean edited = "1".equals(isEdited);
            formattedTime = TimeUtils.getTimeFormatText(displayTime);
            // This tests only for null; an empty list is caught later by the size test.
            hasHotComments = hotComments != null;
            boolean tagNameEmpty = TextUtils.isEmpty(threadTagName);
            boolean aliasEmpty = TextUtils.isEmpty(alias);
            creditsMissing = credits == null;
            tagEmpty = TextUtils.isEmpty(threadTag);
            if (threadMessageDirty != 0L) {
                // Each branch bit records which side of a condition was taken, so later steps test
                // the bit instead of the value. For example, a deleted thread sets 0x1000,
                // 0x400000, 0x10000000 and 0x400000000, while a live thread sets the paired lower
                // bits.
                dirtyFlags |= newThread ? 0x40000L : 0x20000L;
            }
            if ((dirtyFlags & 0x14L) != 0L) {
                if (deleted) {
                    dirtyFlags = dirtyFlags | 0x1000L | 0x400000L | 0x10000000L | 0x400000000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x800L | 0x200000L | 0x8000000L | 0x200000000L;
                }
            }
            if ((dirtyFlags & 0x14L) != 0L) {
                dirtyFlags |= edited ? 0x1000000L : 0x800000L;
            }
            if ((dirtyFlags & 0x14L) != 0L) {
                if (hasHotComments) {
                    dirtyFlags |= 0x10000L;
                } else {
                    dirtyFlags |= 0x8000L;
                }
            }
            if ((dirtyFlags & 0x14L) != 0L) {
                dirtyFlags |= tagNameEmpty ? 0x100000L : 0x80000L;
            }
            if ((dirtyFlags & 0x14L) != 0L) {
                dirtyFlags |= aliasEmpty ? 0x400L : 0x200L;
            }
            if ((dirtyFlags & 0x14L) != 0L) {
                dirtyFlags |= creditsMissing ? 0x40000000L : 0x20000000L;
            }
            if ((dirtyFlags & 0x14L) != 0L) {
                if (tagEmpty) {
                    dirtyFlags |= 0x4000000L;
                } else {
                    dirtyFlags |= 0x2000000L;
                }
            }
            // A null or empty image list binds no image. Only the first
            // image is bound.
            firstImage = threadImages != null && !threadImages.isEmpty() ? threadImages.get(0) : null;
            newVisibility = newThread ? View.VISIBLE : View.GONE;
            notDeletedVisibility = deleted ? View.GONE : View.VISIBLE;
            editedVisibility = edited ? View.VISIBLE : View.GONE;
            tagNameVisibility = tagNameEmpty ? View.GONE : View.VISIBLE;
            deletedVisibility = deleted ? View.VISIBLE : View.GONE;
            aliasVisibility = aliasEmpty ? View.GONE : View.VISIBLE;
        } else {
            avatar = null;
            formattedTime = null;
            firstImage = null;
            likes = null;
            isLikes = null;
            hotComments = null;
            credits = null;
            author = null;
            threadTagName = null;
            replies = null;
            alias = null;
            threadTag = null;
            tagUrl = null;
            groupName = null;
            newVisibility = 0;
            deleted = false;
            editedVisibility = 0;
            hasHotComments = false;
            tagNameVisibility = 0;
            creditsMissing = false;
            tagEmpty = false;
            deletedVisibility = 0;
            aliasVisibility = 0;
            notDeletedVisibility = 0;
        }
        boolean showHotComments;
        // Hot comments show only when the list is non-null and non-empty; bit 0x10000 was set
        // above exactly when the list is non-null. Example: an empty list has size 0, so the block
        // stays hidden.
        if ((dirtyFlags & 0x10000L) != 0L && (hotComments != null ? hotComments.size() : 0) > 0) {
            showHotComments = true;
        } else {
            showHotComments = false;
        }
        // Same test as threadMessageDirty, repeated after the branch bits were added; those bits
        // lie outside 0x14, so the result does not change.
        long bindDirty = dirtyFlags & 0x14L;
        if (bindDirty != 0L) {
            // Missing credits print as "0" after the label text from resources, so the label never
            // shows the word null from string concatenation.
            String creditsValue = creditsMissing ? "0" : credits;
            creditsLabel = creditsText.getResources().getString(2131886375) + creditsValue;
        }
        boolean tagNotThree;
        boolean hideList;
        // Mask 0x208000000 holds the two live-thread bits, so threadTag is compared with "3" only
        // for threads that are not deleted; a tag of "3" hides the list and lets the single image
        // show.
        if ((dirtyFlags & 0x208000000L) != 0L) {
            hideList = "3".equals(threadTag);
            if ((dirtyFlags & 0x200000000L) != 0L) {
                tagNotThree = !hideList;
            } else {
                tagNotThree = false;
            }
        } else {
            hideList = false;
            tagNotThree = false;
        }
        boolean hideTagIcon;
        // Tag "0" hides the tag icon; this comparison runs only when the tag is non-empty, and an
        // empty tag is forced hidden below.
        if ((dirtyFlags & 0x2000000L) != 0L) {
            hideTagIcon = "0".equals(threadTag);
        } else {
            hideTagIcon = false;
        }
        int hotCommentsVisibility;
        int listVisibility;
        int tagIconVisibility;
        int singleImageVisibility;
        // Combined outcome, traced: a live thread with tag "3" shows the single image and hides
        // the list; a live thread with any other tag hides the image and shows the list; a deleted
        // thread hides both.
        if (bindDirty != 0L) {
            if (!hasHotComments) {
                showHotComments = false;
            }
            if (tagEmpty) {
                hideTagIcon = true;
            }
            if (deleted) {
                hideList = true;
            }
            if (!deleted) {
                hideSingleImage = tagNotThree;
            }
            if (bindDirty != 0L) {
                dirtyFlags |= showHotComments ? 0x100L : 0x80L;
            }
            if ((dirtyFlags & 0x14L) != 0L) {
                dirtyFlags |= hideTagIcon ? 0x40L : 0x20L;
            }
            if ((dirtyFlags & 0x14L) != 0L) {
                dirtyFlags |= hideList ? 0x100000000L : 0x80000000L;
            }
            if ((dirtyFlags & 0x14L) != 0L) {
                dirtyFlags |= hideSingleImage ? 0x4000L : 0x2000L;
            }
            // Example: showHotComments false, hideList true and hideTagIcon false give hot
            // comments GONE, list GONE and tag icon VISIBLE.
            hotCommentsVisibility = showHotComments ? View.VISIBLE : View.GONE;
            listVisibility = hideList ? View.GONE : View.VISIBLE;
            tagIconVisibility = hideTagIcon ? View.GONE : View.VISIBLE;
            singleImageVisibility = !hideSingleImage ? View.VISIBLE : gone;
        } else {
            hotCommentsVisibility = 0;
            singleImageVisibility = 0;
            tagIconVisibility = 0;
            listVisibility = 0;
        }
        // Every view write happens in one block under mask 0x14. The nested bindings receive their
        // data and root visibility here, but their own views change only when executeBindingsOn
        // runs at the end.
        if ((dirtyFlags & 0x14L) != 0L) {
            ViewAdapter.setImageAvatar(this.avatarImage, avatar);
            this.threadMessageBinding.getRoot().setVisibility(hotCommentsVisibility);
            this.threadMessageBinding.setMessage(threadMessage);
            this.threadImageBinding.getRoot().setVisibility(singleImageVisibility);
            this.threadImageBinding.setImage(firstImage);
            // The like state is passed as the raw string, and the adapter decides how to show it.
            app.binding.FabulousViewAdapter.setLikeStatus(this.fabulousView, isLikes);
            this.mboundView10.setVisibility(deletedVisibility);
            this.mboundView13.setVisibility(aliasVisibility);
            TextViewBindingAdapter.setText(this.mboundView14, alias);
            this.mboundView15.setVisibility(tagNameVisibility);
            TextViewBindingAdapter.setText(this.mboundView16, threadTagName);
            ImageViewBindingAdapter.setImageDrawable(this.mboundView2, tagUrl);
            this.mboundView2.setVisibility(tagIconVisibility);
            this.mboundView4.setVisibility(newVisibility);
            this.adapter.setVisibility(listVisibility);
            TextViewBindingAdapter.setText(this.groupNameText, groupName);
            TextViewBindingAdapter.setText(this.authorText, author);
            TextViewBindingAdapter.setText(this.creditsText, creditsLabel);
            TextViewBindingAdapter.setText(this.repliesText, replies);
            this.editedText.setVisibility(editedVisibility);
            this.threadText.setVisibility(notDeletedVisibility);
            TextViewBindingAdapter.setText(this.likesText, likes);
            TextViewBindingAdapter.setText(this.timeText, formattedTime);
        }
        // The edited label text comes only from resources, so it is written on a full rebind
        // (0x10) and not on every entity change.
        if ((dirtyFlags & 0x10L) != 0L) {
            TextViewBindingAdapter.setText(this.editedText,
                    " \u2022 " + this.editedText.getResources().getString(2131886344));
        }
        // The nested bindings run after this binding has set their variables and visibility, so
        // they bind against the current entity in the same pass.
        executeBindingsOn(threadImageBinding);
        executeBindingsOn(threadMessageBinding);
    }
}
