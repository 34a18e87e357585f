/*
 * Abstract ViewDataBinding for a profile-style screen. It keeps references to an AppBarLayout, a
 * CollapsingToolbarLayout, image and text views, a RecyclerView, a TabLayout, a ViewPager and a
 * nested ButtonBarBinding. It also exposes two nullable bindable variables, a MineFragment and a
 * MineViewModel. A subclass resolves every view and the nested binding, then passes them to the
 * protected constructor. That constructor calls ViewDataBinding first and stores each argument in
 * a final public field.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.mine.MineFragment;
import cn.dratero.forum.presentation.viewmodel.mine.MineViewModel;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

public abstract class FragmentMineBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final CollapsingToolbarLayout collapsingToobar;

    @NonNull
    public final ImageView ivAvatar;

    @NonNull
    public final ImageView ivToolbarAvatar;

    @NonNull
    public final TextView btnEditInfo;

    @NonNull
    public final ImageView feedbackImage;

    @NonNull
    public final ImageView historyImage;

    @NonNull
    public final TextView tvSign;

    @NonNull
    public final ImageView iconImage;

    /**
     * A nested binding, not a view: its own views are reached through this object.
     */
    @NonNull
    public final ButtonBarBinding layoutUpload;

    @NonNull
    public final RecyclerView llUserTag;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final TextView tvCollection;

    @NonNull
    public final TextView tvFans;

    @NonNull
    public final TextView tvFollow;

    @NonNull
    public final TextView creditsText;

    @NonNull
    public final TextView tvGroup;

    @NonNull
    public final TextView tvIpRegion;

    @NonNull
    public final TextView tvNickname;

    @NonNull
    public final TextView tvToolbarNickname;

    @NonNull
    public final LinearLayout llUserData;

    @NonNull
    public final ViewPager viewpager;

    @Bindable
    @Nullable
    public MineFragment mPresenter;

    @Bindable
    @Nullable
    public MineViewModel mViewModel;

    /**
     * Twenty-two view or binding arguments follow the three ViewDataBinding arguments, in the same
     * order as the field declarations. Reordering either list without the other would put views
     * into the wrong fields.
     */
    protected FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppBarLayout appBarLayout,
            CollapsingToolbarLayout collapsingToobar,
            ImageView ivAvatar,
            ImageView ivToolbarAvatar,
            TextView btnEditInfo,
            ImageView feedbackImage,
            ImageView historyImage,
            TextView tvSign,
            ImageView iconImage,
            ButtonBarBinding layoutUpload,
            RecyclerView llUserTag,
            TabLayout tabLayout,
            TextView tvCollection,
            TextView tvFans,
            TextView tvFollow,
            TextView creditsText,
            TextView tvGroup,
            TextView tvIpRegion,
            TextView tvNickname,
            TextView tvToolbarNickname,
            LinearLayout llUserData,
            ViewPager viewpager) {
        // The super call has to come first, so the final fields are assigned only after
        // ViewDataBinding is ready.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.collapsingToobar = collapsingToobar;
        this.ivAvatar = ivAvatar;
        this.ivToolbarAvatar = ivToolbarAvatar;
        this.btnEditInfo = btnEditInfo;
        this.feedbackImage = feedbackImage;
        this.historyImage = historyImage;
        this.tvSign = tvSign;
        this.iconImage = iconImage;
        this.layoutUpload = layoutUpload;
        this.llUserTag = llUserTag;
        this.tabLayout = tabLayout;
        this.tvCollection = tvCollection;
        this.tvFans = tvFans;
        this.tvFollow = tvFollow;
        this.creditsText = creditsText;
        this.tvGroup = tvGroup;
        this.tvIpRegion = tvIpRegion;
        this.tvNickname = tvNickname;
        this.tvToolbarNickname = tvToolbarNickname;
        this.llUserData = llUserData;
        this.viewpager = viewpager;
    }
}
