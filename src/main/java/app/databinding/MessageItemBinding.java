/*
 * Turns one private-message entity into a row. setMessage stores it and marks bit 0x1, and
 * invalidateAll marks 0x2. executeBindings reads the avatar, name, last message, display time and
 * new flag, then writes all five views in one pass. Unlike the other row bindings here, it keeps
 * its own view fields instead of passing them to the base constructor.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * A private message row: the other user's avatar, name, last message and time, and the unread dot
 * while is_new is "1". The entity comes in as variable 17.
 */
public class MessageItemBinding extends PrivateMessageBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.ImageView avatarImage;
    @NonNull
    public final android.widget.TextView nameText;
    @NonNull
    public final android.widget.TextView messageText;
    @NonNull
    public final android.widget.TextView timeText;
    @NonNull
    public final android.view.View newIndicator;

    public MessageItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root, avatar, name, message, time and indicator. All are found by binding
        // tag, since there is no id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public MessageItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No views go to PrivateMessageBinding; this class casts and holds them itself below.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.avatarImage = (android.widget.ImageView) bindings[1];
        this.avatarImage.setTag(null);
        this.nameText = (android.widget.TextView) bindings[2];
        this.nameText.setTag(null);
        this.messageText = (android.widget.TextView) bindings[3];
        this.messageText.setTag(null);
        this.timeText = (android.widget.TextView) bindings[4];
        this.timeText.setTag(null);
        this.newIndicator = (android.view.View) bindings[5];
        // Every view had a binding tag, so every tag is cleared after the cast.
        this.newIndicator.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Id 17 is the only one accepted. A non-entity value fails at the cast, and other ids
        // return false without side effects.
        if (17 == variableId) {
            setMessage((cn.dratero.forum.data.entity.PrivateMessageEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMessage(@Nullable cn.dratero.forum.data.entity.PrivateMessageEntity Message) {
        // The entity is stored in the inherited message field, which executeBindings reads.
        this.message = Message;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing happen under the lock, so a setMessage during the pass adds a
            // new bit and a new pass rather than being dropped.
            mDirtyFlags = 0;
        }
        // A local copy keeps the whole pass on one entity even if message is replaced meanwhile.
        cn.dratero.forum.data.entity.PrivateMessageEntity message = MessageItemBinding.this.message;
        java.lang.String messageAvatar = null;
        java.lang.String messageTousername = null;
        java.lang.String messageLast_message = null;
        java.lang.String messageDisplay_time = null;
        // These defaults are what a null message produces: null texts and a GONE dot. The
        // visibility is written on each pass through the branch below, so a reused row cannot keep
        // an old VISIBLE.
        int newIndicatorVisibility = android.view.View.GONE;

        // 0x3 matches either bit. A fresh binding holds 0x2, so it binds once even when no message
        // has been set.
        if ((dirtyFlags & 0x3L) != 0) {
            if (message != null) {
                messageAvatar = message.getAvatar();
                messageTousername = message.getTousername();
                messageLast_message = message.getLast_message();
                messageDisplay_time = message.getDisplay_time();
                // the dot shows only for an exact "1"
                if ("1".equals(message.is_new())) {
                    newIndicatorVisibility = android.view.View.VISIBLE;
                }
            }
            cn.dratero.base.mvvm.binding.viewadapter.image.ViewAdapter.setImageAvatar(this.avatarImage, messageAvatar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, messageTousername);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageText, messageLast_message);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, cn.dratero.base.util.TimeUtils.getTimeFormatText(messageDisplay_time));
            this.newIndicator.setVisibility(newIndicatorVisibility);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
