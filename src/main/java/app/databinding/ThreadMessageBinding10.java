/*
 * Binds a thread message entity to a row that embeds two included layouts, a header binding and a
 * thread preview binding, next to a local content text and a frame. Setting the entity stores it,
 * sets bit 0 and requests a rebind. executeBindings derives values, forwards them to the setters
 * of both included bindings, sets the visibility of the preview, frame and content, then runs the
 * pending bindings of both children. invalidateAll, hasPendingBindings and setLifecycleOwner each
 * forward to both included bindings, so the parent and its children move together.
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

public class ThreadMessageBinding10 extends ThreadMessageBinding9  {

    /**
     * The two included layouts are placed under the root at slots 3 and 4, each paired with its
     * layout resource; no views are found by id alone.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0
            , new String[] {"include_mine_thread_head", "include_thread_style0"}
            , new int[] {3, 4}
            , new int[] {2131558666,
                2131558668});
        sViewsWithIds = null;
    }
    @Nullable
    public final TitleInfoBinding mineThreadHead;
    @NonNull
    public final LinearLayout layoutContainer;
    @Nullable
    public final InfoTextBinding threadStyle;
    @NonNull
    public final FrameLayout frameContainer;

    /**
     * Five slots: 0 root container, 1 content text, 2 frame, 3 and 4 the included bindings.
     */
    public ThreadMessageBinding10(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    /**
     * Registering each included binding with setContainedBinding ties it to this parent. This is
     * what lets the forwarding calls below treat the three bindings as one unit.
     */
    public ThreadMessageBinding10(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            );
        this.mineThreadHead = (TitleInfoBinding) bindings[3];
        setContainedBinding(this.mineThreadHead);
        this.layoutContainer = (LinearLayout) bindings[0];
        this.layoutContainer.setTag(null);
        this.threadStyle = (InfoTextBinding) bindings[4];
        setContainedBinding(this.threadStyle);
        this.frameContainer = (FrameLayout) bindings[2];
        this.frameContainer.setTag(null);
        this.contentView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Marks this binding and both children for a full pass. The children are invalidated before
     * the parent requests its rebind, so the parent's later executeBindingsOn calls find work to
     * do.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        mineThreadHead.invalidateAll();
        threadStyle.invalidateAll();
        requestRebind();
    }

    /**
     * Pending work in either included binding counts as pending for this row, even when this
     * binding's own flags are zero.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mineThreadHead.hasPendingBindings()) {
            return true;
        }
        if (threadStyle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Id 10 is the only accepted variable; its value is cast to ThreadMessageEntity, and other ids
     * return false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (10 == variableId) {
            setThreadMessageEntity((ThreadMessageEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The entity is stored in the inherited field message before bit 0 is set; null clears every
     * fetched value.
     */
    public void setThreadMessageEntity(@Nullable ThreadMessageEntity threadMessageEntity) {
        this.message = threadMessageEntity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    /**
     * Both included bindings receive the same owner as this binding, so they observe with the same
     * lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mineThreadHead.setLifecycleOwner(lifecycleOwner);
        threadStyle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Zeroes the flags under the lock and works from a local copy; the branch bits added below
     * stay in that copy.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String threadMessageEntityAvatar = null;
        String threadMessageEntityDisplay_time = null;
        String threadMessageEntityDisplay_timeFormatted = null;
        boolean threadMessageEntityThread_deletedEquals1 = false;
        int threadStyleVisibility = 0;
        String threadMessageEntityMessage = null;
        boolean threadMessageEntityMessageIsEmpty = false;
        String threadMessageEntityContent = null;
        List<ThreadImageEntity> threadMessageEntityThread_images = null;
        ThreadImageEntity threadMessageEntityThread_images0 = null;
        int messageTextVisibility = 0;
        int frameContainerVisibility = 0;
        String threadMessageEntityThread_deleted = null;
        String threadMessageEntityThread_images0Image_url = null;
        String threadMessageEntityTitle = null;
        String threadMessageEntityAuthor = null;
        ThreadMessageEntity threadMessageEntity = message;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null entity every getter is skipped, so the list, strings and image URL
                // all stay null.
                if (threadMessageEntity != null) {
                    threadMessageEntityAvatar = threadMessageEntity.getAvatar();
                    threadMessageEntityDisplay_time = threadMessageEntity.getDisplay_time();
                    threadMessageEntityAuthor = threadMessageEntity.getAuthor();
                    threadMessageEntityTitle = threadMessageEntity.getTitle();
                    threadMessageEntityThread_images = threadMessageEntity.getThread_images();
                    threadMessageEntityThread_deleted = threadMessageEntity.getThread_deleted();
                    threadMessageEntityMessage = threadMessageEntity.getMessage();
                    threadMessageEntityContent = threadMessageEntity.getContent();
                }

                threadMessageEntityDisplay_timeFormatted = TimeUtils.getTimeFormatText(threadMessageEntityDisplay_time);
                // The literal comes first so a null thread_deleted gives false instead of
                // throwing; only exactly "1" counts as deleted.
                threadMessageEntityThread_deletedEquals1 = ("1").equals(threadMessageEntityThread_deleted);
                threadMessageEntityMessageIsEmpty = TextUtils.isEmpty(threadMessageEntityMessage);
            // One condition sets two branch bits because it decides two visibilities, the preview
            // and the frame.
            if((dirtyFlags & 0x3L) != 0) {
                if(threadMessageEntityThread_deletedEquals1) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(threadMessageEntityMessageIsEmpty) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

                // only the first image of the thread is shown
                threadMessageEntityThread_images0 = (threadMessageEntityThread_images != null) ? getFromList(threadMessageEntityThread_images, 0) : null;
                // a deleted thread hides its preview and shows the frame instead
                threadStyleVisibility = (threadMessageEntityThread_deletedEquals1) ? View.GONE : View.VISIBLE;
                // For example, thread_deleted "1" gives preview GONE and frame VISIBLE, while "0"
                // or null gives preview VISIBLE and frame GONE.
                frameContainerVisibility = (threadMessageEntityThread_deletedEquals1) ? View.VISIBLE : View.GONE;
                messageTextVisibility = (threadMessageEntityMessageIsEmpty) ? View.GONE : View.VISIBLE;
                // An empty image list yields a null first element, so the image URL passed on
                // stays null.
                if (threadMessageEntityThread_images0 != null) {
                    threadMessageEntityThread_images0Image_url = threadMessageEntityThread_images0.getImage_url();
                }
        }
        // Forwards the entity values to the setters of both included bindings and updates the
        // local views; each setter schedules work in that child rather than drawing right away.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mineThreadHead.setTitle(threadMessageEntityAuthor);
            this.mineThreadHead.setSubtitle(threadMessageEntityAvatar);
            this.mineThreadHead.setDetail(threadMessageEntityDisplay_timeFormatted);
            this.threadStyle.getRoot().setVisibility(threadStyleVisibility);
            this.threadStyle.setTitle(threadMessageEntityContent);
            this.threadStyle.setAuthor(threadMessageEntityThread_images0Image_url);
            this.threadStyle.setTime(threadMessageEntityTitle);
            this.frameContainer.setVisibility(frameContainerVisibility);
            TextViewBindingAdapter.setText(this.contentView, threadMessageEntityMessage);
            this.contentView.setVisibility(messageTextVisibility);
        }
        // The children run their own pending bindings only after this pass has set their values,
        // so they apply what was just passed to them.
        ViewDataBinding.executeBindingsOn(mineThreadHead);
        ViewDataBinding.executeBindingsOn(threadStyle);
    }
    // bit 0: bound entity changed, bit 1: full rebind; higher bits record evaluated branches
    public long mDirtyFlags = 0xffffffffffffffffL;
}
