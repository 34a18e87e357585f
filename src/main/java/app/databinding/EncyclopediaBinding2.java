/*
 * Holds typed references to the views of one screen layout, plus two bindable variables, an
 * activity and a view model, on top of ViewDataBinding. A concrete subclass looks the views up and
 * passes them to the protected constructor. That constructor first hands the binding component,
 * root and observed-field count to ViewDataBinding, then stores each view in a final field.
 * Callers read the views directly, and the two variables stay null until assigned.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import cn.dratero.forum.presentation.view.discovery.EncyclopediaActivity;
import cn.dratero.forum.presentation.viewmodel.discovery.EncyclopediaViewModel;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.tabs.TabLayout;

public abstract class EncyclopediaBinding2 extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final ImageView backImage;

    @NonNull
    public final SimpleDraweeView coverImage;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final CoordinatorLayout root;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final View viewTabDivider;

    @NonNull
    public final ImageView viewTabShadow;

    @NonNull
    public final ViewPager viewpager;

    @Bindable
    @Nullable
    public EncyclopediaActivity activity;

    @Bindable
    @Nullable
    public EncyclopediaViewModel viewModel;

    protected EncyclopediaBinding2(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView recyclerView,
            ImageView backImage,
            SimpleDraweeView coverImage,
            LinearLayout contentLayout,
            CoordinatorLayout root,
            TabLayout tabLayout,
            TextView titleText,
            View viewTabDivider,
            ImageView viewTabShadow,
            ViewPager viewpager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.backImage = backImage;
        this.coverImage = coverImage;
        this.contentLayout = contentLayout;
        this.root = root;
        this.tabLayout = tabLayout;
        this.titleText = titleText;
        this.viewTabDivider = viewTabDivider;
        this.viewTabShadow = viewTabShadow;
        this.viewpager = viewpager;
    }
}
