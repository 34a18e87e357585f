/*
 * Binds a layout holding one RecyclerView and exposes a ForumListVM variable for it.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.dratero.community.view.topic.ForumListVM;

public abstract class ForumListBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;

    @Bindable
    public ForumListVM vm;

    public ForumListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }
}
