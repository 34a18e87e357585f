/*
 * Holds a RecyclerView inside a SmartRefreshLayout. Its @Bindable mViewModel slot is typed as
 * BlockedThreadFragment, so the layout's expressions read from that fragment.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.mine.BlockedThreadFragment;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentListBinding extends ViewDataBinding {

	@NonNull
	public final RecyclerView recyclerView;

	@NonNull
	public final SmartRefreshLayout refreshLayout;

	/**
	 * Not set by the constructor, so it is null until something assigns it.
	 */
	@Bindable
	public BlockedThreadFragment mViewModel;

	public FragmentListBinding(Object _bindingComponent, View _root, int _localFieldCount,
								  RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
		super(_bindingComponent, _root, _localFieldCount);
		this.recyclerView = recyclerView;
		this.refreshLayout = refreshLayout;
	}
}
