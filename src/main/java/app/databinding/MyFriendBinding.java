/*
 * Holds a list view and a nested included binding for one screen, both fixed at construction, plus
 * a bindable view-model slot that starts null.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.dratero.mine.view.MyFriendVM;

public abstract class MyFriendBinding extends ViewDataBinding {
    @Bindable
    public MyFriendVM mViewModel;

    @NonNull
    public final RecyclerView recyclerView;
    /**
     * A nested binding rather than a view, so its own views are reached through this object.
     */
    @NonNull
    public final TitleBarBinding emptyState;

    public MyFriendBinding(Object _bindingComponent, View _root, int _localFieldCount,
                           RecyclerView recyclerView, TitleBarBinding emptyState) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.emptyState = emptyState;
    }
}
