/*
 * Declares a chart screen's views, namely a header image, a chart LinearLayout, a
 * SmartRefreshLayout and a RecyclerView, with two bindable slots: a HotChartViewModel for data and
 * a HotChartFragment stored as handler. Subclasses do the binding, and this class only stores the
 * references.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.dratero.forum.presentation.viewmodel.community.HotChartViewModel;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import forum.ui.HotChartFragment;

public abstract class HotChartBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView chartList;

    @NonNull
    public final ImageView headerImage;

    @NonNull
    public final LinearLayout chartLayout;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @Bindable
    public HotChartViewModel viewModel;

    @Bindable
    public HotChartFragment handler;

    /**
     * The views come in the order header, layout, refresh, list, which is not the field order
     * above.
     */
    public HotChartBinding(Object bindingComponent, View root, int localFieldCount,
        ImageView headerImage,
        LinearLayout chartLayout,
        SmartRefreshLayout refreshLayout,
        RecyclerView chartList) {
        super(bindingComponent, root, localFieldCount);
        this.headerImage = headerImage;
        this.chartLayout = chartLayout;
        this.refreshLayout = refreshLayout;
        this.chartList = chartList;
    }

}
