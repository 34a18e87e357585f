/*
 * Abstract binding giving typed access to a discovery page: a header with title, tip, close view
 * and top line, a nested TitleBarBinding, and a ViewPager inside its own layout.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

/**
 * Holds plain views plus a nested TitleBarBinding in stats. It declares no bindable variables, so
 * no field here changes after construction.
 */
public abstract class DiscoverPagerBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final LinearLayout pagerLayout;

  @NonNull
  public final TitleBarBinding stats;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView titleTip;

  @NonNull
  public final View topClose;

  @NonNull
  public final View topLine;

  /**
   * Parameters arrive in a different order from the fields; a subclass must pass views in exactly
   * this sequence, since same-typed pairs such as title and titleTip or topClose and topLine would
   * swap silently if reordered.
   */
  public DiscoverPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View topClose, RelativeLayout headerLayout, LinearLayout pagerLayout, TitleBarBinding stats,
      TextView title, TextView titleTip, View topLine, ViewPager pager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topClose = topClose;
    this.headerLayout = headerLayout;
    this.pagerLayout = pagerLayout;
    this.stats = stats;
    this.title = title;
    this.titleTip = titleTip;
    this.topLine = topLine;
    this.pager = pager;
  }
}
