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
    public final Button contentRl;

    @NonNull
    public final LinearLayout showContent;

    @NonNull
    public final LinearLayout collect;

    @NonNull
    public final FrameLayout comment;

    @NonNull
    public final FrameLayout commentTv;

    @NonNull
    public final ImageView authorAvatarImage;

    @NonNull
    public final ImageView send;

    @NonNull
    public final ImageView threadBottomNavi;

    @NonNull
    public final ColgLoadingAnimView leftBottom;

    @NonNull
    public final ImageView share;

    @NonNull
    public final RecyclerLayoutBinding tableOfContent;

    @NonNull
    public final LinearLayout like;

    @NonNull
    public final LinearLayout showBottom;

    @NonNull
    public final ProgressBar backSingle;

    @NonNull
    public final RelativeLayout pageCount;

    @NonNull
    public final DragPostBtnRelativeLayout dragPostLayout;

    @NonNull
    public final SmartRefreshLayout sort;

    @NonNull
    public final TextView blurImg;

    @NonNull
    public final TextView authorNameText;

    @NonNull
    public final TextView postReply;

    @NonNull
    public final TextView followText;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView postListSwitch;

    @NonNull
    public final TextView reverse;

    @NonNull
    public final TextView pageNumber;

    @NonNull
    public final View bwTagTv;

    @NonNull
    public final FrameLayout authorLl;

    @NonNull
    public final DWebView shareImg;

    @Bindable
    @Nullable
    public ViewThreadActivity mActivity;

    @Bindable
    @Nullable
    public ViewThreadVM mViewModel;

    protected ReplyPanelBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button contentRl,
            LinearLayout showContent,
            LinearLayout collect,
            FrameLayout comment,
            FrameLayout commentTv,
            ImageView authorAvatarImage,
            ImageView send,
            ImageView threadBottomNavi,
            ColgLoadingAnimView leftBottom,
            ImageView share,
            RecyclerLayoutBinding tableOfContent,
            LinearLayout like,
            LinearLayout showBottom,
            ProgressBar backSingle,
            RelativeLayout pageCount,
            DragPostBtnRelativeLayout dragPostLayout,
            SmartRefreshLayout sort,
            TextView blurImg,
            TextView authorNameText,
            TextView postReply,
            TextView followText,
            TextView title,
            TextView postListSwitch,
            TextView reverse,
            TextView pageNumber,
            View bwTagTv,
            FrameLayout authorLl,
            DWebView shareImg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentRl = contentRl;
        this.showContent = showContent;
        this.collect = collect;
        this.comment = comment;
        this.commentTv = commentTv;
        this.authorAvatarImage = authorAvatarImage;
        this.send = send;
        this.threadBottomNavi = threadBottomNavi;
        this.leftBottom = leftBottom;
        this.share = share;
        this.tableOfContent = tableOfContent;
        this.like = like;
        this.showBottom = showBottom;
        this.backSingle = backSingle;
        this.pageCount = pageCount;
        this.dragPostLayout = dragPostLayout;
        this.sort = sort;
        this.blurImg = blurImg;
        this.authorNameText = authorNameText;
        this.postReply = postReply;
        this.followText = followText;
        this.title = title;
        this.postListSwitch = postListSwitch;
        this.reverse = reverse;
        this.pageNumber = pageNumber;
        this.bwTagTv = bwTagTv;
        this.authorLl = authorLl;
        this.shareImg = shareImg;
    }

    public abstract void setActivity(@Nullable ViewThreadActivity activity);
}
