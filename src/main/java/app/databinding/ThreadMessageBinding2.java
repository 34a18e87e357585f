/*
 * Fills a thread message row from a ThreadMessageEntity. Author, avatar and formatted time go to
 * the head include, content and the first image URL go to the style include, and the message text
 * goes to contentText. The deleted flag switches between the style block and the deleted-notice
 * frame, and an empty message hides contentText. setThreadMessage sets dirty bit 1 and
 * invalidateAll sets bit 2. executeBindings snapshots the flags under the lock, computes every
 * value, writes the values when either bit is set and then always runs both child bindings.
 */
package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import cn.dratero.base.util.TimeUtils;
import cn.dratero.forum.data.entity.ThreadImageEntity;
import cn.dratero.forum.data.entity.ThreadMessageEntity;

import java.util.List;

/**
 * Binds a ThreadMessageEntity to a header include, a style include, a deleted-notice frame and a
 * message contentText. The two child bindings are kept in step for invalidation, pending checks and
 * lifecycle owner.
 */
public class ThreadMessageBinding2 extends ThreadMessageBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    public static final SparseIntArray viewsWithIds;
    public long mDirtyFlags;
    /**
     * Child binding for the include in slot 3. It receives the avatar as subtitle, the author as
     * title and the formatted time as detail.
     */
    @Nullable
    public final TitleInfoBinding head;
    @NonNull
    public final LinearLayout mboundView0;
    @Nullable
    public final SettingItemBinding style;
    @NonNull
    public final FrameLayout mboundView2;

    static {
        IncludedLayouts includedLayouts = new IncludedLayouts(5);
        includes = includedLayouts;
        // The root in slot 0 includes two layouts, stored in slots 3 and 4. Slots 1 and 2 hold the
        // contentText and the frame, five slots in all, matching the count passed to mapBindings.
        includedLayouts.setIncludes(0, new String[]{"include_mine_thread_head", "include_thread_style1"}, new int[]{3, 4}, new int[]{2131558666, 2131558669});
        viewsWithIds = null;
    }

    public ThreadMessageBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }

    public ThreadMessageBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1]);
        this.mDirtyFlags = -1L;
        this.head = (TitleInfoBinding) bindings[3];
        // Registering the child makes its rebind requests go through this binding, which then
        // drives it from executeBindingsOn.
        setContainedBinding(this.head);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.style = (SettingItemBinding) bindings[4];
        setContainedBinding(this.style);
        this.mboundView2 = (FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.contentText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void setThreadMessage(@Nullable ThreadMessageEntity threadMessage) {
        this.message = threadMessage;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long dirtyFlags;
        String avatar;
        String author;
        String formattedTime;
        String content;
        String imageUrl;
        String msg;
        int styleVisibility;
        int deletedVisibility;
        int textVisibility;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ThreadMessageEntity entity = this.message;
        // Values are computed only when bit 1 or bit 2 is set. Otherwise they keep the defaults
        // below, and the view writes are skipped.
        if ((dirtyFlags & 3) != 0) {
            String displayTime;
            List<ThreadImageEntity> threadImages;
            String deleted;
            if (entity != null) {
                avatar = entity.getAvatar();
                displayTime = entity.getDisplay_time();
                author = entity.getAuthor();
                threadImages = entity.getThread_images();
                deleted = entity.getThread_deleted();
                msg = entity.getMessage();
                content = entity.getContent();
            } else {
                content = null;
                avatar = null;
                displayTime = null;
                author = null;
                threadImages = null;
                deleted = null;
                msg = null;
            }
            formattedTime = TimeUtils.getTimeFormatText(displayTime);
            // Only the exact string "1" marks a deleted thread. Null or any other value counts as
            // not deleted, and the literal-first equals never throws on null.
            boolean flag = "1".equals(deleted);
            // Both null and "" hide the message contentText.
            boolean messageEmpty = TextUtils.isEmpty(msg);
            if ((dirtyFlags & 3) != 0) {
                // Bits 8 and 32 record the deleted branch, and bits 4 and 16 record the other
                // branch. For example, flags 1 on a deleted thread become 1 | 8 | 32 = 41, and 41
                // & 3 is still 1, so the writes below still run.
                dirtyFlags = flag ? dirtyFlags | 8 | 32 : dirtyFlags | 4 | 16;
            }
            if ((dirtyFlags & 3) != 0) {
                // Bit 128 marks an empty message and bit 64 a non-empty one; both sit above the
                // two low bits that gate the writes.
                dirtyFlags = messageEmpty ? dirtyFlags | 128 : dirtyFlags | 64;
            }
            ThreadImageEntity firstImage;
            if (threadImages != null) {
                // getFromList returns null for an index outside the list, so a thread with an
                // empty image list gives a null imageUrl.
                firstImage = (ThreadImageEntity) getFromList(threadImages, 0);
            } else {
                firstImage = null;
            }
            // a deleted thread hides the style block and shows the deleted notice
            styleVisibility = flag ? 8 : 0;
            deletedVisibility = flag ? 0 : 8;
            // An empty message gives 8 (View.GONE), and any text gives 0 (View.VISIBLE).
            textVisibility = messageEmpty ? 8 : 0;
            if (firstImage != null) {
                imageUrl = firstImage.getImage_url();
            } else {
                imageUrl = null;
            }
        } else {
            // Defaults for the case where neither bit is set. They are never written, because the
            // block below is skipped.
            textVisibility = 0;
            avatar = null;
            formattedTime = null;
            deletedVisibility = 0;
            content = null;
            author = null;
            imageUrl = null;
            msg = null;
            styleVisibility = 0;
        }
        if ((dirtyFlags & 3) != 0) {
            this.head.setSubtitle(avatar);
            this.head.setTitle(author);
            this.head.setDetail(formattedTime);
            // Visibility is set on the style include's root view, so the whole included block
            // shows or hides together.
            this.style.getRoot().setVisibility(styleVisibility);
            this.style.setTitle(content);
            this.style.setSubtitle(imageUrl);
            this.mboundView2.setVisibility(deletedVisibility);
            TextViewBindingAdapter.setText(this.contentText, msg);
            this.contentText.setVisibility(textVisibility);
        }
        // The children run every time, even when this binding had nothing dirty, so their own
        // pending changes are flushed.
        executeBindingsOn(this.head);
        executeBindingsOn(this.style);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            // This binding's own flags are checked under the lock. The children are asked only
            // after the lock is released.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (!this.head.hasPendingBindings() && !this.style.hasPendingBindings()) {
            return false;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (10 == variableId) {
            setThreadMessage((ThreadMessageEntity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        // Invalidating the children too means a full refresh also recomputes the head and style
        // views.
        this.head.invalidateAll();
        this.style.invalidateAll();
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.head.setLifecycleOwner(lifecycleOwner);
        this.style.setLifecycleOwner(lifecycleOwner);
    }
}
