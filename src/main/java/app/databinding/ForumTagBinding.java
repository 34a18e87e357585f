package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import cn.dratero.forum.presentation.viewmodel.community.ForumTagViewModel;

import com.google.android.material.tabs.TabLayout;

import forum.ui.ForumTagFragment4;

public abstract class ForumTagBinding extends ViewDataBinding {

    /**
     * This Binding is used to bind expressions in databinding, it extends ViewDataBinding
     *
     * @param bindingComponent A component instance that is used to store the binding adapter
     * @param root             The root view to bind
     * @param localFieldCount  On class extending ViewDataBinding, we need to specify localFieldCount which present
     *                         the number of Fields java code needs to update
     * @param tagContainer     field tagContainer
     * @param tabLayout        field tabLayout
     * @param contentContainer field contentContainer
     * @param viewPager        field viewPager
     */
    public ForumTagBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout tagContainer, TabLayout tabLayout, LinearLayout contentContainer, ViewPager viewPager) {
        // Both containers are LinearLayouts, so swapping tagContainer and contentContainer
        // compiles but wires the wrong views.
        super(bindingComponent, root, localFieldCount);
        this.tagContainer = tagContainer;
        this.tabLayout = tabLayout;
        this.contentContainer = contentContainer;
        this.viewPager = viewPager;
    }

    /**
     * Holds a ForumTagFragment and is null until assigned.
     */
    @Bindable
    public ForumTagFragment4 tagViewModel;

    /**
     * Null until assigned, independently of tagViewModel.
     */
    @Bindable
    public ForumTagViewModel forumTagViewModel;

    @NonNull
    public final LinearLayout tagContainer;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final LinearLayout contentContainer;

    @NonNull
    public final ViewPager viewPager;
}
