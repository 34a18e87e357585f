/*
 * Fills one suggestion row from a single item: the avatar, user name, group name and summary. It
 * shows nameLayout only when the item's media list is non-null, and it sets up a horizontal list.
 * setItem stores the item under bit 0x1 and invalidateAll sets bit 0x2. executeBindings takes a
 * copy of the flags and clears them, rebinds texts, avatar and visibility when either bit is set,
 * and configures the list only on bit 0x2. The follow view in slot 7 goes to the superclass and is
 * not bound here.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds one suggestion row from mFollowInterestedItem, id 10. Bit 0x1 marks a new mFollowInterestedItem and bit 0x2 marks a full
 * rebind.
 */
public class FollowInterestedBinding2 extends FollowInterestedBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only follow_view gets a fixed slot, 7. Slots 0 to 6 are found through the binding tags that
     * the constructor later clears.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(cn.dratero.forum.R.id.follow_view, 7);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.TextView groupNameView;
    @NonNull
    public final android.widget.TextView sumayView;

    // runtime
    public long mDirtyFlags = -1L;

    public FollowInterestedBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: 0 root, 1 avatar, 2 name, 3 group name, 4 nameLayout, 5 list, 6 summary, 7
        // follow view.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public FollowInterestedBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (cn.dratero.forum.presentation.view.FollowView) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        this.avatar.setTag(null);
        this.nameLayout.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.groupNameView = (android.widget.TextView) bindings[3];
        this.groupNameView.setTag(null);
        // Slots 3 and 6 are not passed to the superclass. This class keeps them in its own
        // groupNameView and sumayView fields.
        this.sumayView = (android.widget.TextView) bindings[6];
        this.sumayView.setTag(null);
        this.list.setTag(null);
        this.name.setTag(null);
        setRootTag(root);
        // Starts with bit 0x2, so the first pass also initialises the list. With no item yet, the
        // row shows null texts and a hidden nameLayout.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 10 is the only variable; other ids return false. A value of another type throws
        // ClassCastException at the cast.
        if (10 == variableId) {
            setItem((cn.dratero.forum.data.entity.FollowInterestedEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable cn.dratero.forum.data.entity.FollowInterestedEntity Item) {
        this.mFollowInterestedItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners observing this binding hear about id 10 at once, while the views update only
        // in the later executeBindings pass.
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
            // The copy-and-clear under the lock keeps a setItem that races with this pass from
            // being lost, because it sets a new bit after the clear.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemSumay = null;
        int itemMedia_listIsNullViewGONEViewVISIBLE = 0;
        java.lang.String itemAvatar = null;
        java.lang.String itemGroup_name = null;
        java.lang.String itemUsername = null;
        cn.dratero.forum.data.entity.FollowInterestedEntity mFollowInterestedItem = FollowInterestedBinding2.this.mFollowInterestedItem;
        boolean itemMedia_listIsNull = false;
        java.util.List<cn.dratero.forum.data.entity.MediaEntity> itemMedia_list = null;

        if ((dirtyFlags & 0x3L) != 0) {





            // With a null mFollowInterestedItem the texts and avatar get null, and the media list counts as null,
            // so nameLayout is GONE.
            if (mFollowInterestedItem != null) {
                // read mFollowInterestedItem.getSumay()
                itemSumay = mFollowInterestedItem.getSumay();
                // read mFollowInterestedItem.getAvatar()
                itemAvatar = mFollowInterestedItem.getAvatar();
                // read mFollowInterestedItem.getGroup_name()
                itemGroup_name = mFollowInterestedItem.getGroup_name();
                // read mFollowInterestedItem.getMedia_list()
                itemMedia_list = mFollowInterestedItem.getMedia_list();
                // read mFollowInterestedItem.getUsername()
                itemUsername = mFollowInterestedItem.getUsername();
            }


            // read mFollowInterestedItem.media_list == null
            itemMedia_listIsNull = (itemMedia_list) == (null);
            // Records the branch in bit 0x8 for a null list or bit 0x4 otherwise, as in the flag
            // mapping. The inner mask test repeats the outer one, so it always holds here.
            if((dirtyFlags & 0x3L) != 0) {
                if(itemMedia_listIsNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


            // read mFollowInterestedItem.media_list == null ? View.GONE : View.VISIBLE
            itemMedia_listIsNullViewGONEViewVISIBLE = ((itemMedia_listIsNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The avatar adapter receives null when the item is null or has no avatar, and the
            // drawing in that case is left to setImageAvatar.
            cn.dratero.base.mvvm.binding.viewadapter.image.ViewAdapter.setImageAvatar(this.avatar, itemAvatar);
            // nameLayout is visible whenever media_list is non-null, including an empty list.
            this.nameLayout.setVisibility(itemMedia_listIsNullViewGONEViewVISIBLE);
            // Each text goes to its own view. For example, an item with a username and group name
            // but a null summary fills name and groupNameView and leaves sumayView with no text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.groupNameView, itemGroup_name);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sumayView, itemSumay);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, itemUsername);
        }
        // The list is set up only on a full rebind, with a horizontal linear layout manager and a
        // null adapter. A new mFollowInterestedItem alone does not reset it.
        if ((dirtyFlags & 0x2L) != 0) {

            cn.dratero.basekt.ui.BindingAdapterKt.initRecyclerview(this.list, cn.dratero.basekt.ui.LayoutManagers.linearLayoutManagerHorizontal(), null);
        }
    }
    /* flag mapping
        flag 0 (0x1L): mFollowInterestedItem
        flag 1 (0x2L): null
        flag 2 (0x4L): mFollowInterestedItem.media_list == null ? View.GONE : View.VISIBLE
        flag 3 (0x8L): mFollowInterestedItem.media_list == null ? View.GONE : View.VISIBLE
    flag mapping end*/
}
