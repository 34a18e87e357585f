/*
 * Abstract binding that gives typed access to two RecyclerViews in one layout. It declares no
 * bindable variables.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DualListBinding2 extends ViewDataBinding {

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView leftList;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rightList;

    /**
     * Passes the base arguments up and keeps both lists as given.
     */
    public DualListBinding2(Object bindingComponent, View root,
        int localFieldCount
        , androidx.recyclerview.widget.RecyclerView leftList, androidx.recyclerview.widget.RecyclerView rightList) {
        super(bindingComponent, root, localFieldCount);
        this.leftList = leftList;
        this.rightList = rightList;
    }
}
