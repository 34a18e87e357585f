/*
 * Keeps one process-wide coil ImageLoader, which is created on first request.
 */
package image.loader

import android.content.Context
import coil.ImageLoader
import coil.ImageLoaderFactory

object ImageLoaderSingleton {
    private var imageLoader: ImageLoader? = null
    private var factory: ImageLoaderFactory? = null

    /**
     * Returns the cached loader without taking a lock and calls the synchronized initImageLoader
     * only when none exists yet.
     */
    @JvmStatic
    fun getImageLoader(context: Context): ImageLoader = imageLoader ?: initImageLoader(context)

    @Synchronized
    fun initImageLoader(context: Context): ImageLoader {
        // The cache is checked again under the lock, so callers that both missed it in
        // getImageLoader still share one loader.
        return imageLoader ?: run {
            // Factory first, then the application context, then a default loader.
            val newImageLoader = factory?.newImageLoader()
                ?: context.applicationContext.let { it as? ImageLoaderFactory }?.newImageLoader()
                ?: ImageLoader(context)
            factory = null
            newImageLoader.also { imageLoader = it }
        }
    }
}
