package app.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Abstract binding with two RecyclerView/SmartRefreshLayout pairs, a search input, a nested header
 * binding and a divider. It declares no variables.
 */
public abstract class ForumListBinding3 extends ViewDataBinding {

    /**
     * This Binding is used to bind expressions in databinding, it extends ViewDataBinding
     *
     * @param bindingComponent   A component instance that is used to store the binding adapter
     * @param root               The root view to bind
     * @param localFieldCount    On class extending ViewDataBinding, we need to specify localFieldCount which present
     *                           the number of Fields java code needs to update
     * @param searchInput        field searchInput
     * @param recyclerView       field recyclerView
     * @param secondRecyclerView field secondRecyclerView
     * @param refreshLayout      field refreshLayout
     * @param secondRefreshLayout field secondRefreshLayout
     * @param headerBinding      field headerBinding
     * @param divider            field divider
     */
    public ForumListBinding3(Object bindingComponent, View root, int localFieldCount, EditText searchInput, RecyclerView recyclerView, RecyclerView secondRecyclerView, SmartRefreshLayout refreshLayout, SmartRefreshLayout secondRefreshLayout, TitleBarBinding headerBinding, View divider) {
        // The two RecyclerViews and the two SmartRefreshLayouts are adjacent arguments of the same
        // type, so a swap within either pair compiles silently.
        super(bindingComponent, root, localFieldCount);
        this.searchInput = searchInput;
        this.recyclerView = recyclerView;
        // Only argument position keeps this apart from recyclerView.
        this.secondRecyclerView = secondRecyclerView;
        this.refreshLayout = refreshLayout;
        this.secondRefreshLayout = secondRefreshLayout;
        this.headerBinding = headerBinding;
        this.divider = divider;
    }

    @NonNull
    public final EditText searchInput;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final RecyclerView secondRecyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final SmartRefreshLayout secondRefreshLayout;

    /**
     * Nested binding, not a view. Its views are reached through its own fields.
     */
    @NonNull
    public final TitleBarBinding headerBinding;

    @NonNull
    public final View divider;
}
