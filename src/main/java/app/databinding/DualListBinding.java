/*
 * Holds two recycler views from one layout, passed once to the constructor and kept in final
 * fields, while the base class receives the binding component, root and local field count
 * unchanged.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DualListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView firstRecyclerView;

  @NonNull
  public final RecyclerView secondRecyclerView;

  public DualListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView firstRecyclerView, RecyclerView secondRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstRecyclerView = firstRecyclerView;
    this.secondRecyclerView = secondRecyclerView;
  }
}
