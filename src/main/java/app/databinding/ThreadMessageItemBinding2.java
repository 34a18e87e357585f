/*
 * Binds one thread-message entity to a row. The row shows an alias, an author label, post state
 * text, a thumbnail, a message, a post layout, content, a title and a time. mapBindings fills ten
 * slots without an id map; five views stay in this class and five go to the base class.
 * setThreadMessage sets bit 0x1 and requests a rebind. executeBindings takes a snapshot of the
 * flags and clears them under the lock, derives the display values from the entity once, and
 * writes every view only when bit 0x1 or the full-rebind bit 0x2 is set.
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

import cn.dratero.base.util.TimeUtils;
import cn.dratero.basekt.ui.BindingAdapterKt;
import cn.dratero.forum.data.entity.ThreadImageEntity;
import cn.dratero.forum.data.entity.ThreadMessageEntity;

import java.util.List;

public class ThreadMessageItemBinding2 extends ThreadMessageBindingBase {

    @Nullable
    public static final IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray sparseIds;

    // views
    @NonNull
    public final LinearLayout containerLayout;
    @NonNull
    public final TextView aliasText;
    @NonNull
    public final TextView authorText;
    @NonNull
    public final TextView stateText;
    @NonNull
    public final ImageView imageView;

    // bit 0x1: threadMessage changed, bit 0x2: full rebind
    public long dirtyFlags = -1;

    static {
        includedLayouts = null;
        sparseIds = null;
    }

    public ThreadMessageItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, includedLayouts, sparseIds));
    }

    public ThreadMessageItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's order (slots 3, 4, 9, 8, 1), not slot order.
        // Changing a cast or an index binds the wrong view or fails with ClassCastException.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[3]
                , (android.widget.LinearLayout) bindings[4]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[1]
        );
        this.containerLayout = (android.widget.LinearLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.aliasText = (android.widget.TextView) bindings[2];
        this.aliasText.setTag(null);
        this.authorText = (android.widget.TextView) bindings[5];
        this.authorText.setTag(null);
        this.stateText = (android.widget.TextView) bindings[6];
        this.stateText.setTag(null);
        this.imageView = (android.widget.ImageView) bindings[7];
        this.imageView.setTag(null);
        this.messageText.setTag(null);
        this.postLayout.setTag(null);
        this.contentText.setTag(null);
        this.titleText.setTag(null);
        this.timeText.setTag(null);
        setRootTag(root);
        // Starting with bit 0x2 makes the first pass write every view from a null entity. The
        // texts are blank, the message is hidden, and the post layout is hidden because the post
        // is empty and not deleted.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning the flag replaces pending bits; 0x2 lies in the 0x3 mask that
            // executeBindings tests.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 10 is accepted; any other id returns false.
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
            // Bit 0x1 lies in the 0x3 mask, so the next pass rewrites every view from the new
            // entity.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Taking the flags and clearing them under the lock keeps any bits set during this pass
        // for the next one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ThreadMessageEntity threadMessage = ThreadMessageItemBinding2.this.threadMessage;
        // This value is nonzero when the entity changed (0x1) or a full rebind is pending (0x2),
        // and only then are values derived.
        long messageDirty = dirtyFlags & 0x3L;
        String title;
        String post;
        String content;
        String timeFormatText;
        boolean postDeleted;
        boolean postEmpty;
        String authorLabel;
        int messageVisibility;
        String imageUrl;
        String alias;
        String message;
        if (messageDirty != 0) {
            String displayTime;
            List<ThreadImageEntity> threadImages;
            String postDeletedFlag;
            String postAuthor;
            if (threadMessage != null) {
                displayTime = threadMessage.getDisplay_time();
                title = threadMessage.getTitle();
                alias = threadMessage.getAlias();
                threadImages = threadMessage.getThread_images();
                postDeletedFlag = threadMessage.getPost_deleted();
                post = threadMessage.getPost();
                postAuthor = threadMessage.getPost_author();
                message = threadMessage.getMessage();
                content = threadMessage.getContent();
            } else {
                content = null;
                displayTime = null;
                title = null;
                threadImages = null;
                postAuthor = null;
                postDeletedFlag = null;
                alias = null;
                post = null;
                message = null;
            }
            timeFormatText = TimeUtils.getTimeFormatText(displayTime);
            // Only the exact string "1" counts as a deleted post.
            postDeleted = "1".equals(postDeletedFlag);
            postEmpty = TextUtils.isEmpty(post);
            // Appends a colon to the post author, so "abc" becomes "abc:". A null author leaves
            // the label null rather than "null:".
            authorLabel = postAuthor != null ? postAuthor + ":" : null;
            boolean messageEmpty = TextUtils.isEmpty(message);
            if (messageDirty != 0) {
                dirtyFlags |= postDeleted ? 0x80L : 0x40L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                // Bit 0x20 marks an empty post; it is read below when deciding whether to hide the
                // post layout.
                dirtyFlags |= postEmpty ? 0x20L : 0x10L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= messageEmpty ? 0x200L : 0x100L;
            }
            ThreadImageEntity firstImage;
            if (threadImages != null) {
                // getFromList returns null when the list has no element at index 0, so a message
                // without images ends up with a null image URL.
                firstImage = ViewDataBinding.getFromList(threadImages, 0);
            } else {
                firstImage = null;
            }
            // The message view is hidden for both a null and an empty message.
            messageVisibility = messageEmpty ? View.GONE : View.VISIBLE;
            if (firstImage != null) {
                imageUrl = firstImage.getImage_url();
            } else {
                imageUrl = null;
            }
        } else {
            content = null;
            timeFormatText = null;
            title = null;
            alias = null;
            postDeleted = false;
            postEmpty = false;
            authorLabel = null;
            messageVisibility = 0;
            message = null;
            post = null;
            imageUrl = null;
        }
        boolean hidePostLayout;
        // The post layout is hidden only when the post is empty and not deleted. For example, post
        // "" with flag "0" hides it, and post "" with flag "1" keeps it visible to show the
        // placeholder.
        if ((dirtyFlags & 0x20L) != 0) {
            hidePostLayout = !postDeleted;
        } else {
            hidePostLayout = false;
        }
        long bindDirty = dirtyFlags & 0x3L;
        // a deleted post shows a placeholder string instead of its text
        String postText = bindDirty != 0
                ? (postDeleted ? stateText.getResources().getString(2131886324) : post)
                : null;
        int postLayoutVisibility;
        if (bindDirty != 0) {
            // A non-empty post always keeps the layout visible, overriding the value chosen above.
            if (!postEmpty) {
                hidePostLayout = false;
            }
            if (bindDirty != 0) {
                dirtyFlags |= hidePostLayout ? 0x8L : 0x4L;
            }
            postLayoutVisibility = hidePostLayout ? View.GONE : View.VISIBLE;
        } else {
            postLayoutVisibility = 0;
        }
        // Every view write sits under one mask check, so all views change together or none does.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.aliasText, alias);
            TextViewBindingAdapter.setText(this.authorText, authorLabel);
            TextViewBindingAdapter.setText(this.stateText, postText);
            ImageView imageView = ThreadMessageItemBinding2.this.imageView;
            // Loads the first thread image, or passes null when there is none, together with a
            // drawable taken from the view's context.
            BindingAdapterKt.loadImage(imageView, imageUrl, 4.0F, 1,
                    AppCompatResources.getDrawable(imageView.getContext(), 2131230906), null, Boolean.TRUE);
            TextViewBindingAdapter.setText(this.messageText, message);
            this.messageText.setVisibility(messageVisibility);
            this.postLayout.setVisibility(postLayoutVisibility);
            // contentText and titleText are set directly rather than through
            // TextViewBindingAdapter.setText. Their text is therefore reassigned on every pass,
            // even when it has not changed.
            this.contentText.setText(content);
            this.titleText.setText(title);
            TextViewBindingAdapter.setText(this.timeText, timeFormatText);
        }
    }
}
