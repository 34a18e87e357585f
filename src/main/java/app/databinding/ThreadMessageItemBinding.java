/*
 * Binds a ThreadMessageEntity to a list row: an image view, a title, a formatted time, and view
 * and reply counts that each carry a string-resource suffix. setThreadMessage stores the entity,
 * sets dirty bit 1, announces property 10 and requests a rebind, while invalidateAll sets bit 2.
 * executeBindings snapshots and clears the flags under the lock, derives the texts when either bit
 * is set, then writes all five views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.dratero.base.util.TimeUtils;
import cn.dratero.basekt.ui.BindingAdapterKt;
import cn.dratero.forum.data.entity.ThreadMessageEntity;

public class ThreadMessageItemBinding extends ThreadMessageItemBase {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewsWithIds = null;
    public long mDirtyFlags;
    @NonNull
    public final RelativeLayout mboundView0;

    public ThreadMessageItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root in slot 0 and the five bound views in slots 1 to 5, found without an
        // id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
    }

    public ThreadMessageItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent's parameter order, not in slot order.
        super(bindingComponent, root, 0, (ImageView) bindings[2], (TextView) bindings[5], (TextView) bindings[4], (TextView) bindings[1], (TextView) bindings[3]);
        this.mDirtyFlags = -1L;
        this.imageView.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.repliesText.setTag(null);
        this.viewsText.setTag(null);
        this.titleText.setTag(null);
        this.timeText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void setThreadMessage(@Nullable ThreadMessageEntity threadMessage) {
        this.threadMessage = threadMessage;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long dirtyFlags;
        String displayTime;
        String title;
        String image;
        String views;
        String replies;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ThreadMessageEntity entity = this.threadMessage;
        String formattedTime = null;
        String viewsTxt = null;
        String repliesTxt = null;
        String boundTitle = null;
        String boundImage = null;
        // Texts are derived only when bit 1 (new entity) or bit 2 (full refresh) is set. Otherwise
        // they stay null, and the writes below are skipped.
        if ((dirtyFlags & 3) != 0) {
            if (entity != null) {
                displayTime = entity.getDisplay_time();
                title = entity.getTitle();
                image = entity.getImage();
                views = entity.getViews();
                replies = entity.getReplies();
            } else {
                title = null;
                image = null;
                views = null;
                replies = null;
                displayTime = null;
            }
            formattedTime = TimeUtils.getTimeFormatText(displayTime);
            // The count and the resource suffix are joined directly, so views "12" gives "12"
            // followed by that string. Null views gives null text rather than "null" plus the
            // suffix.
            viewsTxt = views == null ? null : views + this.viewsText.getResources().getString(2131886732);
            // The same rule applies to replies, using a second resource string read through
            // repliesText's resources.
            repliesTxt = replies == null ? null : replies + this.repliesText.getResources().getString(2131886289);
            boundTitle = title;
            boundImage = image;
        }
        if ((dirtyFlags & 3) != 0) {
            // The placeholder drawable is fetched from the image view's context each time this
            // runs.
            BindingAdapterKt.loadImage(this.imageView, boundImage, 8.0f, 0, AppCompatResources.getDrawable(this.imageView.getContext(), 2131230905), null, null);
            TextViewBindingAdapter.setText(this.repliesText, repliesTxt);
            TextViewBindingAdapter.setText(this.viewsText, viewsTxt);
            TextViewBindingAdapter.setText(this.titleText, boundTitle);
            TextViewBindingAdapter.setText(this.timeText, formattedTime);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 forces the texts to be recomputed on the next executeBindings, even if no
            // entity was ever set.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 10 matches the property announced by setThreadMessage. Any other id returns false.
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
}
