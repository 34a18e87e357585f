package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ProfileItemBinding extends ViewDataBinding {

    /**
     * This Binding is used to bind expressions in databinding, it extends ViewDataBinding
     *
     * @param bindingComponent A component instance that is used to store the binding adapter
     * @param root             The root view to bind
     * @param localFieldCount  On class extending ViewDataBinding, we need to specify localFieldCount which present
     *                         the number of Fields java code needs to update
     * @param iconFirst        field iconFirst
     * @param iconSecond       field iconSecond
     * @param iconThird        field iconThird
     * @param firstRow         field firstRow
     * @param secondRow        field secondRow
     * @param thirdRow         field thirdRow
     * @param titleFirst       field titleFirst
     * @param titleSecond      field titleSecond
     * @param titleThird       field titleThird
     * @param titleFourth      field titleFourth
     * @param titleFifth       field titleFifth
     */
    public ProfileItemBinding(Object bindingComponent, View root, int localFieldCount, ImageView iconFirst, ImageView iconSecond, ImageView iconThird, RelativeLayout firstRow, RelativeLayout secondRow, RelativeLayout thirdRow, TextView titleFirst, TextView titleSecond, TextView titleThird, TextView titleFourth, TextView titleFifth) {
        // All view arguments are positional: three ImageViews, three RelativeLayouts and five
        // TextViews in a row. A swap within a group still compiles.
        super(bindingComponent, root, localFieldCount);
        this.iconFirst = iconFirst;
        this.iconSecond = iconSecond;
        this.iconThird = iconThird;
        this.firstRow = firstRow;
        this.secondRow = secondRow;
        this.thirdRow = thirdRow;
        this.titleFirst = titleFirst;
        this.titleSecond = titleSecond;
        this.titleThird = titleThird;
        this.titleFourth = titleFourth;
        this.titleFifth = titleFifth;
    }

    @NonNull
    public final ImageView iconFirst;

    @NonNull
    public final ImageView iconSecond;

    @NonNull
    public final ImageView iconThird;

    @NonNull
    public final RelativeLayout firstRow;

    @NonNull
    public final RelativeLayout secondRow;

    @NonNull
    public final RelativeLayout thirdRow;

    @NonNull
    public final TextView titleFirst;

    @NonNull
    public final TextView titleSecond;

    @NonNull
    public final TextView titleThird;

    @NonNull
    public final TextView titleFourth;

    @NonNull
    public final TextView titleFifth;

    /**
     * Convenience overload that uses the default component from DataBindingUtil.
     */
    @NonNull
    public static ProfileItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the layout and binds it with the given binding component.
     *
     * @param inflater         The inflater used to create the views
     * @param root             The parent view group, may be null
     * @param attachToRoot     indicates whether this view should be attached to the parent
     * @param bindingComponent A component instance that is used to store the binding adapter
     */
    @Deprecated
    @NonNull
    public static ProfileItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The int is a layout resource id, and that layout must yield a ProfileItemBinding or the
        // result fails its cast at the call site. With a null root, attachToRoot has no effect and
        // the layout root's params are not applied. bindingComponent may be null.
        return ViewDataBinding.inflateInternal(inflater, 2131558557, root, attachToRoot,
                bindingComponent);
    }
}
