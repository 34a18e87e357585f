/*
 * Converts between screen units using the context's display metrics. The dp/sp conversions add 0.5
 * and return a Float, so the caller must truncate to get rounding.
 */
package cn.dratero.base.util

import android.content.Context

object MetricsUtils {
    /**
     * 获取屏幕高度
     */
    @JvmStatic
    fun getScreenHeight(context: Context): Int {
        return context.resources.displayMetrics.heightPixels
    }

    /**
     * 获取屏幕宽度
     */
    @JvmStatic
    fun getScreenWidth(context: Context): Int {
        return context.resources.displayMetrics.widthPixels
    }

    /**
     * dp转换为px
     */
    @JvmStatic
    fun dp2px(context: Context, value: Float): Float {
        // Example: density 3 and 10dp gives 30.5, which truncates to 30. With 10.4dp it gives
        // 31.7, which truncates to 31, so the truncated value is rounded to the nearest pixel.
        return context.resources.displayMetrics.density * value + 0.5f
    }

    /**
     * 获取dpi
     */
    @JvmStatic
    fun getDensityDpi(context: Context): Int {
        return context.resources.displayMetrics.densityDpi
    }

    /**
     * px转换为dp
     */
    @JvmStatic
    fun px2dp(context: Context, value: Float): Float {
        // Example: 100px at density 3 gives 33.33 + 0.5 = 33.83. The caller must truncate to get
        // 33.
        return value / context.resources.displayMetrics.density + 0.5f
    }

    /**
     * px转换为sp
     */
    @JvmStatic
    fun px2sp(context: Context, value: Float): Float {
        // Uses scaledDensity rather than density, so the result follows the user's font scale as
        // well as the screen density.
        return value / context.resources.displayMetrics.scaledDensity + 0.5f
    }

    /**
     * sp转换为px
     */
    @JvmStatic
    fun sp2px(context: Context, value: Float): Float {
        return context.resources.displayMetrics.scaledDensity * value + 0.5f
    }
}

/**
 * dp转换为px
 */
fun Context.dp2px(value: Float): Float = MetricsUtils.dp2px(this, value)
