/*
 * Holds one content TextView and a bindable thread message entity. Because setMessage is abstract,
 * each subclass must define how a new message is stored and rebound.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.dratero.forum.data.entity.ThreadMessageEntity;

public abstract class ThreadMessageItemBinding11 extends ViewDataBinding {
  @NonNull
  public final TextView contentView;

  @Bindable
  public ThreadMessageEntity message;

  public ThreadMessageItemBinding11(Object _bindingComponent, View _root, int _localFieldCount,
      TextView contentView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentView = contentView;
  }

  public abstract void setMessage(@Nullable ThreadMessageEntity message);
}
