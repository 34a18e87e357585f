/*
 * Holds typed references to a screen's banner, feed list, header container, refresh layout and
 * overlay view, plus two bindable variables. A subclass passes each view into the constructor,
 * which stores it once in a final field.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.discovery.DiscoveryFragment2;

import cn.dratero.forum.presentation.view.widget.BannerView;
import cn.dratero.forum.presentation.viewmodel.discovery.DiscoveryViewModel;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class DiscoveryBinding extends ViewDataBinding {

    @NonNull
    public final BannerView bannerView;

    @NonNull
    public final RecyclerView feedList;

    @NonNull
    public final RelativeLayout headerContainer;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final View overlayView;

    @Bindable
    public DiscoveryFragment2 mBannerState;

    @Bindable
    public DiscoveryViewModel mDiscoveryViewModel;

    /**
     * Views arrive by position, so a caller must pass them in this parameter order; the first
     * three arguments go straight to ViewDataBinding.
     */
    public DiscoveryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , BannerView bannerView, RecyclerView feedList, RelativeLayout headerContainer, SmartRefreshLayout refreshLayout
        , View overlayView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerView = bannerView;
        this.feedList = feedList;
        this.headerContainer = headerContainer;
        this.refreshLayout = refreshLayout;
        this.overlayView = overlayView;
    }
}
