package cn.dratero.base.util;

import android.content.Context;
import android.widget.ImageView;

import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.listener.OnImageCompleteCallback;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

/**
 * How the picture picker (PictureSelector) shows the pictures it lists: through the app's loader.
 * The picker's version here asks for one on every opening (.imageEngine), where the version the
 * code was written for loaded them itself.
 */
public class PictureImageEngine implements ImageEngine {

    public static final PictureImageEngine INSTANCE = new PictureImageEngine();

    @Override
    public void loadImage(Context context, String url, ImageView imageView) {
        MyImageLoader.load(imageView, url);
    }

    @Override
    public void loadImage(Context context, String url, ImageView imageView, SubsamplingScaleImageView longImageView,
                          OnImageCompleteCallback callback) {
        MyImageLoader.load(imageView, url);
    }

    @Override
    public void loadFolderImage(Context context, String url, ImageView imageView) {
        MyImageLoader.load(imageView, url);
    }

    @Override
    public void loadGridImage(Context context, String url, ImageView imageView) {
        MyImageLoader.load(imageView, url);
    }
}
