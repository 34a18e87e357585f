/*
 * Holds a RecyclerView inside a SmartRefreshLayout. It has two @Bindable slots: a SectionViewModel
 * for data and the SectionThreadFragment as click handler.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.dratero.forum.presentation.viewmodel.community.SectionViewModel;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import forum.ui.SectionThreadFragment;

public abstract class FragmentSectionBinding extends ViewDataBinding {

	@NonNull
	public final RecyclerView recyclerView;

	@NonNull
	public final SmartRefreshLayout refreshLayout;

	@Bindable
	public SectionViewModel mViewModel;

	/**
	 * The click handler slot is separate from the view model, so expressions can call fragment
	 * methods. It is null until assigned.
	 */
	@Bindable
	public SectionThreadFragment mClickHandler;

	/**
	 * Only the two views are passed in; both bindable slots start null.
	 */
	public FragmentSectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
									 RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
		super(_bindingComponent, _root, _localFieldCount);
		this.recyclerView = recyclerView;
		this.refreshLayout = refreshLayout;
	}
}
