/*
 * Abstract binding for a refreshable list screen that keeps the list, its pull-to-refresh wrapper
 * and an empty-state text view as final fields, plus a bindable GameAreaVM. The constructor only
 * hands the root and component to ViewDataBinding and stores the three views; assigning viewModel
 * and reacting to it are left to subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.dratero.community.view.GameAreaVM;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class BaseRefreshBinding extends ViewDataBinding {

	@NonNull public final RecyclerView recyclerView;
	@NonNull public final SmartRefreshLayout refreshLayout;
	@NonNull public final TextView emptyText;

	// Variables
	@Bindable
	public GameAreaVM viewModel;


	// Constructor
	public BaseRefreshBinding(Object bindingComponent, View root, int localFieldCount
		, RecyclerView recyclerView
		, SmartRefreshLayout refreshLayout
		, TextView emptyText

	) {
		super(bindingComponent, root, localFieldCount);
		this.recyclerView = recyclerView;
		this.refreshLayout = refreshLayout;
		this.emptyText = emptyText;
	}
}
