/*
 * Abstract binding for a follow-suggestion entry holding an avatar, a name inside nameLayout, a
 * FollowView and a nested RecyclerView, plus the bindable mFollowInterestedItem a subclass takes
 * its data from.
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

import cn.dratero.forum.data.entity.FollowInterestedEntity;
import cn.dratero.forum.presentation.view.FollowView;

public abstract class FollowInterestedBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatar;

  @NonNull
  public final FollowView followView;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final LinearLayout nameLayout;

  @NonNull
  public final TextView name;

  @Bindable
  public FollowInterestedEntity mFollowInterestedItem;

  /**
   * Views are taken in a different order from the fields; a subclass has to pass followView first
   * and name last.
   */
  public FollowInterestedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FollowView followView, ImageView avatar, LinearLayout nameLayout, RecyclerView list,
      TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.followView = followView;
    this.avatar = avatar;
    this.nameLayout = nameLayout;
    this.list = list;
    this.name = name;
  }
}
