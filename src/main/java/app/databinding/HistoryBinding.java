/*
 * Abstract base that keeps a RecyclerView and the binding of an included title bar, set once in
 * the constructor after the base setup, plus a bindable historyViewModel that stays null until
 * assigned.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.dratero.mine.view.HistoryVM;

 public abstract class HistoryBinding extends ViewDataBinding {
   @Bindable
   public HistoryVM historyViewModel;
   @NonNull
   public final RecyclerView recyclerView;
   @NonNull
   public final TitleBarBinding toolbarBinding;

  public HistoryBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, TitleBarBinding toolbarBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.toolbarBinding = toolbarBinding;
  }
}
