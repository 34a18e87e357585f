/*
 * Binds one thread message entity to a card: avatar, tag image, cover image, group name, author,
 * credits and title. Setting the entity raises dirty bit 0x1 and requests a rebind, and
 * invalidateAll raises 0x2. executeBindings takes and clears the bits under the lock and reads
 * every entity field once. It derives the credits text and tag visibility, then applies all values
 * to the views whenever either bit is present.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ThreadCardBindingImpl extends ThreadCardBinding2  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.ImageView tagImage;
    @NonNull
    public final android.widget.ImageView coverImage;

    public ThreadCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are eight slots: 0 is the root, 1 and 7 stay here as the tag and cover images, and
        // 2 to 6 go to the parent as its avatar image and four text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ThreadCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.avatarImage.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tagImage = (android.widget.ImageView) bindings[1];
        this.tagImage.setTag(null);
        this.coverImage = (android.widget.ImageView) bindings[7];
        this.coverImage.setTag(null);
        this.groupText.setTag(null);
        this.authorText.setTag(null);
        this.creditsText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Called last so every view is assigned; the 0x2 bit makes the first pass bind every view
        // even before an entity is set.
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
            return mDirtyFlags != 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 10 carries the thread message; other ids return false.
        if (10 == variableId) {
            setThreadMessage((cn.dratero.forum.data.entity.ThreadMessageEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setThreadMessage(@Nullable cn.dratero.forum.data.entity.ThreadMessageEntity ThreadMessage) {
        // Stored in the parent's entity field first, so the rebind that follows reads it.
        this.entity = ThreadMessage;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable field can report a change.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are swapped to zero inside the lock, so a setter running during this pass raises
        // bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String creditsTextValue = null;
        java.lang.String entityCredits = null;
        java.lang.String entityGroupName = null;
        java.lang.String entityThreadTag = null;
        java.lang.String entityImage = null;
        java.lang.String entityAuthor = null;
        boolean entityCreditsNull = false;
        int tagImageVisible = 0;
        java.lang.String entityTitle = null;
        java.lang.String entityAvatar = null;
        cn.dratero.forum.data.entity.ThreadMessageEntity entity = ThreadCardBindingImpl.this.entity;

        // With a null entity every value stays null: credits count as absent, the tag counts as
        // empty so the tag image is hidden, and both images receive null sources.
        if ((dirtyFlags & 0x3L) != 0) {


                if (entity != null) {
                    // read entity.avatar
                    entityAvatar = entity.getAvatar();
                    // read entity.author
                    entityAuthor = entity.getAuthor();
                    // read entity.title
                    entityTitle = entity.getTitle();
                    // read entity.credits
                    entityCredits = entity.getCredits();
                    // read entity.threadTag
                    entityThreadTag = entity.getThread_tag();
                    // read entity.groupName
                    entityGroupName = entity.getGroup_name();
                    // read entity.image
                    entityImage = entity.getImage();
                }


                // read entity.credits == null
                entityCreditsNull = (entityCredits) == (null);


                // read entity.threadTag.empty
                boolean entityThreadTagEmpty = android.text.TextUtils.isEmpty(entityThreadTag);
            if((dirtyFlags & 0x3L) != 0) {
                if(entityCreditsNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(entityThreadTagEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read entity.threadTag.empty ? View.GONE : View.VISIBLE
                tagImageVisible = ((entityThreadTagEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        // Example: credits "15" gives the label plus "15" and null gives the label plus "0". An
        // empty string is not null, so it gives the label followed by nothing.
        if ((dirtyFlags & 0x3L) != 0) {
            // credits label followed by entity.credits, or "0" when there are none
            creditsTextValue = creditsText.getResources().getString(2131886375) + ((entityCreditsNull) ? ("0") : (entityCredits));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            cn.dratero.base.mvvm.binding.viewadapter.image.ViewAdapter.setImageAvatar(this.avatarImage, entityAvatar);
            // Visibility is set before loading, so a card with no tag hides the tag image even
            // though loadImage still runs with the empty value.
            this.tagImage.setVisibility(tagImageVisible);
            cn.dratero.basekt.ui.BindingAdapterKt.loadImage(this.tagImage, entityThreadTag, 0.0F, 0, null, null, null);
            android.widget.ImageView coverImageView = this.coverImage;
            // The cover passes a drawable resolved from the view's own context as loadImage's
            // fifth argument, where the tag image passes null.
            cn.dratero.basekt.ui.BindingAdapterKt.loadImage(coverImageView, entityImage, 0.0F, 0, androidx.appcompat.content.res.AppCompatResources.getDrawable(coverImageView.getContext(), 2131230905), null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.groupText, entityGroupName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.authorText, entityAuthor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.creditsText, creditsTextValue);
            // The title goes through limitText with 60 instead of a plain setText.
            cn.dratero.basekt.ui.BindingAdapterKt.limitText(this.titleText, entityTitle, 60);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
