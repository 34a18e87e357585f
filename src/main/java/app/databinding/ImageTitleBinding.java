/*
 * Binds an image and two text lines from three String variables, each with its own dirty bit. Each
 * setter stores its value, sets its bit, notifies its property id and requests a rebind;
 * executeBindings then updates only views whose bit, or the full-rebind bit 0x8, is set. Values
 * are stored crosswise: setTitle keeps its value in author, setTime in title and setAuthor in
 * time, and executeBindings reads them back the same way.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.dratero.basekt.ui.BindingAdapterKt;

public class ImageTitleBinding extends InfoTextBinding  {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        // Only the LinearLayout in slot 4 is found by id; slots 0 to 3 come from tagged views,
        // whose tags the constructor clears.
        viewIdMap.put(R.id.item, 4);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout rootLayout;

    public ImageTitleBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, viewIdMap));
    }
    public ImageTitleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.image.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.authorText.setTag(null);
        this.timeText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is in all three masks below, so a full rebind refreshes the image and
                // both texts.
                mDirtyFlags = 0x8L;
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
        // Ids 6, 12 and 9 go to setTitle, setTime and setAuthor; other ids return false.
        if (6 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (12 == variableId) {
            setTime((java.lang.String) variable);
        }
        else if (9 == variableId) {
            setAuthor((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable java.lang.String title) {
        this.author = title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setTime(@Nullable java.lang.String time) {
        this.title = time;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setAuthor(@Nullable java.lang.String author) {
        this.time = author;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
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
            mDirtyFlags = 0;
        }
        // Reads the fields back in the crossed order: the title from author, the time from title
        // and the author from time.
        java.lang.String title = this.author;
        java.lang.String time = this.title;
        java.lang.String author = this.time;
        if ((dirtyFlags & 0xcL) != 0) {
            // Mask 0xc is the author bit 0x4 or full rebind; the author string is passed as the
            // image source, with a drawable from a fixed resource id as a further argument.
            BindingAdapterKt.loadImage(this.image, author, 4.0f, 1, AppCompatResources.getDrawable(this.image.getContext(), 2131230906), null, true);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // Mask 0x9 is the title bit 0x1 or full rebind; e.g. after only setTime, flags 0x2
            // skip this line.
            this.authorText.setText(title);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // Mask 0xa is the time bit 0x2 or full rebind.
            this.timeText.setText(time);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
