/*
 * Holds ten views of one layout, among them a FabulousView, an image RecyclerView, three
 * LinearLayouts and five TextViews, plus a bindable MyPublishEntity. A subclass supplies the views
 * through the constructor, which stores them in final fields that never change afterwards.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.dratero.forum.data.entity.MyPublishEntity;
import cn.dratero.forum.presentation.view.FabulousView;

public abstract class MyPublishBindingBase extends ViewDataBinding {
    @NonNull
    public final LinearLayout imgComment;

    @NonNull
    public final LinearLayout imgLikes;

    @NonNull
    public final FabulousView fabulousView;

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final RecyclerView imageList;

    @NonNull
    public final TextView repliesText;

    @NonNull
    public final TextView editedText;

    @NonNull
    public final TextView contentText;

    @NonNull
    public final TextView likesText;

    @NonNull
    public final TextView timeText;

    /**
     * Nullable and not final, so it stays null until something assigns it.
     */
    @Bindable
    @Nullable
    public MyPublishEntity publishEntity;

    /**
     * Arguments are stored by position. Five of them are TextViews, so a caller that swaps two
     * still compiles but puts each view in the wrong field. _localFieldCount goes straight to
     * ViewDataBinding.
     */
    protected MyPublishBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout imgComment,
            LinearLayout imgLikes,
            FabulousView fabulousView,
            LinearLayout rootLayout,
            RecyclerView imageList,
            TextView repliesText,
            TextView editedText,
            TextView contentText,
            TextView likesText,
            TextView timeText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgComment = imgComment;
        this.imgLikes = imgLikes;
        this.fabulousView = fabulousView;
        this.rootLayout = rootLayout;
        this.imageList = imageList;
        this.repliesText = repliesText;
        this.editedText = editedText;
        this.contentText = contentText;
        this.likesText = likesText;
        this.timeText = timeText;
    }
}
