/*
 * Binds one keyword entity to a row that has an icon and a title. setAutoMatedKeyword, or
 * setVariable with id 10, stores the entity, marks bit 0x1 in mDirtyFlags and asks for a rebind.
 * executeBindings later copies the entity's title into titleView and shows iconView only when the
 * entity's history flag is true. mDirtyFlags is the state shared between the setters and the
 * binding pass, and every access to it here holds this object's lock.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class AutoMatedKeywordBindingImpl extends AutoMatedKeywordBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null means mapBindings places views only by their binding tags, never by ID.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final android.widget.TextView titleView;

    public AutoMatedKeywordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots are filled: 0 is the container layout, 1 the title and 2 the icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public AutoMatedKeywordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            );
        this.iconView.setTag(null);
        this.containerLayout.setTag(null);
        this.titleView = (android.widget.TextView) bindings[1];
        this.titleView.setTag(null);
        setRootTag(root);
        // mDirtyFlags starts with every bit set from its initializer; this call narrows it to 0x2
        // and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so earlier bits are dropped and only the full-rebind
                // bit 0x2 remains; the 0x3 mask in executeBindings still treats that bit as a
                // reason to refresh both views.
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
        // Any other id returns false and stores nothing; a value of another type makes the cast
        // throw ClassCastException.
        if (10 == variableId) {
            setAutoMatedKeyword((cn.dratero.forum.data.entity.AutoMatedKeywordEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAutoMatedKeyword(@Nullable cn.dratero.forum.data.entity.AutoMatedKeywordEntity Keyword) {
        this.keyword = Keyword;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers registered on this binding are told that property 10 changed before the rebind
        // is requested.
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
            // Reading and clearing the flags in one locked step means a setter call made during
            // this pass sets fresh bits and gets its own rebind instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.String keywordTitle = null;
        int viewVISIBLEViewGONE = 0;
        boolean keywordHistory = false;
        // The field is read once, so the whole pass works on the same entity even if the setter
        // runs meanwhile.
        cn.dratero.forum.data.entity.AutoMatedKeywordEntity keyword = AutoMatedKeywordBindingImpl.this.keyword;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null keyword the title stays null and history stays false, so the title
                // is cleared and the icon hidden.
                if (keyword != null) {
                    // read keyword.title
                    keywordTitle = keyword.getTitle();
                    // read keyword.history
                    keywordHistory = keyword.getHistory();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(keywordHistory) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read (keyword.history) ? (View.VISIBLE) : (View.GONE)
                viewVISIBLEViewGONE = ((keywordHistory) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: history true gives View.VISIBLE; history false gives View.GONE, which also
            // removes the icon from the row's layout.
            this.iconView.setVisibility(viewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, keywordTitle);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): keyword
        flag 1 (0x2L): null
        flag 2 (0x4L): !keyword.history
        flag 3 (0x8L): keyword.history
    flag mapping end*/
}
