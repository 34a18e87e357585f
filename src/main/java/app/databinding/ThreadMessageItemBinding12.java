/*
 * Renders a thread message row. The author, avatar and formatted time go to the head binding,
 * while the post author, quoted post, first thread image, content and message text go to views
 * held here and in the superclass. setEntity stores the entity, sets dirty bit 1 and requests a
 * rebind. executeBindings derives every value when bit 1 or 2 is set and decides the footer's
 * visibility from whether the post is empty or deleted. It writes all the views in one block and
 * finally runs the head's pending bindings. The head also follows this binding's invalidation and
 * lifecycle owner.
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
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import cn.dratero.base.util.TimeUtils;
import cn.dratero.basekt.ui.BindingAdapterKt;
import cn.dratero.forum.data.entity.ThreadImageEntity;
import cn.dratero.forum.data.entity.ThreadMessageEntity;

import java.util.List;

/**
 * Binds one ThreadMessageEntity into the mMessage row, and forwards header values to the included
 * head binding.
 */
public class ThreadMessageItemBinding12 extends ThreadMessageBinding11 {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;
    @Nullable
    public final TitleInfoBinding head;
    @NonNull
    public final LinearLayout container2;
    @NonNull
    public final TextView authorView;
    @NonNull
    public final TextView postView;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TextView contentView;

    static {
        // Nine slots: the root at 0, tagged views at 1 to 6, the included head layout's binding at
        // 7, and the id-matched view at 8, which the superclass receives first.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, new String[]{"include_mine_thread_head"}, new int[]{7}, new int[]{2131558666});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362560, 8);
    }

    public ThreadMessageItemBinding12(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    public void setEntity(@Nullable ThreadMessageEntity entity) {
        this.mMessage = entity;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        ThreadMessageEntity entity = this.mMessage;
        String avatar;
        String author;
        String post;
        String content;
        String messageText;
        String timeText;
        boolean postDeleted;
        boolean postEmpty;
        String postAuthorText;
        String imageUrl;
        if ((dirtyFlags & 3L) != 0L) {
            String displayTime;
            List<ThreadImageEntity> images;
            String postDeletedStr;
            String postAuthor;
            if (entity != null) {
                avatar = entity.getAvatar();
                displayTime = entity.getDisplay_time();
                author = entity.getAuthor();
                images = entity.getThread_images();
                postDeletedStr = entity.getPost_deleted();
                post = entity.getPost();
                postAuthor = entity.getPost_author();
                messageText = entity.getMessage();
                content = entity.getContent();
            } else {
                content = null;
                avatar = null;
                displayTime = null;
                postAuthor = null;
                messageText = null;
                postDeletedStr = null;
                images = null;
                author = null;
                post = null;
            }

            // The time text is formatted from display_time. A post counts as deleted only when
            // post_deleted equals exactly "1", so null, "0" or "true" all mean not deleted.
            timeText = TimeUtils.getTimeFormatText(displayTime);
            postDeleted = "1".equals(postDeletedStr);
            postEmpty = TextUtils.isEmpty(post);
            // A null post author leaves the text null rather than "null:".
            postAuthorText = postAuthor != null ? postAuthor + ":" : null;

            if ((dirtyFlags & 3L) != 0L) {
                if (postDeleted) {
                    dirtyFlags |= 8L;
                } else {
                    dirtyFlags |= 4L;
                }
            }

            if ((dirtyFlags & 3L) != 0L) {
                if (postEmpty) {
                    dirtyFlags |= 128L;
                } else {
                    dirtyFlags |= 64L;
                }
            }

            // Only the first image is shown. A null list gives a null URL, and getFromList returns
            // null for an empty list, so imageUrl is null then as well.
            ThreadImageEntity firstImage = images == null ? null : ViewDataBinding.getFromList(images, 0);
            imageUrl = firstImage == null ? null : firstImage.getImage_url();
        } else {
            content = null;
            postDeleted = false;
            postEmpty = false;
            avatar = null;
            timeText = null;
            postAuthorText = null;
            messageText = null;
            author = null;
            post = null;
            imageUrl = null;
        }

        // The footer is hidden only when the post is empty and not deleted
        boolean hideFooter;
        // Bit 128 in this local copy is set in the block above when the post is empty, so here it
        // stands for postEmpty.
        if ((dirtyFlags & 128L) != 0L) {
            hideFooter = !postDeleted;
        } else {
            hideFooter = false;
        }

        // A deleted post shows a resource string instead of its text; otherwise the post text is
        // shown as is, even if null or empty.
        String postText = (dirtyFlags & 3L) != 0L
                ? (postDeleted ? postView.getResources().getString(2131886324) : post)
                : null;

        int footerVisibility;
        if ((dirtyFlags & 3L) != 0L) {
            // Worked cases: post "" with post_deleted "0" hides the footer (visibility 8,
            // View.GONE), and post "" with post_deleted "1" keeps it visible. Any non-empty post
            // keeps it visible whatever the deleted flag.
            if (!postEmpty) {
                hideFooter = false;
            }
            if (hideFooter) {
                dirtyFlags |= 32L;
            } else {
                dirtyFlags |= 16L;
            }
            footerVisibility = hideFooter ? 8 : 0;
        } else {
            footerVisibility = 0;
        }

        if ((dirtyFlags & 3L) != 0L) {
            // The head receives author as title, avatar as subtitle and the formatted time as
            // detail; its pending work is flushed by executeBindingsOn below.
            head.setTitle(author);
            head.setSubtitle(avatar);
            head.setDetail(timeText);
            TextViewBindingAdapter.setText(authorView, postAuthorText);
            TextViewBindingAdapter.setText(postView, postText);
            BindingAdapterKt.loadImage(imageView, imageUrl, 4.0F, 1,
                    AppCompatResources.getDrawable(imageView.getContext(), 2131230906), null, Boolean.TRUE);
            TextViewBindingAdapter.setText(contentView, content);
            TextViewBindingAdapter.setText(contentText, messageText);
            footer.setVisibility(footerVisibility);
        }
        // This runs on every pass, outside the mask check, so header values set above and any
        // other pending head work are applied in the same pass.
        ViewDataBinding.executeBindingsOn(head);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        // Pending work in the head keeps this row pending even when its own flags are 0.
        if (head.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }

        // Invalidating the head as well makes a full rebind refresh the included header too.
        head.invalidateAll();
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);

        // The head gets the same lifecycle owner, so both bindings follow one lifecycle.
        head.setLifecycleOwner(lifecycleOwner);

    }

    public ThreadMessageItemBinding12(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (LinearLayout) bindings[8], (TextView) bindings[1], (LinearLayout) bindings[2]);

        head = ((TitleInfoBinding) bindings[7]);
        setContainedBinding(head);

        container2 = ((LinearLayout) bindings[0]);
        container2.setTag(null);

        authorView = ((TextView) bindings[3]);
        authorView.setTag(null);

        postView = ((TextView) bindings[4]);
        postView.setTag(null);

        imageView = ((ImageView) bindings[5]);
        imageView.setTag(null);

        contentView = ((TextView) bindings[6]);
        contentView.setTag(null);

        contentText.setTag(null);

        footer.setTag(null);

        this.setRootTag(root);
        // Sets bit 2, so the first pass runs with a null entity: the texts are bound to null, the
        // image URL is null, and the footer is hidden because a null post counts as empty and not
        // deleted.
        this.invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 10 is accepted and cast to ThreadMessageEntity; any other id returns false.
        if (10 == variableId) {
            this.setEntity((ThreadMessageEntity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
