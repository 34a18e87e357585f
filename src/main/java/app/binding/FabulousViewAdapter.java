package app.binding;

import androidx.databinding.BindingAdapter;

import cn.dratero.forum.presentation.view.FabulousView;

public class FabulousViewAdapter {
    /**
     * isLikes "1" shows the liked state; null or any other value the unliked one.
     */
    @BindingAdapter("likeStatus")
    public static void setLikeStatus(FabulousView view, String isLikes) {
        view.updateFabulous(isLikes == null ? "0" : isLikes);
    }
}
