/*
 * Holds the two views of a banner: a nested RecyclerView that shows the pages and a
 * PageIndicatorView for the current position.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import cn.dratero.base.ui.recyclerview.NestedRecyclerView;

import com.rd.PageIndicatorView;

public abstract class BannerBinding extends ViewDataBinding {

	@NonNull
	public final PageIndicatorView pageIndicator;

	@NonNull
	public final NestedRecyclerView bannerRecyclerView;

	/**
	 * Both views come in resolved by a subclass and are stored unchanged.
	 */
	public BannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
							PageIndicatorView pageIndicator, NestedRecyclerView bannerRecyclerView) {
		super(_bindingComponent, _root, _localFieldCount);
		this.pageIndicator = pageIndicator;
		this.bannerRecyclerView = bannerRecyclerView;
	}
}
