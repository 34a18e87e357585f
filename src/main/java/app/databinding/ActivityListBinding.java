/*
 * Holds the views of a screen with a back image, a title, a pull-to-refresh container around a
 * RecyclerView, a content layout and an empty-state layout, so code can reach them as final fields
 * instead of looking them up.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.dratero.base.ui.wigets.PullRefreshLayout;

public abstract class ActivityListBinding extends ViewDataBinding {

	@NonNull
	public final ImageView backImage;

	@NonNull
	public final LinearLayout emptyLayout;

	@NonNull
	public final RecyclerView recyclerView;

	@NonNull
	public final PullRefreshLayout refreshLayout;

	@NonNull
	public final RelativeLayout contentLayout;

	@NonNull
	public final TextView titleView;

	public ActivityListBinding(Object _bindingComponent, View _root, int _localFieldCount,
								  ImageView backImage, LinearLayout emptyLayout, RecyclerView recyclerView, PullRefreshLayout refreshLayout, RelativeLayout contentLayout, TextView titleView) {
		super(_bindingComponent, _root, _localFieldCount);
		this.backImage = backImage;
		this.emptyLayout = emptyLayout;
		this.recyclerView = recyclerView;
		this.refreshLayout = refreshLayout;
		this.contentLayout = contentLayout;
		this.titleView = titleView;
	}
}
