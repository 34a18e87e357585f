/*
 * Abstract binding whose only exposed view is a RecyclerView list. The constructor forwards the
 * component, root and local field count to ViewDataBinding and keeps the list in a final field.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerOnlyBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView listView;

  public RecyclerOnlyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView listView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listView = listView;
  }
}
