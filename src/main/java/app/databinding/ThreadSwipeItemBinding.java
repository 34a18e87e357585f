/*
 * Binds a ThreadMessageEntity into a swipeable thread row that embeds an included hot-comments
 * binding (ThreadMessageItemBinding11). setThread stores the entity, sets 0x2 and requests a
 * rebind. executeBindings reads avatar, likes, deletion flag, text fields, credits and hot
 * comments, derives visibilities and the credits label, writes them to the row and passes the same
 * entity to the included binding. The included binding is local field 0: its field-0 change sets
 * 0x1 here, and invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings all
 * forward to it. mDirtyFlags, thread and includeBinding are the shared state.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import cn.dratero.base.mvvm.binding.viewadapter.image.ViewAdapter;
import cn.dratero.base.util.TimeUtils;
import cn.dratero.basekt.ui.BindingAdapterKt;
import cn.dratero.forum.data.entity.HotCommentsEntity;
import cn.dratero.forum.data.entity.ThreadMessageEntity;
import cn.dratero.forum.presentation.view.FabulousView;
import cn.dratero.forum.presentation.view.FollowView;

import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

import java.util.List;

public class ThreadSwipeItemBinding extends ThreadSwipeBindingBase {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Nineteen slots; include_hot_comments is inflated inside the view at slot 1, and its
        // binding lands in slot 14.
        includes = new ViewDataBinding.IncludedLayouts(19);
        includes.setIncludes(1, new String[]{"include_hot_comments"}, new int[]{14}, new int[]{R.layout.include_hot_comments});
        sViewsWithIds = new SparseIntArray();
        // Four views found only by id take slots 15 to 18.
        sViewsWithIds.put(R.id.button_top, 15);
        sViewsWithIds.put(R.id.menu_view, 16);
        sViewsWithIds.put(R.id.save_layout, 17);
        sViewsWithIds.put(R.id.button_delete, 18);
    }

    // views
    @NonNull
    public final SwipeMenuLayout swipeLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final FrameLayout menuContainer;

    /**
     * Starts at -1 so the row is pending until its first bind.
     */
    public long mDirtyFlags = -1L;

    public ThreadSwipeItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, includes, sViewsWithIds));
    }

    public ThreadSwipeItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 reserves field index 0, which onFieldChange maps to the
        // included binding.
        super(bindingComponent, root, 1, (Button) bindings[18], (FollowView) bindings[15], (ImageView) bindings[2], (LinearLayout) bindings[16],
                (LinearLayout) bindings[17], (ThreadMessageItemBinding11) bindings[14], (FabulousView) bindings[12], (LinearLayout) bindings[1], (RecyclerView) bindings[7],
                (TextView) bindings[4], (TextView) bindings[3], (TextView) bindings[5], (TextView) bindings[11], (TextView) bindings[6],
                (TextView) bindings[13], (TextView) bindings[9]);
        this.avatarImage.setTag(null);
        // Links the included binding to this one, so its rebind requests go through this binding.
        setContainedBinding((ViewDataBinding) bindings[14]);
        this.fabulousView.setTag(null);
        this.hotCommentsLayout.setTag(null);
        this.swipeLayout = (SwipeMenuLayout) bindings[0];
        this.swipeLayout.setTag(null);
        this.titleText = (TextView) bindings[10];
        this.titleText.setTag(null);
        this.menuContainer = (FrameLayout) bindings[8];
        this.menuContainer.setTag(null);
        this.contentLayout.setTag(null);
        this.groupText.setTag(null);
        this.authorText.setTag(null);
        this.creditsText.setTag(null);
        this.repliesText.setTag(null);
        this.contentText.setTag(null);
        this.likesText.setTag(null);
        this.timeText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is the full-rebind bit; with setThread's 0x2 it forms the 0xa mask that gates
            // every write in executeBindings.
            mDirtyFlags = 0x8L;
        }
        includeBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts as pending here.
        if (includeBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding observes with the same owner.
        includeBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included binding, is handled; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onIncludedBindingChanged((ThreadMessageItemBinding11) object, fieldId);
        }
        return false;
    }

    public final boolean onIncludedBindingChanged(ThreadMessageItemBinding11 binding, int fieldId) {
        switch (fieldId) {
            case 0 : {
                synchronized (this) {
                    // 0x1 is outside the 0xa mask, so a change of this kind writes no views here;
                    // only executeBindingsOn at the end acts on it.
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Accepts variable ids 10 and 2; any other id returns false.
        if (10 == variableId) {
            setThread((ThreadMessageEntity) variable);
        } else if (2 == variableId) {
            setAdapter((RecyclerView.Adapter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setThread(@Nullable ThreadMessageEntity Thread) {
        this.thread = Thread;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    public void setAdapter(@Nullable RecyclerView.Adapter adapter) {
        // Stores the adapter without a dirty bit or rebind request.
        this.adapter = adapter;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under one lock, so a setThread during binding sets a fresh bit and
        // schedules another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field declare
        boolean threadDeleted = false;
        String avatar = null;
        String likes = null;
        String threadDeleted1 = null;
        String isLikes = null;
        String content = null;
        List<HotCommentsEntity> hotComments = null;
        String creditsText = null;
        String replies = null;
        String alias = null;
        String group = null;
        boolean hotCommentCount0 = false;
        boolean creditsMissing = false;
        int menuVisibility = 0;
        int contentLayoutVisibility = 0;
        String credits = null;
        String display_time = null;
        String authorText = null;
        String messageText = null;
        // field declare end

        ThreadMessageEntity item = this.thread;

        if ((dirtyFlags & 0xaL) != 0) {
            if (item != null) {
                // read item.avatar
                avatar = item.getAvatar();
                // read item.likes
                likes = item.getLikes();
                // read item.thread_deleted
                threadDeleted1 = item.getThread_deleted();
                // read item.is_likes
                isLikes = item.is_likes();
                // read item.content
                content = item.getContent();
                // read item.display_time
                display_time = item.getDisplay_time();
                // read item.author
                authorText = item.getAuthor();
                // read item.hot_comments
                hotComments = item.getHot_comments();
                // read item.replies
                replies = item.getReplies();
                // read item.alias
                alias = item.getAlias();
                // read item.credits
                credits = item.getCredits();
                // read item.group_name
                group = item.getGroup_name();
            }


            // read ("1").equals(item.thread_deleted)
            threadDeleted = ("1").equals(threadDeleted1);
            // read TimeUtils.getTimeFormatText(item.display_time)
            messageText = TimeUtils.getTimeFormatText(display_time);
            // read null != item.hot_comments
            hotCommentCount0 = hotComments != null;
            // read null == item.credits
            creditsMissing = credits == null;
            // Each branch pair (0x40/0x80 with 0x400/0x800, 0x100/0x200, 0x1000/0x2000) records a
            // test in the local copy; only 0x200 is read again, to gate the size check.
            if ((dirtyFlags & 0xaL) != 0) {
                if (threadDeleted) {
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x400L;
                }
            }
            if ((dirtyFlags & 0xaL) != 0) {
                if (hotCommentCount0) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
            if ((dirtyFlags & 0xaL) != 0) {
                if (creditsMissing) {
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }
            }


            // read threadDeleted ? View.VISIBLE : View.GONE
            menuVisibility = threadDeleted ? View.VISIBLE : View.GONE;
            // read threadDeleted ? View.GONE : View.VISIBLE
            contentLayoutVisibility = threadDeleted ? View.GONE : View.VISIBLE;
        }

        boolean hotCommentCount1 = false;

        if ((dirtyFlags & 0x200L) != 0) {
            // read item.hot_comments.size() > 0
            hotCommentCount1 = (hotComments != null ? hotComments.size() : 0) > 0;
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // read null == item.credits ? "0" : credits
            credits = creditsMissing ? ("0") : credits;
            // read creditsText.getResources().getString(R.string.credits) + (credits)
            creditsText = this.creditsText.getResources().getString(R.string.credits) + (credits);
        }

        int hotCommentVisibility = 0;

        if ((dirtyFlags & 0xaL) != 0) {
            // Visible only for a non-null, non-empty list: null gives GONE, an empty list gives
            // GONE, and one entry gives VISIBLE.
            if (!hotCommentCount0) {
                hotCommentCount1 = false;
            }
            if ((dirtyFlags & 0xaL) != 0) {
                if (hotCommentCount1) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }


            // read hotCommentCount1 ? View.VISIBLE : View.GONE
            hotCommentVisibility = hotCommentCount1 ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0xaL) != 0) {
            ViewAdapter.setImageAvatar(this.avatarImage, avatar);
            // The visibility applies to the included layout's root, and the entity is still passed
            // to the included binding when it is hidden.
            this.includeBinding.getRoot().setVisibility(hotCommentVisibility);
            this.includeBinding.setMessage(item);
            app.binding.FabulousViewAdapter.setLikeStatus(this.fabulousView, isLikes);
            TextViewBindingAdapter.setText(this.titleText, alias);
            this.menuContainer.setVisibility(menuVisibility);
            this.contentLayout.setVisibility(contentLayoutVisibility);
            TextViewBindingAdapter.setText(this.groupText, group);
            TextViewBindingAdapter.setText(this.authorText, authorText);
            TextViewBindingAdapter.setText(this.creditsText, creditsText);
            TextViewBindingAdapter.setText(this.repliesText, replies);
            // contentText shares contentLayout's visibility, so both hide for a deleted thread.
            this.contentText.setVisibility(contentLayoutVisibility);
            BindingAdapterKt.limitText(this.contentText, content, 60);
            TextViewBindingAdapter.setText(this.likesText, likes);
            TextViewBindingAdapter.setText(this.timeText, messageText);
        }
        // Runs outside the mask test, so the included binding's pending work executes on every
        // pass, including 0x1-only passes.
        executeBindingsOn(includeBinding);
    }
}
