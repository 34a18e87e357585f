/*
 * Binds a thread message entity to a row with an alias, message text, formatted time, an image
 * container and a nested included binding. The nested binding shows the thread content and first
 * image URL, and it is owned here: invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each forward to it. Setting the entity raises bit 0x1 and a full invalidate
 * raises 0x2. Either bit makes executeBindings read the entity and push every value, and then the
 * nested binding's own pending work runs.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class ThreadMessageBindingImpl extends ThreadMessageBinding8  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The array has six slots; slot 0, the root, contains one included layout whose binding is
        // stored in slot 5, and the third array gives that include's layout id.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"include_thread_style1"},
            new int[] {5},
            new int[] {2131558669});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @Nullable
    public final SettingItemBinding threadContentBinding;
    @NonNull
    public final android.widget.TextView aliasText;
    @NonNull
    public final android.widget.FrameLayout imageContainer;

    public ThreadMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ThreadMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 3 and 1 go to the parent; slots 0, 2 and 4 are views kept here, and slot 5 is the
        // included binding.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.threadContentBinding = (SettingItemBinding) bindings[5];
        // setContainedBinding registers this binding as the included one's container, so a rebind
        // the included binding requests goes through this one.
        setContainedBinding(this.threadContentBinding);
        this.aliasText = (android.widget.TextView) bindings[2];
        this.aliasText.setTag(null);
        this.imageContainer = (android.widget.FrameLayout) bindings[4];
        this.imageContainer.setTag(null);
        this.textOne.setTag(null);
        this.textTwo.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // A full invalidate also marks the included binding, so the next pass rebinds both.
        threadContentBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work is pending if either this binding or the included one has dirty bits, and the lock
        // is released before the child is asked.
        if (threadContentBinding.hasPendingBindings()) {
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
        // The included binding gets the same lifecycle owner, so both observe under one lifecycle.
        threadContentBinding.setLifecycleOwner(lifecycleOwner);
    }

    public void setThreadMessage(@Nullable cn.dratero.forum.data.entity.ThreadMessageEntity ThreadMessage) {
        // Stored in the parent's entity field before the flag is raised, so the next pass reads
        // it.
        this.entity = ThreadMessage;
        synchronized(this) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are swapped to zero under the lock, so changes during this pass wait for the
            // next one.
            mDirtyFlags = 0;
        }
        java.lang.String entityDisplayTime = null;
        int threadContentVisible = 0;
        java.lang.String threadContentImageUrl = null;
        cn.dratero.forum.data.entity.ThreadMessageEntity entity = ThreadMessageBindingImpl.this.entity;
        java.lang.String entityAlias = null;
        java.lang.String entityMessage = null;
        java.lang.String entityThreadContent = null;
        int messageVisible = 0;
        java.lang.String entityThreadDeleted = null;
        java.lang.String timeFormatText = null;
        int imageContainerVisible = 0;
        java.util.List<cn.dratero.forum.data.entity.ThreadImageEntity> entityThreadImages = null;

        // Example: threadDeleted "1" hides the content block and shows the image container, and
        // any other value, including null, does the reverse. An empty or null message hides
        // textOne.
        if ((dirtyFlags & 0x3L) != 0) {


                if (entity != null) {
                    // read entity.displayTime
                    entityDisplayTime = entity.getDisplay_time();
                    // read entity.alias
                    entityAlias = entity.getAlias();
                    // read entity.thread_images
                    entityThreadImages = entity.getThread_images();
                    // read entity.threadDeleted
                    entityThreadDeleted = entity.getThread_deleted();
                    // read entity.message
                    entityMessage = entity.getMessage();
                    // read entity.content
                    entityThreadContent = entity.getContent();
                }
                // read cn.dratero.base.util.TimeUtils.getTimeFormatText(entity.displayTime)
                timeFormatText = cn.dratero.base.util.TimeUtils.getTimeFormatText(entityDisplayTime);
                // read "1".equals(entity.threadDeleted)
                boolean threadDeleted = ("1").equals(entityThreadDeleted);
                // read entity.message.empty
                boolean messageEmpty = android.text.TextUtils.isEmpty(entityMessage);
            if((dirtyFlags & 0x3L) != 0) {
                if(threadDeleted) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(messageEmpty) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read entity.thread_images[0]
                cn.dratero.forum.data.entity.ThreadImageEntity entityThreadImages0 = null;
                // Only the first image is read. getFromList returns null for an index out of
                // range, so an empty list leaves the subtitle null instead of throwing.
                if (entityThreadImages != null) {
                    entityThreadImages0 = ViewDataBinding.getFromList(entityThreadImages, 0);
                }


                // read entity.threadDeleted.equals("1") ? View.GONE : View.VISIBLE
                threadContentVisible = ((threadDeleted) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read entity.threadDeleted.equals("1") ? View.VISIBLE : View.GONE
                imageContainerVisible = ((threadDeleted) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read entity.message.empty ? View.GONE : View.VISIBLE
                messageVisible = ((messageEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));


                // read entity.thread_images[0].image_url
                if (entityThreadImages0 != null) {
                    threadContentImageUrl = entityThreadImages0.getImage_url();
                }
        }

        if ((dirtyFlags & 0x3L) != 0) {

            this.threadContentBinding.setTitle(entityThreadContent);
            this.threadContentBinding.setSubtitle(threadContentImageUrl);
            // Visibility is set on the included layout's root, since the include is held as a
            // binding rather than a view.
            this.threadContentBinding.getRoot().setVisibility(threadContentVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.aliasText, entityAlias);
            this.imageContainer.setVisibility(imageContainerVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textOne, entityMessage);
            this.textOne.setVisibility(messageVisible);
            // textTwo shows the display time after TimeUtils.getTimeFormatText; with a null entity
            // that call still runs and receives null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTwo, timeFormatText);
        }
        // This runs outside the dirty check, so the included binding executes its own pending
        // bindings on every pass, even when this row had none.
        executeBindingsOn(this.threadContentBinding);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
