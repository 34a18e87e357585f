/*
 * Abstract binding for a thread message item holding a container LinearLayout, a content TextView
 * and a footer LinearLayout, with a bindable ThreadMessageEntity slot, mMessage. The constructor
 * leaves mMessage null. Container and footer share a type, so their argument order matters.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.dratero.forum.data.entity.ThreadMessageEntity;

public abstract class ThreadMessageBinding11 extends ViewDataBinding {
  @Bindable
  public ThreadMessageEntity mMessage;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final LinearLayout footer;

  public ThreadMessageBinding11(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, TextView contentText, LinearLayout footer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.contentText = contentText;
    this.footer = footer;
  }
}
