package cn.dratero.base.util

import android.content.Context
import android.os.Build
import image.loader.b_2
import image.loader.e
import l2.i_2
import l2.j_2

class CoilLoader {
    companion object {
        private var imageLoader: e? = null
        /**
         * Builds the loader once and returns that same instance on every later call, whatever
         * context is passed.
         */
        fun newImageLoader(context: Context): e {
            return imageLoader ?: e.a_2(context).e(b_2.a_2().apply {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    a(j_2(context))
                } else {
                    a(i_2())
                }
            }.d()).b().also { imageLoader = it }
        }
    }
}
