package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.dratero.forum.presentation.viewmodel.community.HotChartViewModel;
import forum.ui.HotChartFragment;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class HotChartBindingBase extends ViewDataBinding {
    @NonNull
    public final ImageView environment;

    @NonNull
    public final LinearLayout galleryHead;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView hotChartRecyclerView;

    @Bindable
    @Nullable
    public HotChartFragment presenter;

    @Bindable
    @Nullable
    public HotChartViewModel viewModel;

    protected HotChartBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView environment,
            LinearLayout galleryHead,
            SmartRefreshLayout refreshLayout,
            RecyclerView hotChartRecyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.environment = environment;
        this.galleryHead = galleryHead;
        this.refreshLayout = refreshLayout;
        this.hotChartRecyclerView = hotChartRecyclerView;
    }
}
