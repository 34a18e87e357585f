/*
 * Abstract binding holding no view references, only the bindable mChartItem that a subclass binds
 * into its layout.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.dratero.forum.data.entity.HotChartEntity;

public abstract class HotChartBinding3 extends ViewDataBinding {
  @Bindable
  public HotChartEntity mChartItem;

  public HotChartBinding3(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
