/*
 * Binds a MyCommentsEntity to one comment row. Its alias fills a TextView and shows or hides the
 * alias container, an empty message hides textOne, and its display time, formatted by
 * TimeUtils.getTimeFormatText, goes into textFour. setMyCommentItem, or setVariable with id 10,
 * stores the entity, sets bit 0x1 of mDirtyFlags and requests a rebind; invalidateAll sets bit
 * 0x2. executeBindings copies and clears the bits under the lock. If either bit was set, it
 * recomputes and applies all four view updates in one pass.
 */
package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.dratero.base.util.TimeUtils;
import cn.dratero.forum.data.entity.MyCommentsEntity;

public class MyCommentItemBinding2 extends MyCommentsBinding3 {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    public static final SparseIntArray VIEW_IDS;

    static {
        INCLUDES = null;
        // view ids mapped to their binding slots
        VIEW_IDS = new SparseIntArray();
        // Slots 5 and 6 come from these ids and become two of the TextViews handed to the
        // superclass; slots 1 and 2 supply the other two.
        VIEW_IDS.put(2131363239, 5);
        VIEW_IDS.put(2131363270, 6);
    }

    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final LinearLayout aliasContainer;
    @NonNull
    public final TextView aliasText;
    public long mDirtyFlags;

    public MyCommentItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses seven slots, 0 to 6, one more than the largest index read in the three-argument
        // constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, INCLUDES,
                VIEW_IDS));
    }

    public MyCommentItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1], (TextView) bindings[5]
                , (TextView) bindings[6], (TextView) bindings[2]);
        // Sets every bit so hasPendingBindings is true at once; the invalidateAll call right after
        // narrows it to 0x2.
        this.mDirtyFlags = -1L;
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.aliasContainer = (LinearLayout) bindings[3];
        this.aliasContainer.setTag(null);
        this.aliasText = (TextView) bindings[4];
        this.aliasText.setTag(null);
        // textOne and textFour are superclass fields that this binding writes, so their tags are
        // cleared like those of its own views.
        this.textOne.setTag(null);
        this.textFour.setTag(null);
        this.setRootTag(root);
        invalidateAll();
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

    /**
     * Accepts only id 10; other ids return false. A value that is not a MyCommentsEntity fails the
     * cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 10 is the id of the item variable
        if (10 == variableId) {
            setMyCommentItem((MyCommentsEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMyCommentItem(@Nullable MyCommentsEntity myCommentItem) {
        this.entity = myCommentItem;
        synchronized(this) {
            // OR leaves a pending 0x2 in place.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing inside the entity is observed, so edits to it reach the views only through
        // another setMyCommentItem call.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The snapshot and clear happen under the same lock the setters use, so bits set
            // mid-pass are not lost.
            mDirtyFlags = 0;
        }
        String entityDisplay_time = null;
        String entityAlias = null;
        String entityMessage = null;
        String timeFormatText = null;
        MyCommentsEntity myCommentItem = this.entity;
        boolean aliasEmpty = false;
        int aliasContainerAndroidVisibleGone = 0;
        int messageVisibility = 0;
        boolean messageEmpty = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null entity leaves alias and message null. TextUtils.isEmpty then returns
                // true, so both the alias container and textOne become GONE.
                if (myCommentItem != null) {
                    // read myCommentItem.display_time
                    entityDisplay_time = myCommentItem.getDisplay_time();
                    // read myCommentItem.alias
                    entityAlias = myCommentItem.getAlias();
                    // read myCommentItem.message
                    entityMessage = myCommentItem.getMessage();
                }


                // read TimeUtils.getTimeFormatText(entityDisplay_time)
                timeFormatText = TimeUtils.getTimeFormatText(entityDisplay_time);
                // read TextUtils.isEmpty(entityAlias)
                aliasEmpty = TextUtils.isEmpty(entityAlias);
                // read TextUtils.isEmpty(message)
                messageEmpty = TextUtils.isEmpty(entityMessage);
            if((dirtyFlags & 0x3L) != 0) {
                if(aliasEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(messageEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read TextUtils.isEmpty(entityAlias) ? View.GONE : View.VISIBLE
                aliasContainerAndroidVisibleGone = aliasEmpty ? View.GONE : View.VISIBLE;
                // read TextUtils.isEmpty(message) ? View.GONE : View.VISIBLE
                messageVisibility = messageEmpty ? View.GONE : View.VISIBLE;
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // Example: alias "x" shows the container with "x" in aliasText. An empty alias hides
            // the container and still writes the empty string into aliasText.
            this.aliasContainer.setVisibility(aliasContainerAndroidVisibleGone);
            TextViewBindingAdapter.setText(this.aliasText, entityAlias);
            this.textOne.setVisibility(messageVisibility);
            TextViewBindingAdapter.setText(this.textFour, timeFormatText);
        }
    }
}
