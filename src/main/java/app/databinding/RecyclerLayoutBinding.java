/*
 * Holds a recycler view inside a list container, between header and footer views typed as plain
 * View. All are passed once to the constructor and kept final, and the layout declares no bindable
 * variables.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerLayoutBinding extends ViewDataBinding {
  @NonNull
  public final View headerView;

  @NonNull
  public final LinearLayout listContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View footerView;

  public RecyclerLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View headerView, LinearLayout listContainer, RecyclerView recyclerView, View footerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerView = headerView;
    this.listContainer = listContainer;
    this.recyclerView = recyclerView;
    this.footerView = footerView;
  }
}
