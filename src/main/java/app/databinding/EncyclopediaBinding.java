package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import cn.dratero.forum.presentation.view.discovery.EncyclopediaActivity;
import cn.dratero.forum.presentation.viewmodel.discovery.EncyclopediaViewModel;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.tabs.TabLayout;

/**
 * Abstract holder for the views of one screen. A concrete subclass supplies the views and the
 * binding logic.
 */
public abstract class EncyclopediaBinding extends ViewDataBinding {

    /**
     * This Binding is used to bind expressions in databinding, it extends ViewDataBinding
     *
     * @param bindingComponent A component instance that is used to store the binding adapter
     * @param root             The root view to bind
     * @param localFieldCount  On class extending ViewDataBinding, we need to specify localFieldCount which present
     *                         the number of Fields java code needs to update
     * @param recyclerView     field recyclerView
     * @param backButton       field backButton
     * @param shareButton      field shareButton
     * @param searchButton     field searchButton
     * @param coverImage       field coverImage
     * @param coordinator      field coordinator
     * @param tabLayout        field tabLayout
     * @param titleText        field titleText
     * @param subtitleText     field subtitleText
     * @param topDivider       field topDivider
     * @param bottomDivider    field bottomDivider
     * @param helpButton       field helpButton
     * @param pager            field pager
     */
    public EncyclopediaBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView recyclerView, ImageView backButton, ImageView shareButton, ImageView searchButton, SimpleDraweeView coverImage, CoordinatorLayout coordinator, TabLayout tabLayout, TextView titleText, TextView subtitleText, View topDivider, View bottomDivider, ImageView helpButton, ViewPager pager) {
        // The view arguments are positional, and several share a type: four ImageViews, two
        // TextViews and two Views. A swap within a group still compiles. SimpleDraweeView is
        // itself an ImageView, so coverImage could also be passed where an ImageView is expected.
        super(bindingComponent, root, localFieldCount);
        // Views are stored as given. The @NonNull marks are not checked here.
        this.recyclerView = recyclerView;
        this.backButton = backButton;
        this.shareButton = shareButton;
        this.searchButton = searchButton;
        this.coverImage = coverImage;
        this.coordinator = coordinator;
        this.tabLayout = tabLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
        this.helpButton = helpButton;
        this.pager = pager;
    }

    /**
     * The constructor does not set this, so it stays null until assigned. Expressions reading it
     * must handle null.
     */
    @Bindable
    public EncyclopediaViewModel viewModel;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final ImageView backButton;

    @NonNull
    public final ImageView shareButton;

    @NonNull
    public final ImageView searchButton;

    @NonNull
    public final SimpleDraweeView coverImage;

    @NonNull
    public final CoordinatorLayout coordinator;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final View topDivider;

    @NonNull
    public final View bottomDivider;

    @NonNull
    public final ImageView helpButton;

    @NonNull
    public final ViewPager pager;

    /**
     * Like viewModel, this is null until assigned.
     */
    @Bindable
    public EncyclopediaActivity activity;
}
