/*
 * Fills one thread-message row from a ThreadMessageEntity and drives an included header binding
 * held in slot 8. executeBindings gives that header its title, subtitle and detail before
 * executeBindingsOn runs its pass, and invalidateAll, hasPendingBindings and setLifecycleOwner
 * forward to it as well. The row's own TextViews, its image and its post layout are all written in
 * one block guarded by the 0x3 mask. Bits from 0x4 to 0x200 record which branch of each condition
 * was taken during a pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

/**
 * Binds a ThreadMessageEntity into a row with an included header. Dirty bit 0x1 tracks the mMessage
 * variable, and 0x2 stands for a full invalidation.
 */
public class ThreadMessageItemBinding10 extends ThreadMessageItemBinding9  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Sized for 9 slots like mapBindings below; the include is registered under the root at
        // index 0 and its binding lands in slot 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"include_mine_thread_head"},
            new int[] {8},
            new int[] {2131558666});
        sViewsWithIds = null;
    }
    @Nullable
    public final TitleInfoBinding threadHeadBinding;
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.TextView authorText;
    @NonNull
    public final android.widget.TextView statusText;
    @NonNull
    public final android.widget.ImageView avatarImage;

    public ThreadMessageItemBinding10(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root at 0, views 1 to 7 found by tag, and the included header at 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ThreadMessageItemBinding10(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        this.bodyLayout.setTag(null);
        this.nameText.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Slot 8 holds the include's binding rather than a view; setContainedBinding links it so
        // the header's rebind requests pass through this binding.
        this.threadHeadBinding = (TitleInfoBinding) bindings[8];
        setContainedBinding(this.threadHeadBinding);
        this.authorText = (android.widget.TextView) bindings[3];
        this.authorText.setTag(null);
        this.statusText = (android.widget.TextView) bindings[4];
        this.statusText.setTag(null);
        this.avatarImage = (android.widget.ImageView) bindings[5];
        this.avatarImage.setTag(null);
        this.timeText.setTag(null);
        this.contentText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 2L is bit 0x2, the full-invalidation bit.
                mDirtyFlags = 2L;
        }
        // The header is invalidated too, so a full refresh covers both bindings.
        threadHeadBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header counts as pending here, since executeBindings runs the
        // header's pass.
        if (threadHeadBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (10 == variableId) {
            setThreadMessage((cn.dratero.forum.data.entity.ThreadMessageEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the header observes the same lifecycle as the row.
        threadHeadBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public void setThreadMessage(@Nullable cn.dratero.forum.data.entity.ThreadMessageEntity ThreadMessage) {
        this.mMessage = ThreadMessage;
        synchronized(this) {
            // Only the mMessage bit is marked. The field is read again on rebind, so setting the
            // same object twice still rebinds.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so every getter below sees the same entity.
        cn.dratero.forum.data.entity.ThreadMessageEntity threadMessage = this.mMessage;
        java.lang.String authorC = null;
        java.lang.String timeFormatTextC = null;
        java.lang.String threadMessageAvatar = null;
        java.lang.String threadMessageTitle = null;
        java.lang.String threadMessageContent = null;
        java.lang.String threadMessagePost = null;
        java.lang.String threadMessageAuthor = null;
        java.lang.String threadMessageMessage = null;
        java.lang.String imageUrl = null;
        boolean isPostDeleted = false;
        boolean isEmptyPost = false;
        int messageVisibility = 0;

        // This runs when the mMessage changed or everything was invalidated. A null mMessage counts
        // as an empty post and an empty mMessage, so nameText and bodyLayout both end up GONE.
        if ((dirtyFlags & 0x3L) != 0) {
            java.lang.String threadMessageDisplayTime = null;
            java.util.List<cn.dratero.forum.data.entity.ThreadImageEntity> threadMessageThreadImages = null;
            java.lang.String threadMessagePostDeleted = null;
            java.lang.String threadMessagePostAuthor = null;

                if (threadMessage != null) {
                    // read threadMessage.avatar
                    threadMessageAvatar = threadMessage.getAvatar();
                    // read threadMessage.display_time
                    threadMessageDisplayTime = threadMessage.getDisplay_time();
                    // read threadMessage.author
                    threadMessageAuthor = threadMessage.getAuthor();
                    // read threadMessage.title
                    threadMessageTitle = threadMessage.getTitle();
                    // read threadMessage.thread_images
                    threadMessageThreadImages = threadMessage.getThread_images();
                    // read threadMessage.post_deleted
                    threadMessagePostDeleted = threadMessage.getPost_deleted();
                    // read threadMessage.post
                    threadMessagePost = threadMessage.getPost();
                    // read threadMessage.post_author
                    threadMessagePostAuthor = threadMessage.getPost_author();
                    // read threadMessage.message
                    threadMessageMessage = threadMessage.getMessage();
                    // read threadMessage.content
                    threadMessageContent = threadMessage.getContent();
                }

                // read TimeUtils.getTimeFormatText(threadMessage.display_time)
                timeFormatTextC = cn.dratero.base.util.TimeUtils.getTimeFormatText(threadMessageDisplayTime);
                // Only the exact string "1" marks the post deleted; null or any other value, such
                // as "0", counts as not deleted. The lines below also turn post_author "abc" into
                // "abc:", while a null author stays null instead of becoming "null:".
                isPostDeleted = "1".equals(threadMessagePostDeleted);
                // read TextUtils.isEmpty(threadMessage.post)
                isEmptyPost = android.text.TextUtils.isEmpty(threadMessagePost);
                // read threadMessage.post_author + ":"
                authorC = threadMessagePostAuthor != null ? threadMessagePostAuthor + ":" : null;
                // read TextUtils.isEmpty(threadMessage.message)
                boolean isEmptyMessage = android.text.TextUtils.isEmpty(threadMessageMessage);
            // Bit 0x80, set here by the middle check when the post is empty, is the one the
            // hidePostLayout step below tests.
            if((dirtyFlags & 0x3L) != 0) {
                if(isPostDeleted) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(isEmptyPost) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(isEmptyMessage) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }

                // getFromList returns null for a null list or an index out of range, so a null
                // list and an empty list both leave imageUrl null.
                cn.dratero.forum.data.entity.ThreadImageEntity firstThreadImage = (threadMessageThreadImages != null) ? (androidx.databinding.ViewDataBinding.getFromList(threadMessageThreadImages, 0)) : (null);

                // read isEmptyMessage ? View.GONE : View.VISIBLE
                messageVisibility = ((isEmptyMessage) ? (android.view.View.GONE) : (android.view.View.VISIBLE));

            if (firstThreadImage != null) {
                imageUrl = firstThreadImage.getImage_url();
            }
        }

        // the quoted post is hidden only when it is empty and not deleted
        boolean hidePostLayout = false;
        // Example: an empty post with post_deleted "0" gives true, so the layout is hidden; an
        // empty post with post_deleted "1" gives false, so the deleted notice stays visible.
        if ((dirtyFlags & 0x80L) != 0) {
                hidePostLayout = !isPostDeleted;
        }
        java.lang.String statusTextValue = null;
        int postVisibility = 0;
        if ((dirtyFlags & 0x3L) != 0) {
                // A deleted post shows a string resource in statusText instead of the post text;
                // otherwise the post itself is shown, even when it is null.
                statusTextValue = (isPostDeleted) ? (statusText.getResources().getString(2131886324)) : (threadMessagePost);
                // A non-empty post always ends visible, whatever the deleted flag says.
                if (!isEmptyPost) {
                    hidePostLayout = false;
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(hidePostLayout) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                postVisibility = ((hidePostLayout) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The header's values are set before executeBindingsOn below, so its pass binds them
            // in the same frame: the author as title, the avatar field as subtitle and the
            // formatted display time as detail.
            threadHeadBinding.setTitle(threadMessageAuthor);
            threadHeadBinding.setSubtitle(threadMessageAvatar);
            threadHeadBinding.setDetail(timeFormatTextC);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.authorText, authorC);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, statusTextValue);
            // The URL comes from the first thread image, not from the avatar field, and the
            // drawable argument is loaded through AppCompatResources from the image view's
            // context.
            cn.dratero.basekt.ui.BindingAdapterKt.loadImage(this.avatarImage, imageUrl, 4.0f, 1, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.avatarImage.getContext(), 2131230906), null, true);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, threadMessageMessage);
            this.nameText.setVisibility(messageVisibility);
            this.bodyLayout.setVisibility(postVisibility);
            // timeText receives the entity's content and contentText its title.
            this.timeText.setText(threadMessageContent);
            this.contentText.setText(threadMessageTitle);
        }
        // Runs outside the 0x3 check, so the header applies its own pending changes even when this
        // row had none.
        executeBindingsOn(threadHeadBinding);
    }
    /**
     * All ones until the constructor's invalidateAll sets it to 2L.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
