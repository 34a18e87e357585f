/*
 * Abstract binding for a screen with a RecyclerView thread list and an empty-state text.
 * mFollowThread is the bindable slot for a FollowThreadListEntity. The constructor leaves it null
 * and stores only the two views.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.dratero.forum.data.entity.FollowThreadListEntity;

public abstract class FollowThreadBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView threadList;

  @Bindable
  public FollowThreadListEntity mFollowThread;

  @NonNull
  public final TextView emptyText;

  public FollowThreadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView threadList, TextView emptyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.threadList = threadList;
    this.emptyText = emptyText;
  }
}
