/*
 * Fills a thread-message row from a ThreadMessageEntity: avatar, author name, content and a
 * formatted display time. setThreadMessage sets bit 0x1 and invalidateAll sets bit 0x2.
 * executeBindings treats the two alike, reading all four values and writing all four views on
 * either bit. With zero local fields nothing is observed, so edits inside the entity appear only
 * after it is set again or the binding is invalidated.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.dratero.base.mvvm.binding.viewadapter.image.ViewAdapter;
import cn.dratero.base.util.TimeUtils;
import cn.dratero.forum.data.entity.ThreadMessageEntity;

public class ThreadMessageItemBinding8 extends ThreadMessageItemBinding7 {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // There are no includes or id-only views, so all five views come from binding tags. Slot 0
        // is the root, slots 1 to 3 go to the superclass, and slot 4 is the content text.
        includedLayouts = null;
        sViewsWithIds = null;
    }


    /**
     * Starts all-set, then is replaced by 0x2 from the constructor's invalidateAll.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final RelativeLayout mboundView0;
    @NonNull
    public final TextView textView4;


    public ThreadMessageItemBinding8(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includedLayouts, sViewsWithIds));
    }

    public ThreadMessageItemBinding8(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
        );

        this.avatarImage.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView4 = (TextView) bindings[4];
        this.textView4.setTag(null);

        this.timeText.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // messageTime first holds the raw display_time and is later overwritten with the formatted
        // text.
        java.lang.String messageTime = null;
        java.lang.String messageAvatar = null;
        ThreadMessageEntity message = mMessage;
        java.lang.String messageContent = null;
        java.lang.String messageAuthor = null;

        if ((dirtyFlags & 0x3L) != 0) {


            // A null message leaves all four values null. The time is still passed through
            // TimeUtils.getTimeFormatText with null, and whatever it returns is shown.
            if (message != null) {
                // read message.author
                messageAuthor = message.getAuthor();
                // read message.avatar
                messageAvatar = message.getAvatar();
                // read message.content
                messageContent = message.getContent();
                // read message.display_time
                messageTime = message.getDisplay_time();
            }


            // read TimeUtils.getTimeFormatText(message.display_time)
            messageTime = TimeUtils.getTimeFormatText(messageTime);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // All four views are written on each pass, nulls included, so a previous message's
            // values are always replaced.
            ViewAdapter.setImageAvatar(this.avatarImage, messageAvatar);
            TextViewBindingAdapter.setText(this.textView4, messageContent);
            TextViewBindingAdapter.setText(this.timeText, messageTime);
            TextViewBindingAdapter.setText(this.nameText, messageAuthor);
        }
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
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x2 alone passes the 0x3 mask.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 10 is the id setThreadMessage notifies. Other ids return false.
        if (10 == variableId) {
            setThreadMessage((ThreadMessageEntity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setThreadMessage(@Nullable ThreadMessageEntity ThreadMessage) {
        // Stored before flagging, so the scheduled pass reads the new message.
        this.mMessage = ThreadMessage;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
