/*
 * Holds a back icon, an overlay typed as a plain View and a DWebView, alongside the included
 * toolbar binding. All four are set once by the constructor and cannot be reassigned.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import cn.dratero.webview.DWebView;

/**
 * Holds the web view screen. The toolbar comes from an included layout, held as an
 * TitleBarBinding.
 */
public abstract class WebViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final TitleBarBinding toolbarInclude;

  @NonNull
  public final View overlay;

  @NonNull
  public final DWebView webView;

  public WebViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backIcon, TitleBarBinding toolbarInclude, View overlay, DWebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIcon = backIcon;
    this.toolbarInclude = toolbarInclude;
    this.overlay = overlay;
    this.webView = webView;
  }
}
