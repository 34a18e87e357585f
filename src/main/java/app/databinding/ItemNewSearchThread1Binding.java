/*
 * Keeps final references to the views of a thread row with images: a FabulousView and a
 * FollowView, avatar and tag images, six LinearLayouts, two RelativeLayouts, a RecyclerView, a
 * SimpleDraweeView and ten TextViews. Compared with ItemNewSearchThread0Binding it adds
 * llAdditionInfo, llContainer, summaryLayout, rvImages, sdvImage and labelText, and has no title,
 * edited or rlThreadDeleted view. No binding is done here. A subclass supplies the views, and the
 * constructor passes component, root and field count up before storing each reference.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.dratero.forum.presentation.view.FabulousView;
import cn.dratero.forum.presentation.view.FollowView;

import com.facebook.drawee.view.SimpleDraweeView;

public abstract class ItemNewSearchThread1Binding extends ViewDataBinding {
    @NonNull
    public final FabulousView likeView;

    @NonNull
    public final FollowView fvStatus;

    @NonNull
    public final ImageView ivAvatar;

    @NonNull
    public final ImageView ivTag;

    @NonNull
    public final LinearLayout llAdditionInfo;

    @NonNull
    public final LinearLayout llAlias;

    @NonNull
    public final LinearLayout llComment;

    @NonNull
    public final LinearLayout llContainer;

    @NonNull
    public final LinearLayout llLikes;

    @NonNull
    public final LinearLayout llThreadDeleted;

    @NonNull
    public final RelativeLayout rlHotComments;

    @NonNull
    public final RelativeLayout summaryLayout;

    /**
     * Unlike the other fields this view needs an adapter and a layout manager set by other code
     * before it shows any rows.
     */
    @NonNull
    public final RecyclerView rvImages;

    /**
     * SimpleDraweeView is Fresco's image view, so any image placed here loads through Fresco
     * rather than a plain ImageView.
     */
    @NonNull
    public final SimpleDraweeView sdvImage;

    @NonNull
    public final TextView tvAlias;

    @NonNull
    public final TextView tvAuthorGroup;

    @NonNull
    public final TextView tvAuthorName;

    @NonNull
    public final TextView tvAuthorPoint;

    /**
     * Passed after tvAuthorPoint and before tvHotComments; the constructor matches arguments by
     * position only.
     */
    @NonNull
    public final TextView labelText;

    @NonNull
    public final TextView tvHotComments;

    @NonNull
    public final TextView tvLikes;

    @NonNull
    public final TextView tvReplies;

    @NonNull
    public final TextView tvThreadSummary;

    @NonNull
    public final TextView tvTime;

    /**
     * Twenty-four views in a fixed order; ten are TextViews and six LinearLayouts, so a swapped
     * pair of the same type compiles and lands in the wrong field.
     */
    protected ItemNewSearchThread1Binding(Object _bindingComponent, View _root, int _localFieldCount,
            FabulousView likeView,
            FollowView fvStatus,
            ImageView ivAvatar,
            ImageView ivTag,
            LinearLayout llAdditionInfo,
            LinearLayout llAlias,
            LinearLayout llComment,
            LinearLayout llContainer,
            LinearLayout llLikes,
            LinearLayout llThreadDeleted,
            RelativeLayout rlHotComments,
            RelativeLayout summaryLayout,
            RecyclerView rvImages,
            SimpleDraweeView sdvImage,
            TextView tvAlias,
            TextView tvAuthorGroup,
            TextView tvAuthorName,
            TextView tvAuthorPoint,
            TextView labelText,
            TextView tvHotComments,
            TextView tvLikes,
            TextView tvReplies,
            TextView tvThreadSummary,
            TextView tvTime) {
        // Only the component, root and field count go to ViewDataBinding; every view is assigned
        // below.
        super(_bindingComponent, _root, _localFieldCount);
        this.likeView = likeView;
        this.fvStatus = fvStatus;
        this.ivAvatar = ivAvatar;
        this.ivTag = ivTag;
        this.llAdditionInfo = llAdditionInfo;
        this.llAlias = llAlias;
        this.llComment = llComment;
        this.llContainer = llContainer;
        this.llLikes = llLikes;
        this.llThreadDeleted = llThreadDeleted;
        this.rlHotComments = rlHotComments;
        this.summaryLayout = summaryLayout;
        this.rvImages = rvImages;
        this.sdvImage = sdvImage;
        this.tvAlias = tvAlias;
        this.tvAuthorGroup = tvAuthorGroup;
        this.tvAuthorName = tvAuthorName;
        this.tvAuthorPoint = tvAuthorPoint;
        this.labelText = labelText;
        this.tvHotComments = tvHotComments;
        this.tvLikes = tvLikes;
        this.tvReplies = tvReplies;
        this.tvThreadSummary = tvThreadSummary;
        this.tvTime = tvTime;
    }
}
