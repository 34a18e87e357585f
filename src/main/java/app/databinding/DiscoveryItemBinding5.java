/*
 * Keeps one SimpleDraweeView and a bindable DiscoveryEntityItem. The constructor stores the view
 * and hands the binding component, root and local field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.dratero.forum.data.entity.DiscoveryEntityItem;

import com.facebook.drawee.view.SimpleDraweeView;

public abstract class DiscoveryItemBinding5 extends ViewDataBinding {
  @NonNull
  public final SimpleDraweeView avatarView;

  /**
   * Starts null; nothing in this class assigns it.
   */
  @Bindable
  public DiscoveryEntityItem entity;

  public DiscoveryItemBinding5(Object _bindingComponent, View _root, int _localFieldCount,
      SimpleDraweeView avatarView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarView = avatarView;
  }
}
