/*
 * Declares typed handles for a refreshable list layout: a RecyclerView inside a
 * SmartRefreshLayout, plus a bindable AtMineViewModel slot that subclasses read when they bind.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.dratero.forum.presentation.viewmodel.mine.AtMineViewModel;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class AtMineListBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @Bindable
    public AtMineViewModel viewModel;

    /**
     * The views arrive already located and are only stored here; localFieldCount goes straight to
     * ViewDataBinding, which sizes its table of observed fields from it.
     */
    public AtMineListBinding(Object bindingComponent, View root, int localFieldCount,
        RecyclerView recyclerView,
        SmartRefreshLayout refreshLayout) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

}
