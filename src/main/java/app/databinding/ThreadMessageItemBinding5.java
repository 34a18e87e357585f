/*
 * Fills a thread message row from a ThreadMessageEntity. setThreadMessage stores it in mMessage,
 * sets bit 0x1 and requests a rebind. executeBindings then snapshots and clears the flags, reads
 * eight entity fields plus the first thread image, and derives time text, an author label, the
 * post text, an image URL and the visibility of the base's nameLayout. It writes all of them to
 * the row's views. Views come only from binding tags in nine slots: slots 3, 4 and 1 go to the
 * base class, and the rest stay here. mMessage and mDirtyFlags are shared state, with the flags
 * guarded by synchronized(this).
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

/**
 * Binds a ThreadMessageEntity into a message row. 0x1 means the mMessage changed and 0x2 means a full
 * rebind.
 */
public class ThreadMessageItemBinding5 extends ThreadMessageBinding7 {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * With no id map, all nine slots are filled from binding tags.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final TextView aliasText;
    @NonNull
    public final TextView authorText;
    @NonNull
    public final TextView postText;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TextView contentText;

    /**
     * Starts at -1 so the row is pending until its first bind.
     */
    public long mDirtyFlags = -1L;

    public ThreadMessageItemBinding5(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includes, sViewsWithIds));
    }

    public ThreadMessageItemBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base receives slots 3, 4 and 1; slots 0 and 2 and 5 to 8 are stored in this class.
        super(bindingComponent, root, 0, (TextView) bindings[3], (LinearLayout) bindings[4], (TextView) bindings[1]);
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        this.aliasText = (TextView) bindings[2];
        this.aliasText.setTag(null);
        this.authorText = (TextView) bindings[5];
        this.authorText.setTag(null);
        this.postText = (TextView) bindings[6];
        this.postText.setTag(null);
        this.imageView = (ImageView) bindings[7];
        this.imageView.setTag(null);
        this.contentText = (TextView) bindings[8];
        this.contentText.setTag(null);
        this.name.setTag(null);
        this.nameLayout.setTag(null);
        this.time.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-rebind bit; every write below is gated on 0x3, so it or 0x1 rebinds
            // the whole row.
            mDirtyFlags = 0x2L;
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 10 is accepted; others return false.
        if (10 == variableId) {
            setThreadMessage((ThreadMessageEntity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setThreadMessage(@Nullable ThreadMessageEntity ThreadMessage) {
        // 0x1 marks the mMessage dirty so the 0x3 test in executeBindings passes.
        this.mMessage = ThreadMessage;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Copying and zeroing under one lock lets a setThreadMessage during binding set a new bit
        // and schedule another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field declare
        String content = null;
        String display_time = null;
        String message = null;
        String post = null;
        boolean postDeleted = false;
        boolean postEmpty = false;
        String messageText = null;
        String alias = null;
        String imageUrl = null;
        String authorText = null;
        String post_deleted = null;
        // field declare end

        ThreadMessageEntity mMessage = ThreadMessageItemBinding5.this.mMessage;
        List<ThreadImageEntity> thread_images = null;
        ThreadImageEntity firstImage = null;

        // A null mMessage leaves every string null, and the null display_time is still passed to
        // TimeUtils.
        if ((dirtyFlags & 0x3L) != 0) {
            if (mMessage != null) {
                // read mMessage.display_time
                display_time = mMessage.getDisplay_time();
                // read mMessage.alias
                alias = mMessage.getAlias();
                // read mMessage.thread_images
                thread_images = mMessage.getThread_images();
                // read mMessage.post_deleted
                post_deleted = mMessage.getPost_deleted();
                // read mMessage.post
                post = mMessage.getPost();
                authorText = mMessage.getPost_author();
                // read mMessage.message
                message = mMessage.getMessage();
                content = mMessage.getContent();
            }


            // read TimeUtils.getTimeFormatText(mMessage.display_time)
            messageText = TimeUtils.getTimeFormatText(display_time);


            // read ("1").equals(mMessage.post_deleted)
            postDeleted = ("1").equals(post_deleted);
            // read TextUtils.isEmpty(mMessage.post)
            postEmpty = TextUtils.isEmpty(post);
            // read authorText + (":")
            authorText = authorText + ":";
            // 0x40/0x80 record the deleted branch and 0x10/0x20 the empty-post branch; only 0x20
            // is read again below.
            if ((dirtyFlags & 0x3L) != 0) {
                if (postDeleted) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (postEmpty) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }


            // read mMessage.getThread_images()[0]
            if (thread_images != null) {
                firstImage = getFromList(thread_images, 0);
            }


            if (firstImage != null) {
                // read mMessage.getThread_images()[0].image_url
                imageUrl = firstImage.getImage_url();
            }
        }

        boolean messageHidden = false;

        // messageHidden first takes !postDeleted only on the empty-post path marked by 0x20.
        if ((dirtyFlags & 0x20L) != 0) {
            messageHidden = !postDeleted;
        }

        String postDisplay = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // Only the exact string "1" marks the post deleted. Then the R.string.post text is
            // shown in place of mMessage.post; null or "0" keep the post.
            if (postDeleted) {
                // Looked up through postText's Resources each time a bind runs.
                postDisplay = this.postText.getResources().getString(R.string.post);
            } else {
                postDisplay = post;
            }
        }

        int messageVisibility = 0;

        if ((dirtyFlags & 0x3L) != 0) {
            // the message layout is hidden only for an empty post that is not deleted
            if (!postEmpty) {
                messageHidden = false;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                // The 0x4/0x8 bits only record this branch in the local copy. Trace: post "" with
                // post_deleted null gives GONE; post "" with "1" gives VISIBLE and the
                // R.string.post text.
                if (messageHidden) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }


            messageVisibility = messageHidden ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.aliasText, alias);
            TextViewBindingAdapter.setText(this.authorText, authorText);
            TextViewBindingAdapter.setText(this.postText, postDisplay);
            // imageUrl is null when the mMessage, its image list or the first entry is missing, and it
            // is still passed on.
            BindingAdapterKt.loadImage(this.imageView, imageUrl, 4f, 1, AppCompatResources.getDrawable(imageView.getContext(), R.drawable.bg_white_round6), null, true);
            TextViewBindingAdapter.setText(this.contentText, content);
            // The base's name view gets mMessage.message and its nameLayout the visibility worked
            // out above.
            TextViewBindingAdapter.setText(this.name, message);
            this.nameLayout.setVisibility(messageVisibility);
            TextViewBindingAdapter.setText(this.time, messageText);
        }
    }
}
