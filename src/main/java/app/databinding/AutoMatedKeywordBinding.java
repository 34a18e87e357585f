/*
 * Holds the icon and container views of one data-binding layout as final fields, plus a bindable
 * keyword entity. Being abstract, it is used through a subclass that passes the views in and runs
 * the binding passes.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.dratero.forum.data.entity.AutoMatedKeywordEntity;

public abstract class AutoMatedKeywordBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconView;

  @NonNull
  public final LinearLayout containerLayout;

  @Bindable
  public AutoMatedKeywordEntity keyword;

  public AutoMatedKeywordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconView, LinearLayout containerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.containerLayout = containerLayout;
  }
}
