/*
 * Abstract binding for a recommended-focus item with one Fresco SimpleDraweeView cover and a
 * bindable RecommendFocusEntity slot, mFocus. The constructor leaves mFocus null and stores the
 * cover view.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.dratero.forum.data.entity.RecommendFocusEntity;

import com.facebook.drawee.view.SimpleDraweeView;

public abstract class RecommendFocusBinding extends ViewDataBinding {
  @Bindable
  public RecommendFocusEntity mFocus;

  @NonNull
  public final SimpleDraweeView cover;

  public RecommendFocusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SimpleDraweeView cover) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cover = cover;
  }
}
