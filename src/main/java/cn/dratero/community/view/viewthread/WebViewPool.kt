/*
 * Keeps preconfigured DWebView instances in a list behind a lazily created singleton.
 * obtainWebView goes through getInstance to acquire. When the list is empty, acquire creates a
 * view wrapped in a MutableContextWrapper. It then takes the last view, points its base context at
 * the caller's context and clears its history. release routes to releaseAll, which tears down
 * whatever views the list still holds.
 */
package cn.dratero.community.view.viewthread

import android.annotation.SuppressLint
import android.content.Context
import android.content.MutableContextWrapper
import android.graphics.Color
import android.view.View
import android.webkit.WebView
import com.blankj.utilcode.util.AppUtils
import cn.dratero.webview.DWebView
import com.just.agentweb.AgentWebConfig
import com.tencent.smtt.sdk.CookieManager
import com.tencent.smtt.sdk.WebSettings

@SuppressLint("SetJavaScriptEnabled")
class WebViewPool {
    /**
     * Shared by acquire and releaseAll; acquire takes from the end, so the list is used as a
     * stack.
     */
    val webViews = mutableListOf<DWebView>()

    fun createWebView(context: Context): DWebView {
        // This switch is process-wide and has to be set before any WebView is created, which is
        // why it runs on every creation.
        WebView.enableSlowWholeDocumentDraw()
        return DWebView(context).apply webView@{
            setBackgroundColor(Color.TRANSPARENT)
            view.setBackgroundColor(Color.TRANSPARENT)
            overScrollMode = View.OVER_SCROLL_NEVER
            view.overScrollMode = View.OVER_SCROLL_NEVER
            settings.apply {
                // 兼容模式：允许图片等被动混合内容，阻止脚本等主动混合内容
                mixedContentMode = 2
                layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
                textZoom = 100
                allowFileAccess = true

                setSupportZoom(true)
                builtInZoomControls = false
                useWideViewPort = true
                setSupportMultipleWindows(false)
                // 缩放至屏幕的大小
                loadWithOverviewMode = true
                // 设置AppCache缓存是否开启
                setAppCacheEnabled(true)
                databaseEnabled = true
                // 设置存储是否开启
                domStorageEnabled = true
                // JavaSript功能是否开启
                javaScriptEnabled = true
                // 获取地理位置权限
                setGeolocationEnabled(true)
                blockNetworkImage = false
                setNeedInitialFocus(true)
                // 是否启用地理定位功能
                setGeolocationEnabled(true)
                // 设置AppCache最大容量
                setAppCacheMaxSize(1024 * 1024 * 256)
                javaScriptCanOpenWindowsAutomatically = true

                // 获取地理位置路径
                val cachePath = AgentWebConfig.getCachePath(context)
                setGeolocationDatabasePath(cachePath)
                // 数据库缓存路径
                setDatabasePath(cachePath)
                // 缓存文件路径
                setAppCachePath(cachePath)

                // 设置支持Plugin
                pluginState = WebSettings.PluginState.ON_DEMAND


                // =======UA 设置=========
                val tbsExtra =
                    " Colgapp/${AppUtils.getAppVersionName()}"
                // The default user agent is read first and the suffix appended, so version name
                // 1.2.0 yields "<default UA> Colgapp/1.2.0".
                val ua = userAgentString
                setUserAgent("$ua$tbsExtra")

                // 设置是否接收第三方 Cookie
                CookieManager.getInstance().setAcceptThirdPartyCookies(this@webView, true)
            }

            // When settingsExtension is null, the content cache and the 15-page cache capacity are
            // not applied.
            settingsExtension?.run {
                setContentCacheEnable(true)
                setPageCacheCapacity(15)
            }
        }
    }


    /**
     * Child views are removed before destroy, and any exception is caught and printed, so the call
     * does not throw to its caller.
     */
    fun releaseAll() {
        try {
            for (value in webViews) {
                value.run {
                    removeAllViews()
                    destroy()
                }
                webViews.remove(value)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun acquire(context: Context): DWebView {
        if (webViews.isEmpty()) {
            // The view is created around a MutableContextWrapper so that the cast in the next step
            // succeeds; the freshly made view is then taken straight back out.
            webViews += createWebView(MutableContextWrapper(context))
        }

        return webViews.removeLast().also {
            (it.context as MutableContextWrapper).apply { baseContext = context }
            it.clearHistory()
            // 恢复 JS 定时器（对所有 WebView 全局生效）
            it.resumeTimers()
        }
    }

    companion object {
        /**
         * Volatile lets the unlocked read in getInstance see a fully constructed pool.
         */
        @Volatile
        private var instance: WebViewPool? = null

        fun release() {
            getInstance().releaseAll()
        }

        fun obtainWebView(context: Context): DWebView {
            return getInstance().acquire(context)
        }

        /**
         * Double-checked locking: the fast path reads instance without a lock, and the recheck
         * inside synchronized ensures that only one pool is ever created.
         */
        fun getInstance(): WebViewPool {
            var pool = instance
            if (null == pool) {
                synchronized(this) {
                    pool = instance
                    if (pool == null) {
                        instance = WebViewPool()
                        return instance!!
                    }
                }
            }
            return pool!!
        }
    }
}
