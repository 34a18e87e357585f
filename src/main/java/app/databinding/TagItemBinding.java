/*
 * Binds a tag entry to a row showing the tag name and a thread count with a unit string.
 * setVariable or setTagBean stores the bean in the inherited tag field, sets bit 0 and requests a
 * rebind. executeBindings takes a snapshot of the flags, decides whether the count is longer than
 * five characters, and records that choice as a branch bit in its local copy. A later step reads
 * that bit to decide whether the unit text needs building.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.dratero.basekt.data.entity.TagBean;

public class TagItemBinding extends TagBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No lookup by id is needed; all three views are located through binding tags.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final LinearLayout layoutContainer;
    @NonNull
    public final TextView countText;
    @NonNull
    public final TextView nameText;

    /**
     * Three slots: 0 is the root container, 1 the name view, 2 the count view.
     */
    public TagItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public TagItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.layoutContainer = (LinearLayout) bindings[0];
        this.layoutContainer.setTag(null);
        this.nameText = (TextView) bindings[1];
        this.nameText.setTag(null);
        this.countText = (TextView) bindings[2];
        this.countText.setTag(null);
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

    /**
     * Only id 10 is handled, and its value is cast to TagBean; other ids return false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (10 == variableId) {
            setTagBean((TagBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The bean goes into the inherited field named tag, which is what executeBindings reads.
     */
    public void setTagBean(@Nullable TagBean tagBean) {
        this.tag = tagBean;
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

    /**
     * Works from a local copy of the flags; bits 2 and 3 are added only to that copy and never
     * written back.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String tagBeanThread_count = null;
        String tagBeanName = null;
        boolean tagBeanThread_countLengthGreaterThan5 = false;
        String tagBeanThread_countWithUnit = null;
        String count = null;
        TagBean tagBean = tag;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null bean leaves both name and count null, and a null count counts as length
                // 0.
                if (tagBean != null) {
                    tagBeanName = tagBean.getName();
                    tagBeanThread_count = tagBean.getThread_count();
                }

                // counts with more than five digits are capped at "99999+"
                tagBeanThread_countLengthGreaterThan5 = ((tagBeanThread_count != null) ? tagBeanThread_count.length() : 0) > 5;
            // Bit 3 marks a count longer than five characters and bit 2 a shorter one; the check
            // below reads bit 2.
            if((dirtyFlags & 0x3L) != 0) {
                if(tagBeanThread_countLengthGreaterThan5) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        // The count plus unit is built only when the short branch was taken, so a long count skips
        // this concatenation.
        if ((dirtyFlags & 0x4L) != 0) {
                tagBeanThread_countWithUnit = tagBeanThread_count + countText.getResources().getString(2131886336);
        }
        if ((dirtyFlags & 0x3L) != 0) {
                // For example, count "123456" (length 6) shows "99999+" followed by the unit,
                // while "42" shows "42" followed by the unit.
                count = tagBeanThread_countLengthGreaterThan5 ? "99999+" + countText.getResources().getString(2131886336) : tagBeanThread_countWithUnit;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.nameText, tagBeanName);
            TextViewBindingAdapter.setText(this.countText, count);
        }
    }
    // bit 0: bound entity changed, bit 1: full rebind; higher bits record evaluated branches
    public long mDirtyFlags = 0xffffffffffffffffL;
}
