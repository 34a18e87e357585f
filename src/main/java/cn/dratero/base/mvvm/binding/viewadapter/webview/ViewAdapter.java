/*
 * Renders an HTML string bound to the render attribute into a WebView as UTF-8 text/html, with no
 * base URL.
 */
package cn.dratero.base.mvvm.binding.viewadapter.webview;

import android.text.TextUtils;
import android.webkit.WebView;

import androidx.databinding.BindingAdapter;

public class ViewAdapter {
    @BindingAdapter("render")
    public static void loadHtml(WebView webView, String html) {
        // Null or empty html leaves the current page as it is.
        if (!TextUtils.isEmpty(html)) {
            webView.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null);
        }
    }
}
