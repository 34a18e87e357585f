/*
 * Abstract binding for a stats row with comment and like counts and their icons, the comment parts
 * grouped in commentLayout; it declares no bindable variables.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemStatsBinding extends ViewDataBinding {
  @NonNull
  public final TextView commentCount;

  @NonNull
  public final ImageView commentImage;

  @NonNull
  public final RelativeLayout commentLayout;

  @NonNull
  public final TextView likeCount;

  @NonNull
  public final ImageView likeImage;

  /**
   * The order is icons, then commentLayout, then counts; a subclass must keep it, as the two
   * ImageViews and two TextViews would swap silently.
   */
  public ItemStatsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView commentImage, ImageView likeImage, RelativeLayout commentLayout,
      TextView commentCount, TextView likeCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commentImage = commentImage;
    this.likeImage = likeImage;
    this.commentLayout = commentLayout;
    this.commentCount = commentCount;
    this.likeCount = likeCount;
  }
}
