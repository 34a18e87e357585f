/*
 * Abstract base for a layout of fifteen views plus two bindable slots, one for an OthersActivity
 * and one for an OthersViewModel. The views include a CollapsingToolbarLayout, two FollowViews,
 * five ImageViews, a tag RecyclerView, a TabLayout, four TextViews and a ViewPager. A subclass
 * passes each view in a fixed order to the constructor, which stores them in final fields. The two
 * bindable slots start null.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import cn.dratero.forum.presentation.view.FollowView;
import cn.dratero.forum.presentation.view.community.OthersActivity;
import cn.dratero.forum.presentation.viewmodel.community.OthersViewModel;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

public abstract class OthersBindingBase extends ViewDataBinding {
    @NonNull
    public final CollapsingToolbarLayout collapsingToobar;

    @NonNull
    public final FollowView topFollowView;

    @NonNull
    public final FollowView followView;

    @NonNull
    public final ImageView avatar;

    @NonNull
    public final ImageView topAvatar;

    @NonNull
    public final ImageView chatImage;

    @NonNull
    public final ImageView backImage;

    @NonNull
    public final ImageView moreImage;

    @NonNull
    public final RecyclerView userTagList;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final TextView fansCountText;

    @NonNull
    public final TextView followCountText;

    @NonNull
    public final TextView groupName;

    @NonNull
    public final TextView ipRegion;

    @NonNull
    public final ViewPager viewpager;

    /**
     * Both bindable fields are mutable and nullable, so any binding code that reads them must
     * handle null until a value is assigned.
     */
    @Bindable
    @Nullable
    public OthersActivity activity;

    @Bindable
    @Nullable
    public OthersViewModel viewModel;

    /**
     * Parameters are assigned in declaration order. Pairs of the same type, such as topFollowView
     * and followView or avatar and topAvatar, would still compile if swapped. The caller's
     * argument order is therefore the only thing that puts each view in its matching field.
     */
    protected OthersBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            CollapsingToolbarLayout collapsingToobar,
            FollowView topFollowView,
            FollowView followView,
            ImageView avatar,
            ImageView topAvatar,
            ImageView chatImage,
            ImageView backImage,
            ImageView moreImage,
            RecyclerView userTagList,
            TabLayout tabLayout,
            TextView fansCountText,
            TextView followCountText,
            TextView groupName,
            TextView ipRegion,
            ViewPager viewpager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.collapsingToobar = collapsingToobar;
        this.topFollowView = topFollowView;
        this.followView = followView;
        this.avatar = avatar;
        this.topAvatar = topAvatar;
        this.chatImage = chatImage;
        this.backImage = backImage;
        this.moreImage = moreImage;
        this.userTagList = userTagList;
        this.tabLayout = tabLayout;
        this.fansCountText = fansCountText;
        this.followCountText = followCountText;
        this.groupName = groupName;
        this.ipRegion = ipRegion;
        this.viewpager = viewpager;
    }
}
