/*
 * Keeps five views, a FollowView, an ImageView, a LinearLayout, a RecyclerView and a TextView,
 * stored once by the constructor in argument order. It also declares one bindable variable, a
 * RecommendFollowListEntity; the binding component, root and local field count go to
 * ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.dratero.forum.data.entity.RecommendFollowListEntity;
import cn.dratero.forum.presentation.view.FollowView;

public abstract class RecommendFollowListBinding extends ViewDataBinding {
  @NonNull
  public final FollowView followView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textView;

  /**
   * Starts null; nothing in this class assigns it.
   */
  @Bindable
  public RecommendFollowListEntity recommendList;

  public RecommendFollowListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FollowView followView, ImageView imageView, LinearLayout linearLayout,
      RecyclerView recyclerView, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.followView = followView;
    this.imageView = imageView;
    this.linearLayout = linearLayout;
    this.recyclerView = recyclerView;
    this.textView = textView;
  }
}
