/*
 * Lets CustomWebChromeClient reach a screen's progress bar, title view and full-screen container,
 * and report loading, finish and file chooser events. The view getters may return null, which that
 * client tolerates.
 */
package app.community.view;

import android.net.Uri;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;

public interface WebViewHost {
    ProgressBar progressBar();
    TextView titleTextView();
    ViewGroup fullScreenContainer();
    void onLoading();
    void onPageFinish();
    void onPageError();


    void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture);
    boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams);



}
