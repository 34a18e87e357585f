/*
 * Abstract base for a layout holding twenty-eight references plus bindable ViewThreadActivity and
 * ViewThreadVM slots. The references include buttons, header and bottom bars, collapsed and
 * expanded bars, a SmartRefreshLayout, a DWebView, a loading view, a video container and a nested
 * RecyclerLayoutBinding. A subclass passes every item to the constructor in a fixed order, and the
 * constructor only stores them in final fields. setActivity is left abstract for the subclass to
 * implement.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.dratero.base.ui.ColgLoadingAnimView;
import cn.dratero.community.view.DragPostBtnRelativeLayout;
import cn.dratero.community.view.viewthread.ViewThreadActivity;
import cn.dratero.community.view.viewthread.ViewThreadVM;
import cn.dratero.webview.DWebView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ReplyPanelBinding extends ViewDataBinding {
    @NonNull
    public final Button ruleButton;

    @NonNull
    public final LinearLayout inputContainer;

    @NonNull
    public final LinearLayout panelContainer;

    /**
     * headerBar is a FrameLayout here, not an included binding, so it has no bindings of its own
     * to execute.
     */
    @NonNull
    public final FrameLayout headerBar;

    @NonNull
    public final FrameLayout bottomBar;

    @NonNull
    public final ImageView authorAvatar;

    @NonNull
    public final ImageView closeButton;

    @NonNull
    public final ImageView backButton;

    @NonNull
    public final ColgLoadingAnimView loadingView;

    @NonNull
    public final ImageView moreButton;

    /**
     * A nested binding rather than a view; its views are reached through this object's own fields.
     */
    @NonNull
    public final RecyclerLayoutBinding contentTableLayout;

    @NonNull
    public final LinearLayout collapsedBar;

    @NonNull
    public final LinearLayout expandedBar;

    @NonNull
    public final ProgressBar backSingle;

    @NonNull
    public final RelativeLayout longPicContainer;

    @NonNull
    public final DragPostBtnRelativeLayout videoContainer;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final TextView contentTableButton;

    @NonNull
    public final TextView authorName;

    @NonNull
    public final TextView expandedHeader;

    /**
     * followButton, contentTableButton and postListSwitch are typed as TextView, so only TextView
     * methods are reachable on them without a cast.
     */
    @NonNull
    public final TextView followButton;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView postListSwitch;

    /**
     * titleBar is a TextView in this class, unlike the field of the same name in
     * PostEditorBindingBase, which is a plain View.
     */
    @NonNull
    public final TextView titleBar;

    @NonNull
    public final TextView pageNumber;

    @NonNull
    public final View maskView;

    @NonNull
    public final FrameLayout emojiContainer;

    @NonNull
    public final DWebView webView;

    /**
     * Both bindable slots are nullable and mutable, so expressions that use them must allow for
     * null.
     */
    @Bindable
    @Nullable
    public ViewThreadActivity mActivity;

    @Bindable
    @Nullable
    public ViewThreadVM mViewModel;

    /**
     * Twenty-eight arguments are stored by position. The eight consecutive TextViews, and the
     * groups of ImageViews, LinearLayouts and FrameLayouts, would all still compile if swapped, so
     * argument order alone keeps each field on its view.
     */
    protected ReplyPanelBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button ruleButton,
            LinearLayout inputContainer,
            LinearLayout panelContainer,
            FrameLayout headerBar,
            FrameLayout bottomBar,
            ImageView authorAvatar,
            ImageView closeButton,
            ImageView backButton,
            ColgLoadingAnimView loadingView,
            ImageView moreButton,
            RecyclerLayoutBinding contentTableLayout,
            LinearLayout collapsedBar,
            LinearLayout expandedBar,
            ProgressBar backSingle,
            RelativeLayout longPicContainer,
            DragPostBtnRelativeLayout videoContainer,
            SmartRefreshLayout refreshLayout,
            TextView contentTableButton,
            TextView authorName,
            TextView expandedHeader,
            TextView followButton,
            TextView titleText,
            TextView postListSwitch,
            TextView titleBar,
            TextView pageNumber,
            View maskView,
            FrameLayout emojiContainer,
            DWebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ruleButton = ruleButton;
        this.inputContainer = inputContainer;
        this.panelContainer = panelContainer;
        this.headerBar = headerBar;
        this.bottomBar = bottomBar;
        this.authorAvatar = authorAvatar;
        this.closeButton = closeButton;
        this.backButton = backButton;
        this.loadingView = loadingView;
        this.moreButton = moreButton;
        this.contentTableLayout = contentTableLayout;
        this.collapsedBar = collapsedBar;
        this.expandedBar = expandedBar;
        this.backSingle = backSingle;
        this.longPicContainer = longPicContainer;
        this.videoContainer = videoContainer;
        this.refreshLayout = refreshLayout;
        this.contentTableButton = contentTableButton;
        this.authorName = authorName;
        this.expandedHeader = expandedHeader;
        this.followButton = followButton;
        this.titleText = titleText;
        this.postListSwitch = postListSwitch;
        this.titleBar = titleBar;
        this.pageNumber = pageNumber;
        this.maskView = maskView;
        this.emojiContainer = emojiContainer;
        this.webView = webView;
    }

    /**
     * Abstract, so each concrete subclass provides the setter for mActivity.
     */
    public abstract void setActivity(@Nullable ViewThreadActivity activity);
}
