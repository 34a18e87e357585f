/*
 * Holds a title, an icon, a container and a RecyclerView of one layout as final fields set once by
 * the constructor. It declares no bindable variables, so a subclass only wires these views into
 * its binding passes.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ContentListBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleView;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final RecyclerView listView;

  public ContentListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleView, ImageView iconView, LinearLayout containerLayout,
      RecyclerView listView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.iconView = iconView;
    this.containerLayout = containerLayout;
    this.listView = listView;
  }
}
