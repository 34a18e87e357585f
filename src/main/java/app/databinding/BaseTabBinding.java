/*
 * Abstract binding for a tabbed screen: a TabLayout over a ViewPager inside a SmartRefreshLayout,
 * with a placeholder view and a bottom bar. Alongside the five final view fields it declares two
 * bindable variables, a CommunityEntranceVM and a ForumPagerAdapter named currentTab, which
 * subclasses assign. The constructor only passes the root to ViewDataBinding and stores the views.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import app.ui.ForumPagerAdapter;

import cn.dratero.community.view.CommunityEntranceVM;

import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class BaseTabBinding extends ViewDataBinding {

	@NonNull public final View placeholder;
	@NonNull public final SmartRefreshLayout refreshLayout;
	@NonNull public final TabLayout tabLayout;
	@NonNull public final LinearLayout bottomBar;
	@NonNull public final ViewPager pager;

	// Variables
	@Bindable
	public CommunityEntranceVM viewModel;

	@Bindable
	public ForumPagerAdapter currentTab;


	// Constructor
	public BaseTabBinding(Object bindingComponent, View root, int localFieldCount
		, View placeholder
		, SmartRefreshLayout refreshLayout
		, TabLayout tabLayout
		, LinearLayout bottomBar
		, ViewPager pager

	) {
		super(bindingComponent, root, localFieldCount);
		this.placeholder = placeholder;
		this.refreshLayout = refreshLayout;
		this.tabLayout = tabLayout;
		this.bottomBar = bottomBar;
		this.pager = pager;
	}

}
