/*
 * Abstract binding for a system message row. It holds a title text view fixed at construction and
 * a bindable message entity that starts null and is assigned later.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.dratero.forum.data.entity.SystemMessageEntity;

public abstract class SystemMessageItemBinding extends ViewDataBinding {
  @Bindable
  public SystemMessageEntity mMessage;

  @NonNull
  public final TextView titleText;

  public SystemMessageItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
  }
}
