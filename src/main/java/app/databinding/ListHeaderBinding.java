package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListHeaderBinding extends ViewDataBinding {

    /**
     * This Binding is used to bind expressions in databinding, it extends ViewDataBinding
     *
     * @param bindingComponent A component instance that is used to store the binding adapter
     * @param root             The root view to bind
     * @param localFieldCount  On class extending ViewDataBinding, we need to specify localFieldCount which present
     *                         the number of Fields java code needs to update
     * @param recyclerView     field recyclerView
     * @param icon             field icon
     * @param container        field container
     */
    public ListHeaderBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView recyclerView, ImageView icon, LinearLayout container) {
        // recyclerView, icon and container each have a different type, so a wrong argument order
        // fails to compile.
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.icon = icon;
        this.container = container;
    }

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final LinearLayout container;
}
