/*
 * Abstract binding with no view references, only a bindable focus entity; the constructor just
 * forwards the framework arguments to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.dratero.forum.data.entity.RecommendFocusEntity;

public abstract class RecommendFocusItemBinding extends ViewDataBinding {
  @Bindable
  public RecommendFocusEntity mFocus;

  public RecommendFocusItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
