/*
 * Abstract ViewDataBinding for a topic screen. It holds references to image, text, layout and
 * RecyclerView views, a TabLayout, a nested ItemHeaderBinding and a MultiPointErrorViewPager, plus
 * two nullable bindable variables, a TopicFragment and a TopicVM. The protected constructor stores
 * the views a subclass passes in. It then looks one more view up by id under the root. bindView is
 * a thin entry point that forwards the fragment to setEventHandler, which each subclass
 * implements.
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
import androidx.recyclerview.widget.RecyclerView;

import app.forum.topic.TopicFragment;
import cn.dratero.base.ui.MultiPointErrorViewPager;
import cn.dratero.community.view.topic.TopicVM;

import com.google.android.material.tabs.TabLayout;

public abstract class FragmentTopicBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout defaultForum;

    @NonNull
    public final ImageView sortArrow;

    @NonNull
    public final ImageView forumIcon;

    @NonNull
    public final ImageView forumBanner;

    @NonNull
    public final ImageView imgNotification;

    @NonNull
    public final ImageView notificationDot;

    @NonNull
    public final ImageView signEntry;

    @NonNull
    public final ImageView backToTop;

    @NonNull
    public final LinearLayout sortButton;

    @NonNull
    public final LinearLayout postTypePanel;

    @NonNull
    public final RecyclerView postTypeList;

    @NonNull
    public final RelativeLayout forumSwitch;

    @NonNull
    public final RelativeLayout notification;

    @NonNull
    public final TabLayout tabLayout;

    /**
     * A nested binding, so its views are accessed through this object rather than as direct
     * fields.
     */
    @NonNull
    public final ItemHeaderBinding threadTypeFoldTab;

    @NonNull
    public final TextView forumName;

    @NonNull
    public final TextView forumRemark;

    @NonNull
    public final TextView sortText;

    @NonNull
    public final MultiPointErrorViewPager viewPager;

    /**
     * Assigning these fields directly skips any notification. The path bindView then
     * setEventHandler is left to the subclass to handle.
     */
    @Bindable
    @Nullable
    public TopicFragment mEventHandler;

    @Bindable
    @Nullable
    public TopicVM mTopicViewModel;

    /** The empty-list view of the layout (id empty_view), found by id: the layout's bindings don't hold it. */
    @NonNull
    public final View emptyView;

    /**
     * Nineteen view or binding arguments follow the ViewDataBinding arguments, in field order, and
     * each is stored unchanged.
     */
    protected FragmentTopicBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout defaultForum,
            ImageView sortArrow,
            ImageView forumIcon,
            ImageView forumBanner,
            ImageView imgNotification,
            ImageView notificationDot,
            ImageView signEntry,
            ImageView backToTop,
            LinearLayout sortButton,
            LinearLayout postTypePanel,
            RecyclerView postTypeList,
            RelativeLayout forumSwitch,
            RelativeLayout notification,
            TabLayout tabLayout,
            ItemHeaderBinding threadTypeFoldTab,
            TextView forumName,
            TextView forumRemark,
            TextView sortText,
            MultiPointErrorViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.defaultForum = defaultForum;
        this.sortArrow = sortArrow;
        this.forumIcon = forumIcon;
        this.forumBanner = forumBanner;
        this.imgNotification = imgNotification;
        this.notificationDot = notificationDot;
        this.signEntry = signEntry;
        this.backToTop = backToTop;
        this.sortButton = sortButton;
        this.postTypePanel = postTypePanel;
        this.postTypeList = postTypeList;
        this.forumSwitch = forumSwitch;
        this.notification = notification;
        this.tabLayout = tabLayout;
        this.threadTypeFoldTab = threadTypeFoldTab;
        this.forumName = forumName;
        this.forumRemark = forumRemark;
        this.sortText = sortText;
        this.viewPager = viewPager;
        // Runs after every constructor-supplied field is set. It searches the whole view tree
        // under _root, the same root given to ViewDataBinding.
        this.emptyView = _root.findViewById(cn.dratero.android.R.id.empty_view);
    }

    /**
     * Only delegates to setEventHandler, so passing null goes straight through to the subclass.
     */
    public void bindView(@Nullable TopicFragment eventHandler) {
        setEventHandler(eventHandler);
    }

    /**
     * Each concrete subclass decides how the handler is stored and whether it rebinds.
     */
    public abstract void setEventHandler(@Nullable TopicFragment eventHandler);
}
