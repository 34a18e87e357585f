/*
 * Holds the views of a hot-column discovery section: a RelativeLayout container, a RecyclerView,
 * and title and subtitle texts. The constructor gives ViewDataBinding its setup values and then
 * stores each view in a final field, and its parameter order puts titleText before subtitleText.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class HotColumnDiscoveryBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  public HotColumnDiscoveryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout container, RecyclerView recyclerView, TextView titleText,
      TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }
}
