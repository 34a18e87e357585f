/*
 * Turns one thread message into row views. setMessage stores the entity and sets a dirty bit,
 * requestRebind schedules executeBindings, and executeBindings reads the entity once and pushes
 * the title, avatar URL, tag drawable and two visibilities to the views. The dirty word is shared
 * by the setter, invalidateAll and the binding pass, and it is only read or written under the
 * object's lock. Visibility rests on string checks of the new flag and the thread tag, so a change
 * in how the entity encodes those values changes what the row shows.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.dratero.basekt.ui.BindingAdapterKt;
import cn.dratero.forum.data.entity.ThreadMessageEntity;

/**
 * Binds one ThreadMessageEntity to five views: the root layout, tag icon, avatar, new badge and
 * title. It rebinds only when the mMessage is replaced or everything is invalidated.
 */
public class ThreadMessageItemBindingImpl extends ThreadMessageItemBinding6  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.ImageView tagImage;
    @NonNull
    public final android.widget.ImageView newBadge;
    @NonNull
    public final android.widget.TextView titleText;

    public ThreadMessageItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a five-slot array that the next constructor reads by fixed index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public ThreadMessageItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 goes to the base constructor as a SimpleDraweeView. Slots 0, 1, 3 and 4 are kept
        // in this class's own fields, so a layout change must update both places.
        super(bindingComponent, root, 0
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[2]            );
        this.avatar.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tagImage = (android.widget.ImageView) bindings[1];
        this.tagImage.setTag(null);
        this.newBadge = (android.widget.ImageView) bindings[3];
        this.newBadge.setTag(null);
        this.titleText = (android.widget.TextView) bindings[4];
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Bit 0x1 marks a new mMessage and 0x2 a full invalidation. Higher bits are set only on the
     * local copy in executeBindings, to record which branch was taken.
     */
    public long mDirtyFlags = -1L;
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The constructor calls this, so the first bind always runs even if no mMessage is ever
            // set.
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
            // Only id 10 is accepted, and setMessage uses the same id when notifying listeners. A
            // value for id 10 that is not a ThreadMessageEntity throws ClassCastException.
            if (10 == variableId) {
                setMessage((ThreadMessageEntity) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setMessage(@Nullable ThreadMessageEntity Message) {
        // The field is written before the bit is set, so the pass that the bit triggers reads this
        // message.
        this.mMessage = Message;
        synchronized(this) {
            // OR-ing keeps a pending 0x2 from invalidateAll instead of overwriting it.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners, then schedules the pass. A null message is accepted, and the next
        // pass clears the row.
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
        synchronized(this) {
            // Copying and zeroing under the lock means a setMessage that lands mid-pass sets a
            // fresh bit and gets its own pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String messageNew = null;
        int messageNewViewVISIBLEViewGONE = 0;
        int messageThreadTagEmptyViewGONEViewVISIBLE = 0;
        java.lang.String messageImageBig = null;
        java.lang.String messageTitle = null;
        boolean messageNew1 = false;
        boolean messageThreadTagEmpty = false;
        java.lang.String messageThreadTag = null;
        android.graphics.drawable.Drawable messageTagUrl = null;
        boolean messageThreadTag1 = false;

        // Nothing is recomputed or written unless a new message (0x1) or a full invalidation (0x2)
        // is pending.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null mMessage every read stays null. The title is cleared, the badge and
                // tag icon are hidden and the avatar gets the placeholder.
                if (mMessage != null) {
                    // read mMessage.title
                    messageTitle = mMessage.getTitle();
                    // read mMessage.new
                    messageNew = mMessage.is_new();
                    // read mMessage.imageBig
                    messageImageBig = mMessage.getImageBig();
                    // read mMessage.thread_tag
                    messageThreadTag = mMessage.getThread_tag();
                    // read mMessage.tagUrl
                    messageTagUrl = mMessage.getTagUrl();
                }

                // read "1".equals(mMessage.new)
                messageNew1 = "1".equals(messageNew);
                // read TextUtils.isEmpty(mMessage.thread_tag)
                messageThreadTagEmpty = android.text.TextUtils.isEmpty(messageThreadTag);
            if((dirtyFlags & 0x3L) != 0) {
                // Example: is_new returning "1" makes the badge VISIBLE, while "0", null or any
                // other text makes it GONE.
                if(messageNew1) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                // Only a non-empty tag takes the 0x10 branch, and that bit alone allows the "0"
                // comparison below to run.
                if(messageThreadTagEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // read "1".equals(mMessage.new) ? View.VISIBLE : View.GONE
                messageNewViewVISIBLEViewGONE = ((messageNew1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Skipped for an empty tag, which leaves messageThreadTag1 false here. The next block then
        // hides the icon for the empty tag anyway.
        if ((dirtyFlags & 0x10L) != 0) {
                // read "0".equals(mMessage.thread_tag)
                messageThreadTag1 = "0".equals(messageThreadTag);
        }
        // Tag icon traced: a null or "" tag gives GONE, "0" gives GONE, and any other value such
        // as "5" gives VISIBLE.
        if ((dirtyFlags & 0x3L) != 0) {

                // read TextUtils.isEmpty(mMessage.thread_tag) ? true : "0".equals(mMessage.thread_tag)
                messageThreadTag1 = ((messageThreadTagEmpty) ? (true) : (messageThreadTag1));
            if((dirtyFlags & 0x3L) != 0) {
                if(messageThreadTag1) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // read TextUtils.isEmpty(mMessage.thread_tag) ? true : "0".equals(mMessage.thread_tag) ? View.GONE : View.VISIBLE
                messageThreadTagEmptyViewGONEViewVISIBLE = ((messageThreadTag1) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // All five views are written together, so a null message resets every one of them.
            // loadSImage receives the big-image URL, the constant arguments shown and a drawable
            // resolved from the avatar's own context.
            BindingAdapterKt.loadSImage(this.avatar, messageImageBig, 4.0f, 2, AppCompatResources.getDrawable(this.avatar.getContext(), 2131230907), null, Boolean.TRUE);
            // The tag drawable comes straight from the entity and is set even when the icon ends
            // up hidden.
            ImageViewBindingAdapter.setImageDrawable(this.tagImage, messageTagUrl);
            this.tagImage.setVisibility(messageThreadTagEmptyViewGONEViewVISIBLE);
            this.newBadge.setVisibility(messageNewViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.titleText, messageTitle);
        }
    }
}
