/*
 * Turns the web view's browser-chrome events into calls on a WebViewHost given at construction.
 * Load progress drives the host's progress bar and its onLoading and onPageFinish hooks, and page
 * titles go to its title view. Full-screen video views are put into and taken out of its
 * container, and file chooser requests are handed to it. The host's views are fetched afresh on
 * every event, and each one is skipped when null. onShowCustomView keeps the callback that
 * onHideCustomView later notifies and clears.
 */
package app.community.view;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.Utils;

import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;

public class CustomWebChromeClient extends WebChromeClient {
    /**
     * Set only when onShowCustomView finds a container. It is cleared after notifying, so a
     * repeated hide does not notify twice.
     */
    public IX5WebChromeClient.CustomViewCallback customViewCallback ;

    public WebViewHost host;
    public CustomWebChromeClient(@NonNull WebViewHost host) {
        super();
        this.host = host;
    }

    @Override
    public Bitmap getDefaultVideoPoster() {
        // Prefers the engine's own poster and falls back to decoding R.drawable.defaultbg from the
        // app's resources; if either step throws, null is returned.
        Bitmap myVideo = null;
        try {
            myVideo = super.getDefaultVideoPoster();
            if (null == myVideo) {
                myVideo = BitmapFactory.decodeResource(Utils.getApp().getResources(), R.drawable.defaultbg);
            }

        } catch (Exception e) {
            myVideo = null;
        }

        return myVideo;
    }


    @Override
    public void onHideCustomView() {
        if (customViewCallback != null) {
            customViewCallback.onCustomViewHidden();
            customViewCallback = null;
        }

        // The callback above is notified even when the host has no container.
        ViewGroup fullScreenContainer = host.fullScreenContainer();
        if (fullScreenContainer == null) {
            return;
        }
        fullScreenContainer.setVisibility(View.GONE);
        fullScreenContainer.removeAllViews();
    }

    @Override
    public void onProgressChanged(WebView webView, int progress) {
        ProgressBar progressBar = host.progressBar();
        // Three bands: 0 hides the bar, 1 to 95 counts as loading, and anything else, such as 96
        // or 100, counts as finished, so each report above 95 calls onPageFinish.
        if (progress == 0) {
            if (progressBar != null) {
                progressBar.setVisibility(View.GONE);
            }

        } else if (progress > 0 && progress <= 95) {
            host.onLoading();

            if( progressBar != null) {
                if (progressBar.getVisibility() == View.GONE) {
                    progressBar.setVisibility(View.VISIBLE);
                }
                progressBar.setProgress(progress);
            }

        } else {
            host.onPageFinish();
            if( progressBar != null) {
                progressBar.setProgress(progress);
                progressBar.setVisibility(View.GONE);
            }
        }
    }


    @Override
    public void onReceivedTitle(WebView webView, String title) {
        super.onReceivedTitle(webView, title);

        if (host.titleTextView() != null) {
            host.titleTextView().setText(title);
        }
    }

    @Override
    public void onShowCustomView(View view, IX5WebChromeClient.CustomViewCallback customViewCallback) {
        ViewGroup fullScreenContainer = host.fullScreenContainer();
        // Without a container the view is not shown and the callback is not stored, so a later
        // hide has nothing to notify.
        if (fullScreenContainer == null) {
            return;
        }

        fullScreenContainer.setVisibility(View.VISIBLE);
        fullScreenContainer.addView(view);
        this.customViewCallback = customViewCallback;
    }

    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
        host.onShowFileChooser(webView, filePathCallback, fileChooserParams);

        // True is returned whatever the host's own boolean result is; that result is discarded.
        return true;
    }

    @Override
    public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
        host.openFileChooser(uploadMsg, acceptType, capture);
    }


}
