/*
 * Holds the views of a list screen: a RecyclerView inside a SmartRefreshLayout, a nested
 * TitleBarBinding and a footer view. It also holds the AccuseReasonVM bound to the layout, and all
 * of these are set when the binding is constructed.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.dratero.mine.view.AccuseReasonVM;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class AccuseReasonBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final TitleBarBinding accuseContainer;
    @NonNull
    public final View footer;

    @Bindable
    public AccuseReasonVM vm;

    public AccuseReasonBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView recyclerView, SmartRefreshLayout refreshLayout, TitleBarBinding accuseContainer,
            View footer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.accuseContainer = accuseContainer;
        this.footer = footer;
    }
}
