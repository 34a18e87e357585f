/*
 * Coil request helpers: imageDownload hands results to callbacks instead of a view, while loadUrl
 * and loadRoundedCorners wait for the ImageView's first pre-draw so its measured width can shape
 * the URL before loading.
 */
package cn.dratero.base.util

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.view.ViewTreeObserver
import android.widget.ImageView
import coil.ImageLoader
import coil.request.ImageRequest
import coil.target.Target

public fun Context.imageDownload(
    data: Any,
    onSuccess: (Drawable) -> Unit = {},
    onStart: (Drawable?) -> Unit = {},
    onError: (Drawable?) -> Unit = {},
    imageLoader: ImageLoader = coil.Coil.imageLoader(this),
    builder: ImageRequest.Builder.() -> Unit = {}
) {
    // The Target forwards Coil's start, error and success events to the three lambdas, whose
    // defaults do nothing.
    val request = ImageRequest.Builder(this)
        .data(data)
        .target(object : Target {

            override fun onStart(placeholder: Drawable?) {
                onStart.invoke(placeholder)
            }

            override fun onError(errorDrawable: Drawable?) {
                onError.invoke(errorDrawable)
            }

            override fun onSuccess(result: Drawable) {
                onSuccess.invoke(result)
            }
        })
    // Runs after data and target are set, so the caller's block can override either before the
    // request is enqueued.
    request.builder()
    imageLoader.enqueue(request.build())
}

@SuppressLint("CheckResult")
fun ImageView.loadUrl(url: String, placeholder: Drawable? = null, error: Drawable? = null) {

    viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
        override fun onPreDraw(): Boolean {
            // Removed at once so the load happens a single time rather than on every frame.
            viewTreeObserver.removeOnPreDrawListener(this)

            // The measured width goes into the parameter text, e.g. 300 px gives
            // "imageMogr2/thumbnail/300x".
            val newUrl = UriUtil.replaceQueryParam(
                url,
                "imageMogr2/thumbnail/" + measuredWidth + "x",
                ""
            )
            // Uses the cached loader from CoilLoader, not the default Coil loader that
            // imageDownload falls back to.
            CoilLoader.newImageLoader(context)
                .enqueue(ImageRequest.Builder(context)
                    .data(newUrl)
                    .target(this@loadUrl)
                    .crossfade(true)
                    .placeholder(placeholder)
                    .error(error).build())

            // true lets the current draw pass go ahead.
            return true
        }
    })

}

@SuppressLint("CheckResult")
fun ImageView.loadRoundedCorners(
    url: String,
    topLeft: Float,
    topRight: Float,
    bottomLeft: Float,
    bottomRight: Float,
    placeholder: Drawable? = null,
    error: Drawable? = null
) {
    viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
        override fun onPreDraw(): Boolean {
            viewTreeObserver.removeOnPreDrawListener(this)

            val newUrl = UriUtil.replaceQueryParam(
                url,
                "imageMogr2/thumbnail/" + measuredWidth + "x",
                ""
            )
            // Same load as loadUrl plus Coil's RoundedCornersTransformation with a separate radius
            // per corner.
            CoilLoader.newImageLoader(context)
                .enqueue(ImageRequest.Builder(context)
                    .data(newUrl)
                    .target(this@loadRoundedCorners)
                    .crossfade(true)
                    .placeholder(placeholder)
                    .error(error)
                    .transformations(coil.transform.RoundedCornersTransformation(topLeft, topRight, bottomLeft, bottomRight))
                    .build())

            return true
        }
    })
}


@SuppressLint("CheckResult")
fun ImageView.loadRoundedCorners(
    url: String,
    radius: Float,
    placeholder: Drawable? = null,
    error: Drawable? = null
) {
    // Applies one radius to all four corners.
    loadRoundedCorners(url, radius, radius, radius, radius, placeholder, error)
}
