/*
 * Abstract binding with no view fields that carries two bindable variables, a RecommendViewModel
 * and a RecommendFragment named filterState, which subclasses assign; the constructor only passes
 * the root to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.dratero.forum.presentation.viewmodel.community.RecommendViewModel;

import forum.ui.RecommendFragment;

public abstract class RecommendBinding3 extends ViewDataBinding {

	// Variables
	@Bindable
	public RecommendViewModel viewModel;

	@Bindable
	public RecommendFragment filterState;


	// Constructor
	public RecommendBinding3(Object bindingComponent, View root, int localFieldCount

	) {
		super(bindingComponent, root, localFieldCount);
	}

}
