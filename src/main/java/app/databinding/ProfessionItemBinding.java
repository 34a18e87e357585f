/*
 * Exposes an icon view and a name text view, fixed at construction, plus a bindable
 * ProfessionEntity slot that nothing in this class assigns.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.dratero.forum.data.entity.ProfessionEntity;

public abstract class ProfessionItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView nameText;

  @Bindable
  public ProfessionEntity mProfession;

  /**
   * Calls the ViewDataBinding constructor first, then stores the two views.
   */
  public ProfessionItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconImage, TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.nameText = nameText;
  }
}
