/*
 * Binds a layout with a back ImageView, an app PullRefreshLayout and a RecyclerView, and adds
 * static inflate methods. The three-argument inflate fills in the library's default binding
 * component and calls the four-argument one. That overload inflates the layout through
 * ViewDataBinding.inflateInternal and casts the result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.dratero.base.ui.wigets.PullRefreshLayout;

public abstract class PullRefreshListBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backImage;
    @NonNull
    public final PullRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView recyclerView;

    public PullRefreshListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView backImage, PullRefreshLayout refreshLayout, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backImage = backImage;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
    }

    /**
     * Uses DataBindingUtil.getDefaultComponent() so callers need not pass a binding component.
     * root and attachToRoot follow LayoutInflater rules: with attachToRoot true, the inflated view
     * is added to root.
     */
    @NonNull
    public static PullRefreshListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated overload that takes an explicit binding component and may be null.
     */
    @Deprecated
    @NonNull
    public static PullRefreshListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object dataBindingComponent) {
        // The fixed layout id passed to inflateInternal decides which layout is inflated. The cast
        // assumes that layout produces a PullRefreshListBinding.
        return (PullRefreshListBinding) ViewDataBinding.inflateInternal(inflater, 2131558556, root, attachToRoot, dataBindingComponent);
    }
}
