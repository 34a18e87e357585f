/*
 * Abstract binding pairing a PageIndicatorView with a NestedRecyclerView item list. The
 * constructor forwards the component, root and local field count to ViewDataBinding and stores
 * both views for callers and subclasses.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import cn.dratero.base.ui.recyclerview.NestedRecyclerView;

import com.rd.PageIndicatorView;

public abstract class PageIndicatorBinding2 extends ViewDataBinding {
  @NonNull
  public final PageIndicatorView pageIndicator;

  @NonNull
  public final NestedRecyclerView itemList;

  public PageIndicatorBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      PageIndicatorView pageIndicator, NestedRecyclerView itemList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pageIndicator = pageIndicator;
    this.itemList = itemList;
  }
}
