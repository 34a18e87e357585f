/*
 * Holds references to a button, a progress bar, a status text and the linear layout around the
 * progress views of one layout, so callers reach them as fields. The constructor passes the
 * binding setup to ViewDataBinding first and then stores each view once in a final field.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonProgressBinding2 extends ViewDataBinding {
  @NonNull
  public final Button actionButton;

  @NonNull
  public final LinearLayout layoutProgress;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView statusText;

  public ButtonProgressBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      Button actionButton, LinearLayout layoutProgress, ProgressBar progressBar,
      TextView statusText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.layoutProgress = layoutProgress;
    this.progressBar = progressBar;
    this.statusText = statusText;
  }
}
