/*
 * Holds the views of a loading screen so code can switch between them by visibility or content: a
 * status bar, a photo view, a retry button, the content layout, a loading animation and separate
 * empty, error, network-error and no-data layouts.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import cn.dratero.base.ui.ColgLoadingAnimView;
import com.github.chrisbanes.photoview.PhotoView;

public abstract class ActivityLoadingBinding extends ViewDataBinding {

	@NonNull
	public final View statusBar;

	@NonNull
	public final PhotoView photoView;

	@NonNull
	public final Button retryButton;

	@NonNull
	public final LinearLayout contentLayout;

	@NonNull
	public final RelativeLayout emptyLayout;

	@NonNull
	public final ColgLoadingAnimView loadingView;

	@NonNull
	public final RelativeLayout errorLayout;

	@NonNull
	public final RelativeLayout netErrorLayout;

	@NonNull
	public final RelativeLayout noDataLayout;

	public ActivityLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
									 View statusBar, PhotoView photoView, Button retryButton, LinearLayout contentLayout, RelativeLayout emptyLayout, ColgLoadingAnimView loadingView, RelativeLayout errorLayout, RelativeLayout netErrorLayout, RelativeLayout noDataLayout) {
		super(_bindingComponent, _root, _localFieldCount);
		this.statusBar = statusBar;
		this.photoView = photoView;
		this.retryButton = retryButton;
		this.contentLayout = contentLayout;
		this.emptyLayout = emptyLayout;
		this.loadingView = loadingView;
		this.errorLayout = errorLayout;
		this.netErrorLayout = netErrorLayout;
		this.noDataLayout = noDataLayout;
	}
}
