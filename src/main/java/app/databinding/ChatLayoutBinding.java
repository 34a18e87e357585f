/*
 * Gives typed access to a chat screen's views: a bottom bar with an input box and send, emoji and
 * image buttons, a message list inside a SmartRefreshLayout, and an empty-state text. The
 * constructor hands the binding setup to ViewDataBinding and then stores each view once, and the
 * ChatVM variable is held in mViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.dratero.mine.ui.ChatVM;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ChatLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomBar;

  @NonNull
  public final Button sendButton;

  @NonNull
  public final EditText inputEdit;

  @NonNull
  public final ImageView emojiButton;

  @NonNull
  public final ImageView imageButton;

  @NonNull
  public final RecyclerView messageList;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @Bindable
  public ChatVM mViewModel;

  /**
   * The parameters come in a different order from the field declarations and each is assigned by
   * name below, so a subclass must pass views in this parameter order, not the field order.
   */
  public ChatLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button sendButton, EditText inputEdit, ImageView emojiButton, ImageView imageButton,
      LinearLayout bottomBar, RecyclerView messageList, SmartRefreshLayout refreshLayout,
      TextView emptyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sendButton = sendButton;
    this.inputEdit = inputEdit;
    this.emojiButton = emojiButton;
    this.imageButton = imageButton;
    this.bottomBar = bottomBar;
    this.messageList = messageList;
    this.refreshLayout = refreshLayout;
    this.emptyText = emptyText;
  }
}
