/*
 * Holds typed references to a tabbed screen's logo, status bar, tab layout, tab container and view
 * pager. A subclass passes the views positionally, and each final field is set once.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import cn.dratero.base.ui.StatusBar;
import cn.dratero.forum.presentation.view.widget.CustomTabLayout;

public abstract class MainTabBinding extends ViewDataBinding {

    @NonNull
    public final ImageView logoImage;

    @NonNull
    public final ViewPager pager;

    @NonNull
    public final StatusBar statusBar;

    @NonNull
    public final LinearLayout tabContainer;

    @NonNull
    public final CustomTabLayout tabLayout;

    /**
     * Parameter order (logo, status bar, tab layout, tab container, pager) differs from field
     * order; a subclass must follow the parameter order.
     */
    public MainTabBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView logoImage, StatusBar statusBar, CustomTabLayout tabLayout, LinearLayout tabContainer
        , ViewPager pager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.logoImage = logoImage;
        this.statusBar = statusBar;
        this.tabLayout = tabLayout;
        this.tabContainer = tabContainer;
        this.pager = pager;
    }
}
