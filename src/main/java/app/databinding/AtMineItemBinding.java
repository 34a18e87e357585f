/*
 * Binds one AtMineListEntity to a list row: the entity's avatar, author, credits, alias, group
 * title and time go onto views resolved once in the constructor, and its alias and message decide
 * what is shown or hidden. Callers hand over the entity through setAtMineItem, or setVariable with
 * id 10, which sets a dirty bit and requests a rebind. executeBindings later takes and clears the
 * bits and writes every view in one pass. mDirtyFlags is the shared state: bit 0x1 marks a new
 * item, bit 0x2 marks a full invalidation, and either one makes the pass write all views.
 */
package app.databinding;

import android.text.TextUtils;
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
import cn.dratero.base.util.TimeUtils;
import cn.dratero.forum.data.entity.AtMineListEntity;

public class AtMineItemBinding extends BaseAtMineItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    public static final SparseIntArray VIEW_IDS;

    static {
        INCLUDES = null;
        // view ids mapped to their binding slots
        VIEW_IDS = new SparseIntArray();
        // Slots 9, 10 and 11 are filled from these three ids. Slot 10 becomes the LinearLayout
        // handed to the superclass, and slots 9 and 11 become two of its TextViews.
        VIEW_IDS.put(2131363249, 9);
        VIEW_IDS.put(2131362613, 10);
        VIEW_IDS.put(2131363270, 11);
    }

    @NonNull
    public final LinearLayout containerLayout;
    @NonNull
    public final TextView authorText;
    @NonNull
    public final TextView creditsText;
    @NonNull
    public final LinearLayout aliasContainer;
    @NonNull
    public final TextView aliasText;
    /**
     * Holds the pending-work bits and is guarded by synchronized(this). Any nonzero value means
     * executeBindings still has views to write.
     */
    public long mDirtyFlags;

    public AtMineItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Resolves twelve view slots, indexes 0 to 11, under the root. The count must exceed every
        // index the three-argument constructor reads, or the array lookups fail.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, INCLUDES,
                VIEW_IDS));
    }

    public AtMineItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[1], (LinearLayout) bindings[10]
                , (TextView) bindings[3], (TextView) bindings[5],
                (TextView) bindings[9], (TextView) bindings[11],
                (TextView) bindings[6]);
        // Sets every bit so the binding counts as pending from the start; invalidateAll below then
        // replaces this value with 0x2.
        this.mDirtyFlags = -1L;
        // Each mapped view's tag is cleared once its slot is filled. Only the root keeps a tag,
        // which setRootTag points at this binding.
        this.avatarImage.setTag(null);
        this.containerLayout = (LinearLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.authorText = (TextView) bindings[2];
        this.authorText.setTag(null);
        this.creditsText = (TextView) bindings[4];
        this.creditsText.setTag(null);
        this.aliasContainer = (LinearLayout) bindings[7];
        this.aliasContainer.setTag(null);
        this.aliasText = (TextView) bindings[8];
        this.aliasText.setTag(null);
        this.grouptitleText.setTag(null);
        this.messageContainer.setTag(null);
        this.timeText.setTag(null);
        this.setRootTag(root);
        // Schedules the first pass, so the views are written even before any item is set, using a
        // null item.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Only this binding's own bits count, because there is no included binding to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true only for variable id 10, whose value must be an AtMineListEntity or null; a
     * value of any other type throws ClassCastException at the cast. Any other id leaves the
     * binding untouched and returns false.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 10 is the id of the item variable
        if (10 == variableId) {
            setAtMineItem((AtMineListEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAtMineItem(@Nullable AtMineListEntity atMineItem) {
        this.item = atMineItem;
        synchronized(this) {
            // OR keeps a pending 0x2 from invalidateAll, so a full pass is not downgraded.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of property 10 that the item changed. The rebind request only schedules
        // executeBindings rather than running it here.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. Dropping a pending 0x1 bit does not matter, because
            // executeBindings treats 0x1 and 0x2 alike through the 0x3 mask.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never asks for a rebind. Changes
        // made inside the entity show only after setAtMineItem is called again.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears under the lock, so a setter that runs during the pass adds fresh
            // bits for the next pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String itemAvatar = null;
        String itemGrouptitle = null;
        String creditsString = null;
        String itemCredits = null;
        String itemAuthor = null;
        String timeFormatText = null;
        String itemDisplay_time = null;
        AtMineListEntity atMineItem = this.item;
        boolean creditsNull = false;
        String itemAlias = null;
        boolean aliasEmpty = false;
        boolean messageEmpty = false;
        int aliasContainerAndroidVisibleGone = 0;
        String itemMessage = null;
        int messageVisibility = 0;

        // Work happens only if bit 0x1 (new item) or bit 0x2 (invalidation) is set; with neither,
        // no view is touched.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item every read value stays null. That makes both the alias
                // container and the message container GONE and gives a credits suffix of "0".
                if (atMineItem != null) {
                    // read atMineItem.avatar
                    itemAvatar = atMineItem.getAvatar();
                    // read atMineItem.grouptitle
                    itemGrouptitle = atMineItem.getGrouptitle();
                    // read atMineItem.display_time
                    itemDisplay_time = atMineItem.getDisplay_time();
                    // read atMineItem.author
                    itemAuthor = atMineItem.getAuthor();
                    // read atMineItem.alias
                    itemAlias = atMineItem.getAlias();
                    // read atMineItem.credits
                    itemCredits = atMineItem.getCredits();
                    // read atMineItem.message
                    itemMessage = atMineItem.getMessage();
                }


                // read TimeUtils.getTimeFormatText(itemDisplay_time)
                timeFormatText = TimeUtils.getTimeFormatText(itemDisplay_time);
                // read TextUtils.isEmpty(itemAlias)
                aliasEmpty = TextUtils.isEmpty(itemAlias);
                // read (itemCredits) == (null)
                creditsNull = (itemCredits) == (null);
                // read TextUtils.isEmpty(itemMessage)
                messageEmpty = TextUtils.isEmpty(itemMessage);
            if((dirtyFlags & 0x3L) != 0) {
                if(aliasEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(creditsNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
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


                // read TextUtils.isEmpty(itemAlias) ? View.GONE : View.VISIBLE
                aliasContainerAndroidVisibleGone = aliasEmpty ? View.GONE : View.VISIBLE;
                // read TextUtils.isEmpty(itemMessage) ? View.GONE : View.VISIBLE
                messageVisibility = messageEmpty ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // credits label followed by the credits, "0" when they are missing
            creditsString = this.creditsText.getResources().getString(2131886375);
            // Example: credits "15" give the label followed by "15", and null credits give the
            // label followed by "0". An empty credits string is not null, so it gives the label
            // alone.
            creditsString = creditsString + (creditsNull?"0":itemCredits);
        }


        if ((dirtyFlags & 0x3L) != 0) {
            // All eight view updates run together whenever either bit was set; fields are not
            // compared with what the views already show.
            ViewAdapter.setImageAvatar(this.avatarImage, itemAvatar);
            TextViewBindingAdapter.setText(this.authorText, itemAuthor);
            TextViewBindingAdapter.setText(this.creditsText, creditsString);
            this.aliasContainer.setVisibility(aliasContainerAndroidVisibleGone);
            TextViewBindingAdapter.setText(this.aliasText, itemAlias);
            TextViewBindingAdapter.setText(this.grouptitleText, itemGrouptitle);
            this.messageContainer.setVisibility(messageVisibility);
            TextViewBindingAdapter.setText(this.timeText, timeFormatText);
        }
    }
}
