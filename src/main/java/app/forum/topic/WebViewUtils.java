/*
 * Reloads the WebView's current page with its authorid query parameter replaced, either by a given
 * author id or by an empty value. If the URL cannot be rewritten or loaded, the stack trace is
 * printed and the page stays as it is.
 */
package app.forum.topic;

import cn.dratero.base.util.UriUtil;

import com.tencent.smtt.sdk.WebView;

public class WebViewUtils {

    public static void clearAuthorFilter(WebView webView) {
        try {
            String filtered = UriUtil.replaceQueryParam(webView.getUrl(), "authorid", "");
            webView.loadUrl(filtered);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void filterByAuthor(WebView webView, String authorId) {
        try {
            String filtered = UriUtil.replaceQueryParam(webView.getUrl(), "authorid", authorId);
            webView.loadUrl(filtered);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
