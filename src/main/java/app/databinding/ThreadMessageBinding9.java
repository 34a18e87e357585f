/*
 * Holds one content TextView as a final field, plus a bindable thread message entity that a
 * subclass binds into that view.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.dratero.forum.data.entity.ThreadMessageEntity;

public abstract class ThreadMessageBinding9 extends ViewDataBinding {
  @NonNull
  public final TextView contentView;

  @Bindable
  public ThreadMessageEntity message;

  public ThreadMessageBinding9(Object _bindingComponent, View _root, int _localFieldCount,
      TextView contentView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentView = contentView;
  }
}
