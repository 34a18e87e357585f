package app.discovery

import android.content.Context
import cn.dratero.base.util.StatusBarUtils

/**
 * 发现页布局的显示偏移
 */
object DisplayUtils {

    /**
     * The height the immersive status bar takes above the page's header, in px.
     */
    @JvmStatic
    fun getOffset(context: Context): Int = StatusBarUtils.getStatusBarHeight(context)
}
