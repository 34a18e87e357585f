/*
 * Base for a row binding. Seven views are fixed at construction, and the bindable item field holds
 * the LikeMineListEntity that a subclass binds into them.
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

import cn.dratero.forum.data.entity.LikeMineListEntity;

public abstract class LikeMineBindingBase extends ViewDataBinding {
    @NonNull
    public final ImageView avatarImage;

    @NonNull
    public final LinearLayout aliasLayout;

    @NonNull
    public final TextView groupTitleView;

    @NonNull
    public final TextView messageLayout;

    @NonNull
    public final TextView nameLayout;

    @NonNull
    public final TextView followBtn;

    @NonNull
    public final TextView timeView;

    @Bindable
    @Nullable
    public LikeMineListEntity item;

    protected LikeMineBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView avatarImage,
            LinearLayout aliasLayout,
            TextView groupTitleView,
            TextView messageLayout,
            TextView nameLayout,
            TextView followBtn,
            TextView timeView) {
        // The seven views are stored once, after the base constructor, and cannot be replaced.
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImage = avatarImage;
        this.aliasLayout = aliasLayout;
        this.groupTitleView = groupTitleView;
        this.messageLayout = messageLayout;
        this.nameLayout = nameLayout;
        this.followBtn = followBtn;
        this.timeView = timeView;
    }
}
