/*
 * Fills one list row from a single item: the avatar, author, a credits label, alias, group title,
 * time and message area. setItem stores the item under bit 0x1 and invalidateAll sets bit 0x2.
 * executeBindings takes a copy of the flags and clears them. On either bit it reads seven fields,
 * works out visibility for the alias and message layouts, formats the time and builds the credits
 * text. A null item gives null texts, hides both layouts and shows credits as 0.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LikeMineItemBinding2 extends LikeMineBindingBase  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Three views get fixed slots by id: the name layout at 9, the alias layout at 10 and the
     * follow button at 11.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(cn.dratero.forum.R.id.name_layout, 9);
        sViewsWithIds.put(cn.dratero.forum.R.id.alias_layout, 10);
        sViewsWithIds.put(cn.dratero.forum.R.id.followBtn, 11);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout itemLayout;
    @NonNull
    public final android.widget.TextView authorView;
    @NonNull
    public final android.widget.TextView creditsView;
    @NonNull
    public final android.widget.LinearLayout aliasLayout1;
    @NonNull
    public final android.widget.TextView aliasViewLabel;

    // runtime
    public long mDirtyFlags = -1L;

    public LikeMineItemBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots. Slots 2, 4, 7 and 8 are held in this class's own fields, and the rest go
        // to the superclass.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public LikeMineItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            );
        this.avatarImage.setTag(null);
        this.itemLayout = (android.widget.LinearLayout) bindings[0];
        this.itemLayout.setTag(null);
        this.authorView = (android.widget.TextView) bindings[2];
        this.authorView.setTag(null);
        this.creditsView = (android.widget.TextView) bindings[4];
        this.creditsView.setTag(null);
        this.aliasLayout1 = (android.widget.LinearLayout) bindings[7];
        this.aliasLayout1.setTag(null);
        this.aliasViewLabel = (android.widget.TextView) bindings[8];
        this.aliasViewLabel.setTag(null);
        this.groupTitleView.setTag(null);
        this.messageLayout.setTag(null);
        this.timeView.setTag(null);
        setRootTag(root);
        // Starts with bit 0x2, so the first pass binds with no item: texts are null, both layouts
        // are hidden and credits show 0.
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
        // Only id 10 sets the item; other ids return false, and a value of another type throws
        // ClassCastException.
        if (10 == variableId) {
            setItem((cn.dratero.forum.data.entity.LikeMineListEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable cn.dratero.forum.data.entity.LikeMineListEntity Item) {
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding are told about id 10 at once, and the views follow in the
        // scheduled pass.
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
            // The copy and clear share one lock, so an item set during a pass raises a new bit and
            // causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String javaLangStringCreditsString = null;
        java.lang.String itemAvatar = null;
        java.lang.String itemGrouptitle = null;
        java.lang.String itemAuthor = null;
        java.lang.String itemAlias = null;
        java.lang.String itemCredits = null;
        int itemAliasEmptyViewGONEViewVISIBLE = 0;
        java.lang.String itemDisplay_time = null;
        boolean itemMessageEmpty = false;
        int itemMessageEmptyViewGONEViewVISIBLE = 0;
        java.lang.String itemMessage = null;
        boolean itemAliasEmpty = false;
        cn.dratero.forum.data.entity.LikeMineListEntity item = LikeMineItemBinding2.this.item;
        java.lang.String timeUtilsGetTimeFormatTextItemDisplay_time = null;
        boolean itemCreditsNull = false;

        if ((dirtyFlags & 0x3L) != 0) {


            // With a null item all seven strings stay null, and the derived values below are still
            // computed from those nulls.
            if (item != null) {
                // read item.getAvatar()
                itemAvatar = item.getAvatar();
                // read item.getGrouptitle()
                itemGrouptitle = item.getGrouptitle();
                // read item.getDisplay_time()
                itemDisplay_time = item.getDisplay_time();
                // read item.getAuthor()
                itemAuthor = item.getAuthor();
                // read item.getAlias()
                itemAlias = item.getAlias();
                // read item.getCredits()
                itemCredits = item.getCredits();
                // read item.getMessage()
                itemMessage = item.getMessage();
            }


            // read TimeUtils.getTimeFormatText(item.display_time)
            timeUtilsGetTimeFormatTextItemDisplay_time = cn.dratero.base.util.TimeUtils.getTimeFormatText(itemDisplay_time);
            // read item.alias.empty
            itemAliasEmpty = android.text.TextUtils.isEmpty(itemAlias);
            // read item.credits == null
            itemCreditsNull = (itemCredits) == (null);
            // read item.message.empty
            itemMessageEmpty = android.text.TextUtils.isEmpty(itemMessage);
            // Each test records its branch in a pair of bits: alias 0x8/0x4, credits 0x20/0x10 and
            // message 0x80/0x40, as in the flag mapping. The inner mask always holds because the
            // outer block has already checked it.
            if((dirtyFlags & 0x3L) != 0) {
                if(itemAliasEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemCreditsNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemMessageEmpty) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


            // read item.alias.empty ? View.GONE : View.VISIBLE
            itemAliasEmptyViewGONEViewVISIBLE = ((itemAliasEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));

            // read item.message.empty ? View.GONE : View.VISIBLE
            itemMessageEmptyViewGONEViewVISIBLE = ((itemMessageEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // The text is a fixed label, a colon, then the credits value, or 0 when credits is null.
        // For example, credits "15" shows 15 after the colon, while an empty string is kept, so
        // nothing shows after the colon.
        if ((dirtyFlags & 0x3L) != 0) {
            // read item.credits == null ? "0" : item.credits
            javaLangStringCreditsString = ("积分" +":")
                + ((itemCreditsNull) ? ("0") : (itemCredits));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The avatar image receives null when the item is null or has no avatar.
            cn.dratero.base.mvvm.binding.viewadapter.image.ViewAdapter.setImageAvatar(this.avatarImage, itemAvatar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.authorView, itemAuthor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.creditsView, javaLangStringCreditsString);
            // The alias check uses TextUtils.isEmpty, so a null or empty alias hides the layout.
            // For example, alias "" gives GONE while " " gives VISIBLE.
            this.aliasLayout1.setVisibility(itemAliasEmptyViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.aliasViewLabel, itemAlias);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.groupTitleView, itemGrouptitle);
            // The message layout follows the same isEmpty rule as the alias, so a null or empty
            // message hides it.
            this.messageLayout.setVisibility(itemMessageEmptyViewGONEViewVISIBLE);
            // The time shown is display_time passed through TimeUtils.getTimeFormatText, which is
            // also called when display_time is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeView, timeUtilsGetTimeFormatTextItemDisplay_time);
        }
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
        flag 2 (0x4L): item.alias.empty ? View.GONE : View.VISIBLE
        flag 3 (0x8L): item.alias.empty ? View.GONE : View.VISIBLE
        flag 4 (0x10L): item.credits == null ? "0" : item.credits
        flag 5 (0x20L): item.credits == null ? "0" : item.credits
        flag 6 (0x40L): item.message.empty ? View.GONE : View.VISIBLE
        flag 7 (0x80L): item.message.empty ? View.GONE : View.VISIBLE
    flag mapping end*/
}
