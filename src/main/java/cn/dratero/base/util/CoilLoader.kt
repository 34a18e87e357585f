/*
 * Lazily builds one Coil ImageLoader, caches it in the companion and returns it on later calls,
 * ignoring their context; loadUrl and loadRoundedCorners enqueue their requests on it.
 */
package cn.dratero.base.util

import android.content.Context
import android.os.Build
import coil.ComponentRegistry
import coil.ImageLoader
import coil.decode.GifDecoder
import coil.decode.ImageDecoderDecoder

class CoilLoader {
    companion object {
        private var imageLoader: ImageLoader? = null
        fun newImageLoader(context: Context): ImageLoader {
            return imageLoader ?: ImageLoader.Builder(context).componentRegistry(ComponentRegistry.Builder().apply {
                // ImageDecoderDecoder needs API 28; older devices get GifDecoder instead.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    add(ImageDecoderDecoder(context))
                } else {
                    add(GifDecoder())
                }
            }.build()).build().also { imageLoader = it }
        }
    }
}
