/*
 * Binds one FollowRecommendEntity to a recommendation row. Its avatar goes to an ImageView through
 * ViewAdapter.setImageAvatar, and its username and group name go to two TextViews.
 * setFollowRecommendItem, or setVariable with id 10, marks bit 0x1 in mDirtyFlags and requests a
 * rebind; invalidateAll marks bit 0x2. executeBindings takes and clears those bits under the
 * object's lock. If either bit was set, it reads the entity once and writes all three views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.dratero.base.mvvm.binding.viewadapter.image.ViewAdapter;
import cn.dratero.forum.data.entity.FollowRecommendEntity;
import cn.dratero.forum.presentation.view.FollowView;

public class FollowRecommendItemBinding extends FollowRecommendBinding2 {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    public static final SparseIntArray VIEW_IDS;

    static {
        INCLUDES = null;
        // view ids mapped to their binding slots
        VIEW_IDS = new SparseIntArray();
        // Slot 4 is filled from this id and becomes the FollowView passed to the superclass. Slots
        // 0 to 3 hold the container, the image and the two texts.
        VIEW_IDS.put(2131362237, 4);
    }

    @NonNull
    public final LinearLayout containerLayout;
    @NonNull
    public final TextView usernameText;
    @NonNull
    public final TextView groupNameText;
    public long mDirtyFlags;

    public FollowRecommendItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses five slots, 0 to 4; the count must exceed the largest index read in the
        // three-argument constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, INCLUDES,
                VIEW_IDS));
    }

    public FollowRecommendItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (FollowView) bindings[4]
                , (ImageView) bindings[1]);
        this.mDirtyFlags = -1L;
        // Each mapped view's tag is cleared once its slot is filled. Only the root keeps a tag,
        // which setRootTag points at this binding.
        this.imageView.setTag(null);
        this.containerLayout = (LinearLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.usernameText = (TextView) bindings[2];
        this.usernameText.setTag(null);
        this.groupNameText = (TextView) bindings[3];
        this.groupNameText.setTag(null);
        this.setRootTag(root);
        // Starts the first pass with a null entity, so the views are written before
        // setFollowRecommendItem is ever called.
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
     * Accepts only id 10 and returns false for every other id. A value of another type throws
     * ClassCastException at the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 10 is the id of the item variable
        if (10 == variableId) {
            setFollowRecommendItem((FollowRecommendEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFollowRecommendItem(@Nullable FollowRecommendEntity followRecommendItem) {
        this.entity = followRecommendItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of property 10 are told first. The rebind itself is only scheduled, not run
        // here.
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
        // The entity is not observed, so a change to its fields after binding shows only when the
        // entity is set again.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing under the lock keeps bits that arrive during the pass for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FollowRecommendEntity followRecommendItem = this.entity;
        String followRecommendItemAvatar = null;
        String followRecommendItemGroup_name = null;
        String followRecommendItemUsername = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null entity all three values stay null and are still passed to the views.
                if (followRecommendItem != null) {
                    // read followRecommendItem.avatar
                    followRecommendItemAvatar = followRecommendItem.getAvatar();
                    // read followRecommendItem.group_name
                    followRecommendItemGroup_name = followRecommendItem.getGroup_name();
                    // read followRecommendItem.username
                    followRecommendItemUsername = followRecommendItem.getUsername();
                }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            ViewAdapter.setImageAvatar(this.imageView, followRecommendItemAvatar);
            TextViewBindingAdapter.setText(this.usernameText, followRecommendItemUsername);
            TextViewBindingAdapter.setText(this.groupNameText, followRecommendItemGroup_name);
        }
    }
}
