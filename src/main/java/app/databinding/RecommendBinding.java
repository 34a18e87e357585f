package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.dratero.forum.data.entity.RecommendEntity;

/**
 * Abstract binding with a cover, a title and one RecommendEntity variable.
 */
public abstract class RecommendBinding extends ViewDataBinding {

    /**
     * This Binding is used to bind expressions in databinding, it extends ViewDataBinding
     *
     * @param bindingComponent A component instance that is used to store the binding adapter
     * @param root             The root view to bind
     * @param localFieldCount  On class extending ViewDataBinding, we need to specify localFieldCount which present
     *                         the number of Fields java code needs to update
     * @param cover            field cover
     * @param titleText        field titleText
     */
    public RecommendBinding(Object bindingComponent, View root, int localFieldCount, ImageView cover, TextView titleText) {
        // ImageView comes before TextView. Because the types differ, the compiler checks the
        // order.
        super(bindingComponent, root, localFieldCount);
        this.cover = cover;
        this.titleText = titleText;
    }

    /**
     * Null until assigned, so expressions reading it must handle null.
     */
    @Bindable
    public RecommendEntity recommend;

    @NonNull
    public final ImageView cover;

    @NonNull
    public final TextView titleText;
}
