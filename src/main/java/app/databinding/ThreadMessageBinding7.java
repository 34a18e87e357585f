/*
 * Abstract binding for a thread message row: name inside nameLayout, a time view, and the bindable
 * mMessage that a subclass reads to fill them.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.dratero.forum.data.entity.ThreadMessageEntity;

public abstract class ThreadMessageBinding7 extends ViewDataBinding {
  @NonNull
  public final TextView name;

  @NonNull
  public final LinearLayout nameLayout;

  @NonNull
  public final TextView time;

  @Bindable
  public ThreadMessageEntity mMessage;

  /**
   * Keep the order name, nameLayout, time; name and time share a type and would swap unnoticed.
   */
  public ThreadMessageBinding7(Object _bindingComponent, View _root, int _localFieldCount,
      TextView name, LinearLayout nameLayout, TextView time) {
    super(_bindingComponent, _root, _localFieldCount);
    this.name = name;
    this.nameLayout = nameLayout;
    this.time = time;
  }
}
