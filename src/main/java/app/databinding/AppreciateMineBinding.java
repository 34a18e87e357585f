package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.dratero.forum.presentation.viewmodel.mine.AppreciateMineViewModel;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Abstract binding with a RecyclerView, a SmartRefreshLayout and one view model variable.
 */
public abstract class AppreciateMineBinding extends ViewDataBinding {

    /**
     * This Binding is used to bind expressions in databinding, it extends ViewDataBinding
     *
     * @param bindingComponent A component instance that is used to store the binding adapter
     * @param root             The root view to bind
     * @param localFieldCount  On class extending ViewDataBinding, we need to specify localFieldCount which present
     *                         the number of Fields java code needs to update
     * @param recyclerView     field recyclerView
     * @param refreshLayout    field refreshLayout
     */
    public AppreciateMineBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
        // Views are kept as given. The @NonNull marks are not checked here.
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    /**
     * The constructor leaves this unset, so it is null until assigned.
     */
    @Bindable
    public AppreciateMineViewModel viewModel;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;
}
