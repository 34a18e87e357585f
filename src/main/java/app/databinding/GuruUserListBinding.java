/*
 * Abstract binding for a refreshable user list, holding the RecyclerView, its SmartRefreshLayout
 * and an empty-state view as final fields. It also carries two bindable variables, a
 * GuruUserViewModel and a GuruUserListActivity, which subclasses assign. The constructor just
 * stores the views after the ViewDataBinding setup.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.dratero.forum.presentation.view.discovery.GuruUserListActivity;
import cn.dratero.forum.presentation.viewmodel.discovery.GuruUserViewModel;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class GuruUserListBinding extends ViewDataBinding {

	@NonNull public final RecyclerView recyclerView;
	@NonNull public final SmartRefreshLayout refreshLayout;
	@NonNull public final View emptyView;

	// Variables
	@Bindable
	public GuruUserViewModel viewModel;

	@Bindable
	public GuruUserListActivity activity;


	// Constructor
	public GuruUserListBinding(Object bindingComponent, View root, int localFieldCount
		, RecyclerView recyclerView
		, SmartRefreshLayout refreshLayout
		, View emptyView

	) {
		super(bindingComponent, root, localFieldCount);
		this.recyclerView = recyclerView;
		this.refreshLayout = refreshLayout;
		this.emptyView = emptyView;
	}
}
