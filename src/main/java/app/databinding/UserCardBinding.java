/*
 * Fills a user card from a UserEntity. setUser sets dirty bit 0x1, invalidateAll sets 0x2, and
 * executeBindings reads the avatar, group name, sumay text, username and media list. Either bit
 * refreshes the avatar image, the three texts and the visibility of infoLayout. The horizontal
 * layout of the tagList RecyclerView is set up only when 0x2 is present. The FollowView held by
 * the superclass receives no bound data here.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class UserCardBinding extends FollowBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Only the FollowView is found by view id, in slot 7; the seven other slots come from
        // binding tags.
        sViewsWithIds.put(2131362237, 7);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.TextView groupNameText;
    @NonNull
    public final android.widget.TextView sumayText;

    public UserCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots cover the root, the six tagged views and the FollowView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public UserCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the FollowView, avatar, infoLayout, tagList and nameText. The root,
        // group name text and sumay text are held as fields of this class.
        super(bindingComponent, root, 0
            , (cn.dratero.forum.presentation.view.FollowView) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        this.avatar.setTag(null);
        this.infoLayout.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.groupNameText = (android.widget.TextView) bindings[3];
        this.groupNameText.setTag(null);
        this.sumayText = (android.widget.TextView) bindings[6];
        this.sumayText.setTag(null);
        this.tagList.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the one that also runs the RecyclerView setup, and setUser never sets
                // it.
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
        // 10 is the generated id of the user variable; other ids report false.
        if (10 == variableId) {
            setUser((cn.dratero.forum.data.entity.UserEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUser(@Nullable cn.dratero.forum.data.entity.UserEntity User) {
        this.user = User;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of the binding are told the user changed before executeBindings is scheduled.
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
        // Copying and then zeroing under the lock means a setUser during binding leaves 0x1 set
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
            java.lang.String userSumay = null;
            cn.dratero.forum.data.entity.UserEntity user = UserCardBinding.this.user;
            java.lang.String userAvatar = null;
            java.lang.String userGroup_name = null;
            java.util.List<cn.dratero.forum.data.entity.MediaEntity> userMedia_list = null;
            boolean userMedia_listNull = false;
            int isNameHidden = 0;
            java.lang.String userUsername = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null user every read stays null, so the three texts receive null and
                // infoLayout is hidden.
                if (user != null) {
                    // read user.sumay
                    userSumay = user.getSumay();
                    // read user.avatar
                    userAvatar = user.getAvatar();
                    // read user.group_name
                    userGroup_name = user.getGroup_name();
                    // read user.media_list
                    userMedia_list = user.getMedia_list();
                    // read user.username
                    userUsername = user.getUsername();
                }

                // read user.media_list == null
                userMedia_listNull = userMedia_list == null;
            // 0x8 records a null media list and 0x4 a present one; both live only in the local
            // flags. The visibility chosen next is GONE for null and VISIBLE otherwise, even for
            // an empty list.
            if((dirtyFlags & 0x3L) != 0) {
                if(userMedia_listNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // read user.media_list == null ? View.GONE : View.VISIBLE
                isNameHidden = ((userMedia_listNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The avatar string, possibly null, is handed to the shared image adapter.
            cn.dratero.base.mvvm.binding.viewadapter.image.ViewAdapter.setImageAvatar(this.avatar, userAvatar);
            // isNameHidden holds a visibility constant rather than a boolean, and it controls the
            // whole infoLayout.
            this.infoLayout.setVisibility(isNameHidden);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.groupNameText, userGroup_name);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sumayText, userSumay);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, userUsername);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Runs only on full invalidation, so setting a new user keeps the existing horizontal
            // layout manager.
            cn.dratero.basekt.ui.BindingAdapterKt.initRecyclerview(this.tagList, cn.dratero.basekt.ui.LayoutManagers.linearLayoutManagerHorizontal(), null);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
