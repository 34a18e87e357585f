/*
 * Fills a followed-thread list row from a FollowThreadListEntity: avatar, like state, author,
 * credits label, alias, group name, likes, message visibility, replies, edited marker and
 * formatted time. setEntity stores the entity in mEntity, sets dirty bit 0x1 and requests a
 * rebind, while invalidateAll sets bit 0x2. executeBindings snapshots and clears the bits under
 * the lock, reads each entity field once, derives visibilities and the credits text, then writes
 * the views in one pass. The fixed "·" edited label is written only when bit 0x2 is set, so it is
 * refreshed at construction and after invalidateAll but not on setEntity.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FollowThreadItemBinding2 extends FollowThreadItemBindingBase {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final android.util.SparseIntArray viewsWithIds;

    static {
        // Slots 13 to 15 come from ids; slots 1 to 12 are tagged views found without an id entry,
        // and slot 0 is the root.
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(R.id.header_fans_num_title_text, 13);
        viewsWithIds.put(R.id.thread_comment_view, 14);
        viewsWithIds.put(R.id.thread_share_view, 15);
    }

    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.TextView authorText;
    @NonNull
    public final android.widget.TextView creditsText;
    @NonNull
    public final android.widget.LinearLayout aliasLayout;
    @NonNull
    public final android.widget.TextView aliasText;
    public long dirtyFlags = -1L;

    public FollowThreadItemBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Sixteen slots covers indices 0 through 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, includes, viewsWithIds));
    }

    public FollowThreadItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The superclass receives views in its own parameter order, not slot order, so each slot
        // number here must match both the layout and the parameter position in
        // FollowThreadItemBindingBase.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (cn.dratero.forum.presentation.view.FabulousView) bindings[11]
                , (android.widget.LinearLayout) bindings[14]
                , (android.widget.LinearLayout) bindings[15]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[6]
        );
        this.avatarImage.setTag(null);
        this.fabulousView.setTag(null);
        // Views not handed to the superclass are kept in this class; each setTag(null) clears the
        // view's tag once the view has been located.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.authorText = (android.widget.TextView) bindings[2];
        this.authorText.setTag(null);
        this.creditsText = (android.widget.TextView) bindings[4];
        this.creditsText.setTag(null);
        this.aliasLayout = (android.widget.LinearLayout) bindings[8];
        this.aliasLayout.setTag(null);
        this.aliasText = (android.widget.TextView) bindings[9];
        this.aliasText.setTag(null);
        this.groupNameText.setTag(null);
        this.likesText.setTag(null);
        this.messageLayout.setTag(null);
        this.repliesText.setTag(null);
        this.editedText.setTag(null);
        this.timeText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 alone marks a full refresh; it passes the 0x3 checks and also triggers the
            // 0x2-only edited label.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 10 is the entity; any other id is rejected with false.
        if (10 == variableId) {
            setEntity((cn.dratero.forum.data.entity.FollowThreadListEntity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setEntity(@Nullable cn.dratero.forum.data.entity.FollowThreadListEntity Entity) {
        this.mEntity = Entity;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying then clearing under the lock means a setEntity arriving while the views are
        // written sets a fresh bit and schedules another pass rather than being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String entityLikes = null;
        java.lang.String entityAlias = null;
        java.lang.String creditsLabel = null;
        java.lang.String entityDisplay_time = null;
        java.lang.String timeFormatText = null;
        java.lang.String entityIsLikes = null;
        java.lang.String entityIsEdited = null;
        java.lang.String entityGroup_name = null;
        java.lang.String entityReplies = null;
        boolean isEdited = false;
        boolean textUtilsIsEmptyEntityAlias = false;
        java.lang.String entityAuthor = null;
        boolean isCreditsNull = false;
        boolean textUtilsIsEmptyEntityMessage = false;
        int editedTextAndroidVisibility = 0;
        java.lang.String entityMessage = null;
        java.lang.String creditsOrZero = null;
        int aliasLayoutAndroidVisibility = 0;
        int messageLayoutAndroidVisibility = 0;
        // Read once into a local, so every view in this pass comes from the same entity even if
        // mEntity is replaced meanwhile.
        cn.dratero.forum.data.entity.FollowThreadListEntity entity = mEntity;
        java.lang.String entityAvatar = null;
        java.lang.String entityCredits = null;

        if ((dirtyFlags & 0x3L) != 0) {


            // With a null entity every string stays null: text views get null, alias and message
            // layouts become GONE, the edited marker is GONE, and credits show as zero.
            if (entity != null) {
                // read entity.getLikes()
                entityLikes = entity.getLikes();
                // read entity.getAlias()
                entityAlias = entity.getAlias();
                // read entity.is_edited()
                entityIsEdited = entity.is_edited();
                // read entity.getDisplay_time()
                entityDisplay_time = entity.getDisplay_time();
                // read entity.getAuthor()
                entityAuthor = entity.getAuthor();
                // read entity.getMessage()
                entityMessage = entity.getMessage();
                // read entity.getCredits()
                entityCredits = entity.getCredits();
                // read entity.getReplies()
                entityReplies = entity.getReplies();
                // read entity.getAvatar()
                entityAvatar = entity.getAvatar();
                // read entity.is_likes()
                entityIsLikes = entity.is_likes();
                // read entity.getGroup_name()
                entityGroup_name = entity.getGroup_name();
            }


            // read "1".equals(entity.is_edited())
            isEdited = "1".equals(entityIsEdited);
            // read TimeUtils.getTimeFormatText(entity.getDisplay_time())
            timeFormatText = cn.dratero.base.util.TimeUtils.getTimeFormatText(entityDisplay_time);
            // read TextUtils.isEmpty(entity.getAlias())
            textUtilsIsEmptyEntityAlias = android.text.TextUtils.isEmpty(entityAlias);
            // read entity.getCredits() == null
            isCreditsNull = entityCredits == null;
            // read TextUtils.isEmpty(entity.getMessage())
            textUtilsIsEmptyEntityMessage = android.text.TextUtils.isEmpty(entityMessage);

            // These extra bits record in the local copy which branch each condition took:
            // 0x20/0x10 for edited, 0x8/0x4 for alias, 0x80/0x40 for credits, and 0x200/0x100 for
            // message. The view writes below test only 0x3 and 0x2.
            if ((dirtyFlags & 0x3L) != 0) {
                if (isEdited) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (textUtilsIsEmptyEntityAlias) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (isCreditsNull) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (textUtilsIsEmptyEntityMessage) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }

            // read TextUtils.isEmpty(entity.getAlias()) ? View.GONE : View.VISIBLE
            aliasLayoutAndroidVisibility = textUtilsIsEmptyEntityAlias ? android.view.View.GONE : android.view.View.VISIBLE;
            // read TextUtils.isEmpty(entity.getMessage()) ? View.GONE : View.VISIBLE
            messageLayoutAndroidVisibility = textUtilsIsEmptyEntityMessage ? android.view.View.GONE : android.view.View.VISIBLE;
            // read "1".equals(entity.is_edited()) ? View.VISIBLE : View.GONE
            editedTextAndroidVisibility = isEdited ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // Example: null credits give "0", so the label is the thread_detail_credits string
        // followed by "0"; credits "15" give that string followed by "15".
        if ((dirtyFlags & 0x3L) != 0) {

                // read entity.getCredits() == null ? "0" : entity.getCredits()
                creditsOrZero = isCreditsNull ? "0" : entityCredits;
                // read (@string/thread_detail_credits) + credits
                creditsLabel = this.creditsText.getResources().getString(R.string.thread_detail_credits) + creditsOrZero;
        }
        // All entity-driven views are written together whenever the entity changed or a full
        // refresh was requested; there is no per-field tracking, so a new entity rewrites every
        // one of these views.
        if ((dirtyFlags & 0x3L) != 0) {

            // Avatar loading and like state go through binding adapters that receive the raw
            // avatar string and the raw is_likes string.
            cn.dratero.base.mvvm.binding.viewadapter.image.ViewAdapter.setImageAvatar(this.avatarImage, entityAvatar);
            app.binding.FabulousViewAdapter.setLikeStatus(this.fabulousView, entityIsLikes);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.authorText, entityAuthor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.creditsText, creditsLabel);
            this.aliasLayout.setVisibility(aliasLayoutAndroidVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.aliasText, entityAlias);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.groupNameText, entityGroup_name);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.likesText, entityLikes);
            this.messageLayout.setVisibility(messageLayoutAndroidVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.repliesText, entityReplies);
            this.editedText.setVisibility(editedTextAndroidVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, timeFormatText);
        }
        // The edited label text does not depend on the entity, so it is set only on a full
        // refresh; its visibility is handled above from is_edited.
        if ((dirtyFlags & 0x2L) != 0) {

            // read (@string/list_text_edited) prefixed with "·"
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editedText, "·" + this.editedText.getResources().getString(R.string.list_text_edited));
        }
    }
}
