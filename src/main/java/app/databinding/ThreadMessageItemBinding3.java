/*
 * Exposes an author text view and a content text view, fixed at construction, plus a bindable
 * ThreadMessageEntity slot that nothing in this class assigns.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.dratero.forum.data.entity.ThreadMessageEntity;

public abstract class ThreadMessageItemBinding3 extends ViewDataBinding {
  @NonNull
  public final TextView authorText;

  @NonNull
  public final TextView contentText;

  /**
   * Stays null until assigned from outside this class; no setter is declared here.
   */
  @Bindable
  public ThreadMessageEntity mThreadMessage;

  public ThreadMessageItemBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      TextView authorText, TextView contentText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.authorText = authorText;
    this.contentText = contentText;
  }
}
