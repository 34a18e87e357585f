/*
 * Shows a thread page in a WebView under the title 功能管理, optionally moved to a post id. onCreate
 * configures the WebView and attaches JsApi so page script can call the ThreadAction methods here.
 * It then syncs cookies, and initCookies loads the URL from CookieSync's callback. WebViewHost
 * loading callbacks show or hide the backIcon loading image. QQ login stores a listener that
 * onActivityResult later passes to Tencent, and QQ logout blanks the dnf.qq.com login cookies and
 * reloads. Several share and host callbacks are empty or return null or false.
 */
package cn.dratero.forum.presentation.view

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import cn.dratero.base.util.MyImageLoader
import cn.dratero.base.util.UriUtil
import cn.dratero.community.view.viewthread.DnfCookieSetter
import cn.dratero.community.view.viewthread.ViewThreadVM
import cn.dratero.community.webview.jsbridge.JsApi
import com.tencent.smtt.sdk.CookieManager
import com.tencent.smtt.sdk.CookieSyncManager
import com.tencent.smtt.sdk.ValueCallback
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebView
import com.tencent.tauth.IUiListener
import com.tencent.tauth.Tencent
import app.community.view.CustomWebChromeClient
import app.community.view.WebSettingsHelper
import app.community.view.WebViewHost
import cookie.CookieSync
import app.databinding.WebViewBinding
import app.model.PostInfoEvent
import app.qq.QqLogin
import share.ShareHelper
import app.webview.ThreadWebViewClient

class ThreadManagerActivity : BaseVMVCActivity<WebViewBinding, ViewThreadVM>(), JsApi.ThreadAction, WebViewHost {

    override fun layoutId(): Int = R.layout.web_view

    /**
     * Set by qqOAuth and null until then, and handed to Tencent when the login result arrives.
     */
    private var loginListener: IUiListener? = null

    /**
     * 初始化webView的cookie
     */
    fun initCookies() {
        val cookieManager = CookieManager.getInstance()
        // Third-party cookies are enabled on this WebView before any page loads.
        cookieManager.setAcceptThirdPartyCookies(binding.webView, true)
        /**
         * Cookie相关
         */
        CookieSync.syncCookies { loadUrlWithPid(it) }
    }

    private fun loadUrlWithPid(isOnlyAuthor_int: Boolean) {
        val url = intent.getStringExtra("url")
        val pid = intent.getStringExtra("pid")
        // start always stores pid as non-null, but url may be null, and then nothing loads.
        if (url == null || pid == null) return

        // With pid "9", the url's pid query parameter is set to 9. With an empty pid, the url
        // loads unchanged.
        if (url.isNotBlank() && pid.isNotBlank()) {
            // 带着pid参数加载
            val result = UriUtil.replaceQueryParam(url, "pid", pid)
            binding.webView.loadUrl(result)
        }
        else {
            binding.webView.loadUrl(url)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // QQ登录的请求码
        if (requestCode == 11101) {
            // Other request codes reach only super.
            Tencent.onActivityResultData(requestCode, resultCode, data, loginListener)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // ToolBar相关
        binding.toolbarInclude.titleText.text = "功能管理"
        binding.toolbarInclude.backButton.setOnClickListener(this::onBackClick)
        // The loading image stays until onPageFinish or onPageError hides it.
        MyImageLoader.load(binding.backIcon, R.drawable.loading)

        // webView相关
        WebSettingsHelper.configure(binding.webView.context, binding.webView.settings)
        binding.webView.webChromeClient = CustomWebChromeClient(this)
        binding.webView.webViewClient = ThreadWebViewClient(this, null, viewModel)
        binding.webView.addJavascriptObject(JsApi(this, binding.webView, viewModel, null, null), "")

        // createInstance must come before getInstance.
        CookieSyncManager.createInstance(this)
        CookieSyncManager.getInstance().sync()
        initCookies()
    }

    private fun onBackClick(view: View) {
        finish()
    }

    override fun qqLogout() {
        val cookieManager = CookieManager.getInstance()
        cookieManager.setAcceptCookie(true)
        val domain = "dnf.qq.com"
        // Each call writes an empty value for one login cookie on dnf.qq.com, so the reload below
        // sends the page no QQ login.
        cookieManager.setCookie(domain, "acctype=; domain=$domain; path=/")
        cookieManager.setCookie(domain, "appid=; domain=$domain; path=/")
        cookieManager.setCookie(domain, "openid=; domain=$domain; path=/")
        cookieManager.setCookie(domain, "access_token=; domain=$domain; path=/")

        webView().reload()
    }

    override fun qqOAuth() {
        // The returned listener is kept for onActivityResult, and the DnfCookieSetter callback
        // reloads the page after login.
        loginListener = QqLogin.loginQq(this, DnfCookieSetter { reloadWebView() })
    }

    private fun reloadWebView() {
        webView().reload()
    }

    companion object {
        /**
         * 启动功能管理界面
         */
        @JvmStatic
        fun start(context: Context, tid: String?, pid: String?, url: String?) {
            val intent = Intent(context, ThreadManagerActivity::class.java)
            intent.putExtra("url", url)
            // Null tid or pid becomes "", so loadUrlWithPid's null check can only stop on a
            // missing url.
            intent.putExtra("tid", tid ?: "")
            intent.putExtra("pid", pid ?: "")
            context.startActivity(intent)
        }
    }

    override fun showShare(imgs: IntArray?, thumbUrl: String?, shareUrl: String?, pic: String?, content: String?, callback: ShareHelper.ShareCallback?) {
    }

    override fun showMoreAction(page: String?, tid: String?, pid: String?, content: String?, publishTime: String?, fid: String?, title: String?) {
    }

    override fun showMedal(medal: String?) {
    }

    override fun onPageFinish() {
        binding.backIcon.visibility = View.GONE
    }

    override fun onPostInfo(event: PostInfoEvent?) {
    }

    override fun getActivity(): FragmentActivity {
        return this
    }

    /**
     * This screen gives WebViewHost no progress bar, full-screen container or title view.
     */
    override fun progressBar(): ProgressBar? = null

    override fun fullScreenContainer(): ViewGroup? {
        return null
    }

    /**
     * Returning false means this screen does not handle file choosing.
     */
    override fun onShowFileChooser(webView: WebView?, filePathCallback: ValueCallback<Array<Uri>>?, fileChooserParams: WebChromeClient.FileChooserParams?) = false

    override fun openFileChooser(uploadMsg: ValueCallback<Uri>?, acceptType: String?, capture: String?) {
    }

    override fun titleTextView(): TextView? = null

    override fun onLoading() {
        // Shown while a page loads, and hidden again in onPageFinish and onPageError.
        binding.backIcon.visibility = View.VISIBLE
    }

    override fun onPageError() {
        binding.backIcon.visibility = View.GONE
    }

    fun webView(): WebView = binding.webView
}
