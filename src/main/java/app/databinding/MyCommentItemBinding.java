/*
 * Abstract binding for one entry in a comment list: title, time and count views, a footer layout,
 * and the bindable mCommentsEntity a subclass fills them from.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.dratero.forum.data.entity.MyCommentsEntity;

public abstract class MyCommentItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView time;

  @NonNull
  public final TextView count;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final TextView title;

  @Bindable
  public MyCommentsEntity mCommentsEntity;

  /**
   * Subclasses must keep this order; time and count are both TextViews and would swap unnoticed.
   */
  public MyCommentItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout footerLayout, TextView title, TextView time, TextView count) {
    super(_bindingComponent, _root, _localFieldCount);
    this.footerLayout = footerLayout;
    this.title = title;
    this.time = time;
    this.count = count;
  }
}
