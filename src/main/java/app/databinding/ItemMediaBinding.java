/*
 * Holds typed references to an image, its container and a caption for one media item layout; a
 * subclass supplies the views through the constructor, and each final field is assigned exactly
 * once, with no bindable variables declared.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemMediaBinding extends ViewDataBinding {

  @NonNull
  public final ImageView mediaImage;

  @NonNull
  public final RelativeLayout mediaContainer;

  @NonNull
  public final TextView mediaCaption;

  public ItemMediaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView mediaImage, RelativeLayout mediaContainer, TextView mediaCaption) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mediaImage = mediaImage;
    this.mediaContainer = mediaContainer;
    this.mediaCaption = mediaCaption;
  }
}
