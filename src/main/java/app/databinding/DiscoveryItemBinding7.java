/*
 * Gives typed access to the one title TextView of a discovery list item and declares a bindable
 * DiscoveryEntityItem in mItem, which this class never assigns; the constructor stores the view
 * after the base setup.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.dratero.forum.data.entity.DiscoveryEntityItem;

public abstract class DiscoveryItemBinding7 extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @Bindable
  public DiscoveryEntityItem mItem;

  public DiscoveryItemBinding7(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
  }
}
