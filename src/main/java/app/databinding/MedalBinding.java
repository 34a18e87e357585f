package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.dratero.mine.view.MedalVM;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Holds a list, its SmartRefreshLayout and the binding of a nested layout.
 */
public abstract class MedalBinding extends ViewDataBinding {

    /**
     * This Binding is used to bind expressions in databinding, it extends ViewDataBinding
     *
     * @param bindingComponent A component instance that is used to store the binding adapter
     * @param root             The root view to bind
     * @param localFieldCount  On class extending ViewDataBinding, we need to specify localFieldCount which present
     *                         the number of Fields java code needs to update
     * @param recyclerView     field recyclerView
     * @param refreshLayout    field refreshLayout
     * @param headerBinding    field headerBinding
     */
    public MedalBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView recyclerView, SmartRefreshLayout refreshLayout, TitleBarBinding headerBinding) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.headerBinding = headerBinding;
    }

    /**
     * Null until assigned, because the constructor does not set it.
     */
    @Bindable
    public MedalVM viewModel;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    /**
     * This is a binding object, not a view. Reach its views through its own fields.
     */
    @NonNull
    public final TitleBarBinding headerBinding;
}
