/*
 * Keeps a FollowView, an ImageView and a bindable FollowRecommendEntity. Both views are stored
 * once by the constructor, which passes the remaining arguments to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.dratero.forum.data.entity.FollowRecommendEntity;
import cn.dratero.forum.presentation.view.FollowView;

public abstract class FollowRecommendBinding2 extends ViewDataBinding {
  @NonNull
  public final FollowView followView;

  @NonNull
  public final ImageView imageView;

  /**
   * Starts null; nothing in this class assigns it.
   */
  @Bindable
  public FollowRecommendEntity entity;

  public FollowRecommendBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      FollowView followView, ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.followView = followView;
    this.imageView = imageView;
  }
}
