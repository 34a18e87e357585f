/*
 * Holds two TextView fields and a bindable ThreadMessageEntity; the constructor stores the views
 * and passes the rest to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.dratero.forum.data.entity.ThreadMessageEntity;

public abstract class ThreadMessageBinding8 extends ViewDataBinding {
  @NonNull
  public final TextView textOne;

  @NonNull
  public final TextView textTwo;

  /**
   * Starts null; nothing in this class assigns it.
   */
  @Bindable
  public ThreadMessageEntity entity;

  public ThreadMessageBinding8(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textOne, TextView textTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textOne = textOne;
    this.textTwo = textTwo;
  }
}
