/*
 * Abstract binding for a thread message row. It holds final references to name, time and content
 * texts and a body layout, plus a bindable message entity that starts null.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.dratero.forum.data.entity.ThreadMessageEntity;

public abstract class ThreadMessageItemBinding9 extends ViewDataBinding {
  @NonNull
  public final TextView nameText;

  @NonNull
  public final LinearLayout bodyLayout;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView contentText;

  @Bindable
  public ThreadMessageEntity mMessage;

  /**
   * Three TextView parameters share a type, so the name, time and content arguments must follow
   * this order or the wrong views get stored without any error.
   */
  public ThreadMessageItemBinding9(Object _bindingComponent, View _root, int _localFieldCount,
      TextView nameText, LinearLayout bodyLayout, TextView timeText, TextView contentText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameText = nameText;
    this.bodyLayout = bodyLayout;
    this.timeText = timeText;
    this.contentText = contentText;
  }
}
