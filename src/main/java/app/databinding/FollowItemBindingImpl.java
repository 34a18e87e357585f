/*
 * Binds one recommended-follow entity to a row: an avatar, group name, summary and username, plus
 * a media strip whose container hides when the entity's media list is null. Setting the entity
 * raises dirty bit 0x1 and requests a rebind, and invalidateAll raises bit 0x2. executeBindings
 * takes and clears those bits under the object lock and reads the entity's fields once. It then
 * pushes them to the views, and it sets up the horizontal recycler only when bit 0x2 is present.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FollowItemBindingImpl extends RecommendFollowListBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only this one id is looked up by id; mapBindings puts the matching view in slot 7, which
        // the constructor hands to the parent as the follow view.
        sViewsWithIds.put(2131362237, 7);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout container;
    @NonNull
    public final android.widget.TextView groupNameText;
    @NonNull
    public final android.widget.TextView sumayText;

    public FollowItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the size of the bindings array, slots 0 to 7, and the next constructor reads every
        // one of them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public FollowItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 7, 1, 4, 5 and 2 go to the parent in its parameter order, while slots 0, 3 and 6
        // are kept in this class's own fields.
        super(bindingComponent, root, 0
            , (cn.dratero.forum.presentation.view.FollowView) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        this.imageView.setTag(null);
        this.linearLayout.setTag(null);
        this.container = (android.widget.LinearLayout) bindings[0];
        this.container.setTag(null);
        this.groupNameText = (android.widget.TextView) bindings[3];
        this.groupNameText.setTag(null);
        this.sumayText = (android.widget.TextView) bindings[6];
        this.sumayText.setTag(null);
        this.recyclerView.setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        // invalidateAll runs last so every view field is already assigned, and it replaces the
        // all-ones field initializer with 0x2.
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
        // Only variable id 10 is accepted; any other id returns false so the caller knows it was
        // not taken.
        if (10 == variableId) {
            setFollowListEntity((cn.dratero.forum.data.entity.RecommendFollowListEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFollowListEntity(@Nullable cn.dratero.forum.data.entity.RecommendFollowListEntity FollowListEntity) {
        // The entity is stored in the parent's recommendList field before the flag is raised, so
        // the next executeBindings reads the new value.
        this.recommendList = FollowListEntity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed to the base is 0, so no observable field can report a
        // change.
        return false;
    }

    @Override
    public void executeBindings() {
        // Flags are copied and zeroed inside the lock, so a setter call during this pass raises
        // bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String followListEntitySumay = null;
        java.lang.String followListEntityAvatar = null;
        java.lang.String followListEntityGroupName = null;
        cn.dratero.forum.data.entity.RecommendFollowListEntity followListEntity = recommendList;
        java.util.List<cn.dratero.forum.data.entity.MediaEntity> followListEntityMediaList = null;
        java.lang.String followListEntityUsername = null;
        boolean mediaListNull = false;
        int mediaListVisibility = 0;

        // 0x3 matches either a new entity (0x1) or a full invalidate (0x2). With a null entity
        // every string stays null and mediaListNull is true, so the texts are cleared and the
        // media row is hidden.
        if ((dirtyFlags & 0x3L) != 0) {



                if (followListEntity != null) {
                    // read followListEntity.sumay
                    followListEntitySumay = followListEntity.getSumay();
                    // read followListEntity.avatar
                    followListEntityAvatar = followListEntity.getAvatar();
                    // read followListEntity.groupName
                    followListEntityGroupName = followListEntity.getGroup_name();
                    // read followListEntity.mediaList
                    followListEntityMediaList = followListEntity.getMedia_list();
                    // read followListEntity.username
                    followListEntityUsername = followListEntity.getUsername();
                }


                // read followListEntity.mediaList == null
                mediaListNull = (followListEntityMediaList) == (null);
            if((dirtyFlags & 0x3L) != 0) {
                if(mediaListNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read followListEntity.mediaList == null ? View.GONE : View.VISIBLE
                mediaListVisibility = ((mediaListNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        // Example: an entity whose media list is an empty list rather than null keeps the media
        // row visible; only a null list selects GONE.
        if ((dirtyFlags & 0x3L) != 0) {

            cn.dratero.base.mvvm.binding.viewadapter.image.ViewAdapter.setImageAvatar(this.imageView, followListEntityAvatar);
            this.linearLayout.setVisibility(mediaListVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.groupNameText, followListEntityGroupName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sumayText, followListEntitySumay);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, followListEntityUsername);
        }
        // Only bit 0x2 reaches here, from the constructor's invalidateAll or a later full
        // invalidate, so setting a new entity alone leaves the recycler's layout manager as it
        // was.
        if ((dirtyFlags & 0x2L) != 0) {

            cn.dratero.basekt.ui.BindingAdapterKt.initRecyclerview(this.recyclerView, cn.dratero.basekt.ui.LayoutManagers.linearLayoutManagerHorizontal(), null);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
