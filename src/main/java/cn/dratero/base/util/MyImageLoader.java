/*
 * Every load builds an ImageRequest with crossfade, optional placeholder and error drawables, an
 * optional transformation or size, and a target, then enqueues it on the loader from
 * CoilLoader.Companion.newImageLoader(context). The overloads differ only in their target and
 * request options. Each call returns once the request is enqueued, and the image arrives later.
 */
package cn.dratero.base.util;

import android.content.Context;
import android.widget.ImageView;

import com.blankj.utilcode.util.SizeUtils;

import cn.dratero.base.R;

import coil.request.ImageRequest;
import coil.target.Target;
import coil.transform.CircleCropTransformation;
import coil.transform.RoundedCornersTransformation;

/**
 * Loads pictures (URL, resource id, file, drawable...) through the app's Coil loader
 * (CoilLoader, which also plays GIFs). A placeholder or error drawable of 0 means none.
 */
public class MyImageLoader {

    public static void load(ImageView view, Object src) {
        load(view, src, 0, 0);
    }

    public static void load(ImageView view, Object src, int placeholder, int error) {
        // The view's own context is used for both the request and the loader.
        enqueue(view.getContext(), request(view.getContext(), src, placeholder, error).target(view));
    }

    public static void load(Context context, Object src, int placeholder, int error, Target target) {
        enqueue(context, request(context, src, placeholder, error).target(target));
    }

    /**
     * Decodes at width x height px; a size that isn't positive leaves it to the picture.
     */
    public static void load(Context context, Object src, int placeholder, int error, int width, int height, Target target) {
        ImageRequest.Builder builder = request(context, src, placeholder, error).target(target);
        // Both sizes must be positive; for example, width 300 with height 0 keeps Coil's default
        // sizing.
        if (width > 0 && height > 0) {
            builder.size(width, height);
        }
        enqueue(context, builder);
    }

    public static void loadCircleAvatar(ImageView view, String url) {
        // The default avatar is shown while loading and when loading fails.
        loadCircleCrop(view, url, R.drawable.ic_default_avatar, R.drawable.ic_default_avatar);
    }

    public static void loadCircleCrop(ImageView view, Object src, int placeholder, int error) {
        enqueue(view.getContext(), request(view.getContext(), src, placeholder, error)
                .transformations(new CircleCropTransformation())
                .target(view));
    }

    /**
     * Rounds all four corners by radius dp.
     */
    public static void loadRoundedCorners(ImageView view, Object src, float radius) {
        // The radius is converted from dp to px; placeholder and error of 0 mean neither drawable
        // is set.
        enqueue(view.getContext(), request(view.getContext(), src, 0, 0)
                .transformations(new RoundedCornersTransformation(SizeUtils.dp2px(radius)))
                .target(view));
    }

    /**
     * Animated when src is a GIF.
     */
    public static void loadGif(ImageView view, Object src) {
        // The same request as load; whether it animates depends on the decoders of the loader that
        // CoilLoader builds.
        load(view, src);
    }

    public static ImageRequest.Builder request(Context context, Object src, int placeholder, int error) {
        ImageRequest.Builder builder = new ImageRequest.Builder(context).data(src).crossfade(true);
        // Because 0 means none, resource id 0 is never passed to the builder.
        if (placeholder != 0) {
            builder.placeholder(placeholder);
        }
        if (error != 0) {
            builder.error(error);
        }
        return builder;
    }

    public static void enqueue(Context context, ImageRequest.Builder builder) {
        CoilLoader.Companion.newImageLoader(context).enqueue(builder.build());
    }
}
