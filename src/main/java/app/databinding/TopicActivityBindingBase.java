/*
 * Holds the view references and the two bindable variables, viewModel and command, for a screen
 * layout. A concrete subclass collects the views and passes all of them to the protected
 * constructor. That constructor forwards the component, root and local field count to
 * ViewDataBinding and stores each view in a final field. The views include an AppBarLayout with a
 * collapsing toolbar, a TabLayout, an included ItemHeaderBinding, sort and post-type controls,
 * notification views and a MultiPointErrorViewPager. Both variables start null and this class
 * never writes them; each subclass supplies setActivity.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.dratero.base.ui.MultiPointErrorViewPager;
import cn.dratero.community.view.topic.TopicActivity;
import cn.dratero.community.view.topic.TopicVM;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

public abstract class TopicActivityBindingBase extends ViewDataBinding {
    @NonNull
    public final SimpleDraweeView ivForumIcon;

    @NonNull
    public final AppBarLayout headerLayout;

    @NonNull
    public final CollapsingToolbarLayout collapsingToolbar;

    @NonNull
    public final ImageView ivSortArrow;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView historyView;

    @NonNull
    public final ImageView imgNotification;

    @NonNull
    public final ImageView btnPublish;

    @NonNull
    public final ImageView notificationBadge;

    @NonNull
    public final ImageView ivReturnTop;

    @NonNull
    public final LinearLayout llSort;

    @NonNull
    public final LinearLayout layoutMorePostType;

    @NonNull
    public final RecyclerView rvPostType;

    @NonNull
    public final RelativeLayout notificationView;

    @NonNull
    public final TabLayout tabLayout;

    /**
     * A nested binding for an included layout; its views are reached through this field rather
     * than as fields of this class.
     */
    @NonNull
    public final ItemHeaderBinding foldTabBinding;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final ConstraintLayout toolbarActual;

    @NonNull
    public final TextView tvRemark;

    @NonNull
    public final TextView tvSort;

    /**
     * Typed as a TextView, so text calls can be made on it directly.
     */
    @NonNull
    public final TextView view;

    @NonNull
    public final MultiPointErrorViewPager viewPager;

    /**
     * Starts null and is not assigned anywhere in this class.
     */
    @Bindable
    @Nullable
    public TopicVM viewModel;

    /**
     * Typed as TopicActivity, the same type setActivity takes.
     */
    @Bindable
    @Nullable
    public TopicActivity command;

    /**
     * Arguments are assigned by position to the fields of the same name, so a subclass must pass
     * its views in exactly this order.
     */
    protected TopicActivityBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            SimpleDraweeView ivForumIcon,
            AppBarLayout headerLayout,
            CollapsingToolbarLayout collapsingToolbar,
            ImageView ivSortArrow,
            ImageView ivBack,
            ImageView historyView,
            ImageView imgNotification,
            ImageView btnPublish,
            ImageView notificationBadge,
            ImageView ivReturnTop,
            LinearLayout llSort,
            LinearLayout layoutMorePostType,
            RecyclerView rvPostType,
            RelativeLayout notificationView,
            TabLayout tabLayout,
            ItemHeaderBinding foldTabBinding,
            Toolbar toolbar,
            ConstraintLayout toolbarActual,
            TextView tvRemark,
            TextView tvSort,
            TextView view,
            MultiPointErrorViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivForumIcon = ivForumIcon;
        this.headerLayout = headerLayout;
        this.collapsingToolbar = collapsingToolbar;
        this.ivSortArrow = ivSortArrow;
        this.ivBack = ivBack;
        this.historyView = historyView;
        this.imgNotification = imgNotification;
        this.btnPublish = btnPublish;
        this.notificationBadge = notificationBadge;
        this.ivReturnTop = ivReturnTop;
        this.llSort = llSort;
        this.layoutMorePostType = layoutMorePostType;
        this.rvPostType = rvPostType;
        this.notificationView = notificationView;
        this.tabLayout = tabLayout;
        this.foldTabBinding = foldTabBinding;
        this.toolbar = toolbar;
        this.toolbarActual = toolbarActual;
        this.tvRemark = tvRemark;
        this.tvSort = tvSort;
        this.view = view;
        this.viewPager = viewPager;
    }

    /**
     * Abstract, so each concrete subclass decides what it does with the activity; the parameter
     * may be null.
     */
    public abstract void setActivity(@Nullable TopicActivity activity);
}
