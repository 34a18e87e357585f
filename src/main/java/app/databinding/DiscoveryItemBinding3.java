/*
 * Abstract binding for one discovery list item, keeping the image, title, tip and tag count views
 * and declaring the bindable mDiscoveryItem that a subclass reads when it fills them.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.dratero.forum.data.entity.DiscoveryEntityItem;

public abstract class DiscoveryItemBinding3 extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView tagCount;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView titleTip;

  /**
   * Starts null, and this class never assigns it itself.
   */
  @Bindable
  public DiscoveryEntityItem mDiscoveryItem;

  public DiscoveryItemBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, TextView tagCount, TextView title, TextView titleTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.tagCount = tagCount;
    this.title = title;
    this.titleTip = titleTip;
  }
}
