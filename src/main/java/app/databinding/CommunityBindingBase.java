/*
 * Declares the views of a community page and its two bindable variables, a fragment and a view
 * model. The views cover a banner, a section layout, a tab row with indicator and hint, a
 * ViewPager and several header action views. The constructor passes the component, root and
 * observable-field count to ViewDataBinding and then stores the twenty-two views in the order
 * given. A subclass supplies the views and fills the two variables.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import cn.dratero.forum.presentation.view.community.CommunityLayout;
import cn.dratero.forum.presentation.view.widget.BannerView;
import cn.dratero.forum.presentation.viewmodel.community.CommunityViewModel;
import forum.ui.CommunityFragment;

/**
 * Abstract, so it carries no rebind logic; dirty flags and setters come from a subclass.
 */
public abstract class CommunityBindingBase extends ViewDataBinding {
    /**
     * Typed as a custom BannerView, so the subclass must cast its banner slot to that class.
     */
    @NonNull
    public final BannerView banner;

    /**
     * A custom CommunityLayout holding the section content.
     */
    @NonNull
    public final CommunityLayout sectionLayout;

    /**
     * Typed as plain View, like tabHint and tabIndicator, so any view class can fill it.
     */
    @NonNull
    public final View fadeView;

    @NonNull
    public final ImageView backgroundContainer;

    @NonNull
    public final ImageView bannerImageLayout;

    @NonNull
    public final ImageView communityLogoImage;

    @NonNull
    public final ImageView bannerImage;

    @NonNull
    public final ImageView communityMergeAction;

    @NonNull
    public final ImageView communitySearchImage;

    @NonNull
    public final ImageView createPostAction;

    @NonNull
    public final View tabHint;

    @NonNull
    public final RelativeLayout tabScroll;

    /**
     * The tab row is a LinearLayout inside the tabScroll RelativeLayout field above.
     */
    @NonNull
    public final LinearLayout tabLayout;

    @NonNull
    public final ImageView sortIcon;

    @NonNull
    public final RelativeLayout topBar;

    @NonNull
    public final RelativeLayout communityInputLayout;

    @NonNull
    public final RelativeLayout pinnedLayoutOrderSwitcher;

    @NonNull
    public final RelativeLayout scrollChangeHeaderMenuAction;

    @NonNull
    public final RelativeLayout communityFollowButton;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final View tabIndicator;

    /**
     * Pager for the community's pages, stored like every other view without extra setup.
     */
    @NonNull
    public final ViewPager viewpager;

    /**
     * Unlike the m-prefixed variables in other bindings, the two variables here drop the prefix,
     * so a subclass must assign fragment and viewModel by these exact names.
     */
    @Bindable
    @Nullable
    public CommunityFragment fragment;

    @Bindable
    @Nullable
    public CommunityViewModel viewModel;

    /**
     * Protected, for subclass use only. The twenty-two view arguments are stored positionally, so
     * reordering parameters without also reordering the caller silently swaps views of the same
     * type, such as the several ImageViews.
     */
    protected CommunityBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            BannerView banner,
            CommunityLayout sectionLayout,
            View fadeView,
            ImageView backgroundContainer,
            ImageView bannerImageLayout,
            ImageView communityLogoImage,
            ImageView bannerImage,
            ImageView communityMergeAction,
            ImageView communitySearchImage,
            ImageView createPostAction,
            View tabHint,
            RelativeLayout tabScroll,
            LinearLayout tabLayout,
            ImageView sortIcon,
            RelativeLayout topBar,
            RelativeLayout communityInputLayout,
            RelativeLayout pinnedLayoutOrderSwitcher,
            RelativeLayout scrollChangeHeaderMenuAction,
            RelativeLayout communityFollowButton,
            TextView titleView,
            View tabIndicator,
            ViewPager viewpager) {
        // The superclass must be initialised before the final view fields are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
        this.sectionLayout = sectionLayout;
        this.fadeView = fadeView;
        this.backgroundContainer = backgroundContainer;
        this.bannerImageLayout = bannerImageLayout;
        this.communityLogoImage = communityLogoImage;
        this.bannerImage = bannerImage;
        this.communityMergeAction = communityMergeAction;
        this.communitySearchImage = communitySearchImage;
        this.createPostAction = createPostAction;
        this.tabHint = tabHint;
        this.tabScroll = tabScroll;
        this.tabLayout = tabLayout;
        this.sortIcon = sortIcon;
        this.topBar = topBar;
        this.communityInputLayout = communityInputLayout;
        this.pinnedLayoutOrderSwitcher = pinnedLayoutOrderSwitcher;
        this.scrollChangeHeaderMenuAction = scrollChangeHeaderMenuAction;
        this.communityFollowButton = communityFollowButton;
        this.titleView = titleView;
        this.tabIndicator = tabIndicator;
        this.viewpager = viewpager;
    }
}
