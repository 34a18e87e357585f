/*
 * Fills a reply row from a ReplyMyEntity: avatar, author, group title, formatted time, alias and a
 * credits line. setEntity stores the entity, sets dirty bit 1 and requests a rebind.
 * executeBindings snapshots and clears the flags under the lock. Only when bit 1 or bit 2 is set
 * does it read every field at once, derive text and visibilities, and write all the views in one
 * block. A null entity is treated as all fields null, which hides the alias and message rows and
 * shows a credits count of 0.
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
import cn.dratero.forum.data.entity.ReplyMyEntity;

public class ReplyMyItemBinding2 extends ReplyMyBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final TextView authorView;
    @NonNull
    public final TextView creditsView;
    @NonNull
    public final LinearLayout aliasContainer;
    @NonNull
    public final TextView aliasView;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These ids fill slots 9 to 11. Slots 1 to 8 are found through the binding tags data
        // binding placed in the layout, and slot 0 is the root.
        sViewsWithIds.put(2131363249, 9);
        sViewsWithIds.put(2131362613, 10);
        sViewsWithIds.put(2131363270, 11);
    }

    public ReplyMyItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    public void setEntity(@Nullable ReplyMyEntity entity) {
        this.entity = entity;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        ReplyMyEntity entity = ReplyMyItemBinding2.this.entity;

        boolean isCreditsEmpty = false;
        String creditsText = null;
        String avatar;
        String grouptitle;
        String author;
        String alias;
        String credits;
        String timeFormatText;
        int messageVisibility;
        int aliasVisibility;
        // Bit 1 is set by setEntity and bit 2 by invalidateAll. When neither is set, every value
        // falls back to null or 0 and the write block below is skipped, so the views keep their
        // current content.
        if ((dirtyFlags & 3L) != 0L) {
            String displayTime;
            String message;
            if (entity != null) {
                avatar = entity.getAvatar();
                grouptitle = entity.getGrouptitle();
                displayTime = entity.getDisplay_time();
                author = entity.getAuthor();
                alias = entity.getAlias();
                credits = entity.getCredits();
                message = entity.getMessage();
            } else {
                message = null;
                avatar = null;
                grouptitle = null;
                displayTime = null;
                author = null;
                alias = null;
                credits = null;
            }

            timeFormatText = TimeUtils.getTimeFormatText(displayTime);
            boolean isAliasEmpty = TextUtils.isEmpty(alias);
            // Credits count as empty only when null, unlike alias and message, which
            // TextUtils.isEmpty also treats as empty for ""; an empty credits string is therefore
            // shown as is.
            isCreditsEmpty = credits == null;
            boolean isMessageEmpty = TextUtils.isEmpty(message);

            if ((dirtyFlags & 3L) != 0L) {
                if (isAliasEmpty) {
                    dirtyFlags |= 8L;
                } else {
                    dirtyFlags |= 4L;
                }
            }

            if ((dirtyFlags & 3L) != 0L) {
                if (isCreditsEmpty) {
                    dirtyFlags |= 32L;
                } else {
                    dirtyFlags |= 16L;
                }
            }

            if ((dirtyFlags & 3L) != 0L) {
                if (isMessageEmpty) {
                    dirtyFlags |= 128L;
                } else {
                    dirtyFlags |= 64L;
                }
            }

            // 8 is View.GONE and 0 is View.VISIBLE: for example, a null or "" alias hides
            // aliasContainer, while "x" shows it.
            aliasVisibility = isAliasEmpty ? 8 : 0;
            messageVisibility = isMessageEmpty ? 8 : 0;
        } else {
            avatar = null;
            grouptitle = null;
            timeFormatText = null;
            author = null;
            alias = null;
            credits = null;
            aliasVisibility = 0;
            messageVisibility = 0;
        }

        if ((dirtyFlags & 3L) != 0L) {
            // Worked example: credits "12" gives the resource string followed by "12", null
            // credits give the same string followed by "0", and "" gives the string alone.
            String shownCredits = isCreditsEmpty ? "0" : credits;
            creditsText = this.creditsView.getResources().getString(2131886375) + shownCredits;
        }

        if ((dirtyFlags & 3L) != 0L) {
            // The message text is used here only to decide messageRow visibility; no view in this
            // block receives it.
            ViewAdapter.setImageAvatar(this.avatarImage, avatar);
            TextViewBindingAdapter.setText(this.authorView, author);
            TextViewBindingAdapter.setText(this.creditsView, creditsText);
            this.aliasContainer.setVisibility(aliasVisibility);
            TextViewBindingAdapter.setText(this.aliasView, alias);
            TextViewBindingAdapter.setText(this.groupTitleView, grouptitle);
            this.messageRow.setVisibility(messageVisibility);
            TextViewBindingAdapter.setText(this.timeText, timeFormatText);
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    public ReplyMyItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[1], (LinearLayout) bindings[10], (TextView) bindings[3], (TextView) bindings[5], (TextView) bindings[9], (TextView) bindings[11], (TextView) bindings[6]);
        // Clearing each view's tag removes the binding marker mapBindings used to find it;
        // setRootTag then stores this binding on the root so it can be looked up from the view.
        this.avatarImage.setTag(null);

        this.container = ((LinearLayout) bindings[0]);
        this.container.setTag(null);

        this.authorView = ((TextView) bindings[2]);
        this.authorView.setTag(null);

        this.creditsView = ((TextView) bindings[4]);
        this.creditsView.setTag(null);

        this.aliasContainer = ((LinearLayout) bindings[7]);
        this.aliasContainer.setTag(null);

        this.aliasView = ((TextView) bindings[8]);
        this.aliasView.setTag(null);

        this.groupTitleView.setTag(null);

        this.messageRow.setTag(null);

        this.timeText.setTag(null);

        this.setRootTag(root);

        // Sets bit 2 so the first pass binds every view even before an entity arrives, showing the
        // null-entity defaults.
        this.invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 10 is accepted and cast to ReplyMyEntity; other ids return false without
        // changing state.
        if (10 == variableId) {
            this.setEntity((ReplyMyEntity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

}
