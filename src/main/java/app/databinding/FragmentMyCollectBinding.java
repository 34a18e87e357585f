/*
 * Holds a tabbed screen: a TabLayout, a NoneScrollViewPager for the pages, and the nested binding
 * of an included title bar. It also has a @Bindable MyCollectVM slot.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.dratero.base.ui.NoneScrollViewPager;
import cn.dratero.mine.view.MyCollectVM;

import com.google.android.material.tabs.TabLayout;

public abstract class FragmentMyCollectBinding extends ViewDataBinding {

	@NonNull
	public final TabLayout tabLayout;

	/**
	 * This is a binding of its own, not a view. The title bar's views are reached through its
	 * fields.
	 */
	@NonNull
	public final TitleBarBinding toolbarBinding;

	@NonNull
	public final NoneScrollViewPager viewPager;

	@Bindable
	public MyCollectVM mViewModel;

	/**
	 * The nested title-bar binding comes in already created and is stored as passed.
	 */
	public FragmentMyCollectBinding(Object _bindingComponent, View _root, int _localFieldCount,
									   TabLayout tabLayout, TitleBarBinding toolbarBinding, NoneScrollViewPager viewPager) {
		super(_bindingComponent, _root, _localFieldCount);
		this.tabLayout = tabLayout;
		this.toolbarBinding = toolbarBinding;
		this.viewPager = viewPager;
	}
}
