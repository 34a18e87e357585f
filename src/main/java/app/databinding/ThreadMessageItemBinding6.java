/*
 * Gives typed access to a SimpleDraweeView avatar in a thread-message item and declares a bindable
 * ThreadMessageEntity in mMessage, which this class never assigns; the constructor stores the
 * avatar after the base setup.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.dratero.forum.data.entity.ThreadMessageEntity;

import com.facebook.drawee.view.SimpleDraweeView;

public abstract class ThreadMessageItemBinding6 extends ViewDataBinding {
  @NonNull
  public final SimpleDraweeView avatar;

  @Bindable
  public ThreadMessageEntity mMessage;

  public ThreadMessageItemBinding6(Object _bindingComponent, View _root, int _localFieldCount,
      SimpleDraweeView avatar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
  }
}
