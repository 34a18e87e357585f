package cn.dratero.base.mvvm.binding.viewadapter.image;

import android.widget.ImageView;

import androidx.databinding.BindingAdapter;

import cn.dratero.base.util.MyImageLoader;

public class ViewAdapter {
    /**
     * Loads the avatar url into the view as a circle through the app's image loader.
     */
    @BindingAdapter(value = "imageAvatar")
    public static void setImageAvatar(ImageView imageView, String url) {
        MyImageLoader.loadCircleAvatar(imageView, url);
    }
}
