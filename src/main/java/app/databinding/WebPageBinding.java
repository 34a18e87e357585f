/*
 * Keeps final references to the views of a web page screen: a FrameLayout container, cover, avatar
 * and badge ImageViews, a ProgressBar, a header RelativeLayout, a title TextView and a DWebView.
 * The constructor takes eight views and stores each one in the field of the same name.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import cn.dratero.webview.DWebView;

public abstract class WebPageBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final ImageView coverImage;
    @NonNull
    public final ImageView avatarImage;
    @NonNull
    public final ImageView badgeImage;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final RelativeLayout headerLayout;
    @NonNull
    public final TextView titleText;
    /**
     * DWebView is an app web view type rather than the platform WebView, so its own API should be
     * used to load pages.
     */
    @NonNull
    public final DWebView webView;

    /**
     * Passes the base arguments to ViewDataBinding, then assigns each of the eight views in
     * parameter order.
     */
    public WebPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout container, ImageView coverImage, ImageView avatarImage, ImageView badgeImage, ProgressBar progressBar,
            RelativeLayout headerLayout, TextView titleText, DWebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.coverImage = coverImage;
        this.avatarImage = avatarImage;
        this.badgeImage = badgeImage;
        this.progressBar = progressBar;
        this.headerLayout = headerLayout;
        this.titleText = titleText;
        this.webView = webView;
    }
}
