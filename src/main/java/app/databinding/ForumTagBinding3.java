/*
 * Abstract binding for a tag page that pairs a RecyclerView and a title with content and footer
 * layouts, and carries two bindables: a ForumTagFragment3 instance and a ForumTagViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.dratero.forum.presentation.viewmodel.community.ForumTagViewModel;
import forum.ui.ForumTagFragment3;

public abstract class ForumTagBinding3 extends ViewDataBinding {
  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout contentLayout;

  /**
   * Both bindables start null; a subclass reading them has to handle that until they are set.
   */
  @Bindable
  public ForumTagFragment3 mTagFragment;

  @Bindable
  public ForumTagViewModel mViewModel;

  public ForumTagBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout footerLayout, RecyclerView recycler, TextView title,
      LinearLayout contentLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.footerLayout = footerLayout;
    this.recycler = recycler;
    this.title = title;
    this.contentLayout = contentLayout;
  }
}
