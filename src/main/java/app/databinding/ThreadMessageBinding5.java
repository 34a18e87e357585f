/*
 * Declares only a bindable ThreadMessageEntity slot with no views of its own; nothing in this
 * class assigns it.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.dratero.forum.data.entity.ThreadMessageEntity;

public abstract class ThreadMessageBinding5 extends ViewDataBinding {
  @Bindable
  public ThreadMessageEntity mThreadMessage;

  public ThreadMessageBinding5(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
