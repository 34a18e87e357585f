/*
 * Abstract base that stores only the RecyclerView in its constructor; the bindable sortViewModel,
 * typed as ForumTagFragment2, and tagViewModel stay null until something assigns them.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.dratero.forum.presentation.viewmodel.community.ForumTagViewModel;
import forum.ui.ForumTagFragment2;

 public abstract class ForumTagBinding5 extends ViewDataBinding {
   @Bindable
   public ForumTagFragment2 sortViewModel;
   @Bindable
   public ForumTagViewModel tagViewModel;
   @NonNull
   public final RecyclerView recyclerView;

  public ForumTagBinding5(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }
}
