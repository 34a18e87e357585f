/*
 * Declares no view fields, only a bindable tag bean that a subclass binds into its layout.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.dratero.basekt.data.entity.TagBean;

public abstract class TagBinding extends ViewDataBinding {
  @Bindable
  public TagBean tag;

  public TagBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
