/*
 * Renders one thread message row from a ThreadMessageEntity. setThreadMessage stores the entity
 * and sets dirty bit 0x1, and invalidateAll sets 0x2. For either bit, executeBindings reads the
 * entity's strings and turns them into text and visibility for the replies text, avatar image,
 * time text and content text. Higher bits are set only in the local copy of the flags: each pair
 * records which side of a test was taken, and bits 0x4 and 0x80 decide whether the replies and
 * display-time emptiness checks run at all.
 */
package app.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.dratero.base.util.TimeUtils;
import cn.dratero.forum.data.entity.ThreadMessageEntity;

public class ThreadMessageBinding4 extends ThreadMessageBinding3  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Only slot 5 is id-mapped; slots 1 to 4 are located through their binding tags.
        sViewsWithIds.put(2131362817, 5);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.TextView repliesText;

    public ThreadMessageBinding4(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ThreadMessageBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // repliesText is kept in this class, while the other bound views live in the superclass.
        this.repliesText = (android.widget.TextView) bindings[4];
        this.repliesText.setTag(null);
        this.avatar.setTag(null);
        this.timeText.setTag(null);
        this.contentText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone still passes the 0x3 test in executeBindings, so a full
                // invalidation redraws every view from the current message.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 10 is the generated id for the threadMessage variable; any other id returns false.
        if (10 == variableId) {
            setThreadMessage((cn.dratero.forum.data.entity.ThreadMessageEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setThreadMessage(@Nullable cn.dratero.forum.data.entity.ThreadMessageEntity ThreadMessage) {
        this.message = ThreadMessage;
        synchronized(this) {
            // Sets 0x1 under the lock, then notifies property observers and schedules
            // executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen under the lock, so later changes set new bits and cause
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
            ThreadMessageEntity message = ThreadMessageBinding4.this.message;
            java.lang.String messageDisplay_time = null;
            java.lang.String messageTitle = null;
            java.lang.String messageAuthor = null;
            java.lang.String messageIs_new = null;
            java.lang.String messageReplies = null;
            java.lang.String messageThread_tag = null;
            java.lang.String timeFormatText = null;
            boolean messageAuthorNull = false;
            boolean androidTextTextUtilsIsEmptyMessageAuthor = false;
            boolean messageIs_newEquals1 = false;
            boolean messageRepliesNull = false;
            boolean messageThread_tagEquals3 = false;
            int messageIs_newEquals1ToVISIBLEElseG = 0;
            boolean repliesHidden = false;
            boolean androidTextTextUtilsIsEmptyMessageTime = false;
            java.lang.String repliesString = null;
            java.lang.String timeString = null;
            int repliesVisibility = 0;
            int timeVisibility = 0;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null message leaves every field null. That later yields a hidden avatar and
                // hidden replies, an invisible time text, and a timeString that starts with the
                // tab-dot-tab separator.
                if (message != null) {
                    // read message.display_time
                    messageDisplay_time = message.getDisplay_time();
                    // read message.title
                    messageTitle = message.getTitle();
                    // read message.author
                    messageAuthor = message.getAuthor();
                    // read message.is_new
                    messageIs_new = message.is_new();
                    // read message.replies
                    messageReplies = message.getReplies();
                    // read message.thread_tag
                    messageThread_tag = message.getThread_tag();
                }

                timeFormatText = TimeUtils.getTimeFormatText(messageDisplay_time);
                messageAuthorNull = messageAuthor == null;
                androidTextTextUtilsIsEmptyMessageAuthor = TextUtils.isEmpty(messageAuthor);
                // Comparing from the literal side means a null is_new simply gives false.
                messageIs_newEquals1 = "1".equals(messageIs_new);
                messageRepliesNull = messageReplies == null;
                // The same literal-first comparison makes a null thread_tag count as not "3".
                messageThread_tagEquals3 = "3".equals(messageThread_tag);
            // These branch bits go only into the local dirtyFlags. For example, an empty author
            // sets 0x80, which lets the display-time check below run.
            if((dirtyFlags & 0x3L) != 0) {
                if(messageAuthorNull) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(androidTextTextUtilsIsEmptyMessageAuthor) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(messageIs_newEquals1) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(messageRepliesNull) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            // Tag "3" sets 0x8 and any other value sets 0x4; only 0x4 lets the replies emptiness
            // check run.
            if((dirtyFlags & 0x3L) != 0) {
                if(messageThread_tagEquals3) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // read message.is_new == "1" ? android.view.View.VISIBLE : android.view.View.GONE
                messageIs_newEquals1ToVISIBLEElseG = ((messageIs_newEquals1) ? (View.VISIBLE) : (View.GONE));
        }
        // replies are only checked when the thread tag is not "3"
        if ((dirtyFlags & 0x4L) != 0) {
                // isEmpty treats null and "" alike, so a missing replies value hides the count.
                repliesHidden = TextUtils.isEmpty(messageReplies);
        }
        // display time is only checked when the author is empty
        if ((dirtyFlags & 0x80L) != 0) {
                androidTextTextUtilsIsEmptyMessageTime = TextUtils.isEmpty(messageDisplay_time);
        }
        if ((dirtyFlags & 0x3L) != 0) {
                // A null replies value prints as "0" followed by a string resource; for example,
                // replies "12" gives "12" plus that suffix.
                repliesString = ((messageRepliesNull) ? ("0") : (messageReplies)) + this.repliesText.getResources().getString(2131886290);
                // The author, a tab-dot-tab separator and the formatted display time are joined. A
                // null author contributes an empty string, and the separator is still included.
                timeString = (((messageAuthorNull) ? ("") : (messageAuthor)) + "\t\u00b7\t") + timeFormatText;
        }
        if ((dirtyFlags & 0x3L) != 0) {
                // Tag "3" hides the replies whatever their content, setting the value that the
                // skipped check left false.
                if (messageThread_tagEquals3) {
                    repliesHidden = true;
                }
                // With a non-empty author the time text is always shown, whatever display_time
                // holds.
                if (!androidTextTextUtilsIsEmptyMessageAuthor) {
                    androidTextTextUtilsIsEmptyMessageTime = false;
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(repliesHidden) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(androidTextTextUtilsIsEmptyMessageTime) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
                // Example: an empty author and an empty display_time give INVISIBLE, which keeps
                // the time text's space in the layout, whereas hidden replies use GONE and give up
                // their space.
                timeVisibility = ((androidTextTextUtilsIsEmptyMessageTime) ? (View.INVISIBLE) : (View.VISIBLE));
                repliesVisibility = ((repliesHidden) ? (View.GONE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.repliesText, repliesString);
            this.repliesText.setVisibility(repliesVisibility);
            // The avatar image shows only when is_new is exactly "1"; any other value, including
            // null, gives GONE.
            this.avatar.setVisibility(messageIs_newEquals1ToVISIBLEElseG);
            TextViewBindingAdapter.setText(this.timeText, timeString);
            this.timeText.setVisibility(timeVisibility);
            // The title goes into contentText unchanged, and a null title is passed straight to
            // the adapter.
            TextViewBindingAdapter.setText(this.contentText, messageTitle);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
