/*
 * Abstract binding for one discovery list item: it holds final references to the cover image,
 * title, tag list and container, plus a bindable entity field.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.dratero.forum.data.entity.DiscoveryEntity;

public abstract class DiscoveryItemBinding9 extends ViewDataBinding {
  @NonNull
  public final RecyclerView tagList;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final LinearLayout container;

  /**
   * Bindable entity for this row; it starts null, and assigning the field directly does not
   * request a rebind.
   */
  @Bindable
  public DiscoveryEntity mItem;

  @NonNull
  public final TextView titleText;

  public DiscoveryItemBinding9(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView tagList, ImageView coverImage, LinearLayout container, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tagList = tagList;
    this.coverImage = coverImage;
    this.container = container;
    this.titleText = titleText;
  }
}
