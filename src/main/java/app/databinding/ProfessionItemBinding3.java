/*
 * Abstract binding for one profession row that keeps only its top and bottom line views and the
 * bindable mProfession a subclass fills the row from.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.dratero.forum.data.entity.ProfessionEntity;

public abstract class ProfessionItemBinding3 extends ViewDataBinding {
  @NonNull
  public final View bottomLine;

  @NonNull
  public final View topLine;

  @Bindable
  public ProfessionEntity mProfession;

  /**
   * Both arguments are plain Views; swapping them would flip the two lines.
   */
  public ProfessionItemBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomLine, View topLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLine = bottomLine;
    this.topLine = topLine;
  }
}
