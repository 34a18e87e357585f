/*
 * Holds the views of a three-wheel picker layout: a title, cancel and confirm texts, two dividers
 * and three wheels. A concrete subclass supplies all of them at construction, and the layout has
 * no bindable variables.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import cn.dratero.base.ui.wigets.CustomWheelView;

public abstract class WheelPickerBinding2 extends ViewDataBinding {
    @NonNull
    public final View topDivider;
    @NonNull
    public final TextView cancelText;
    @NonNull
    public final TextView confirmText;
    @NonNull
    public final CustomWheelView yearWheel;
    @NonNull
    public final View middleDivider;
    @NonNull
    public final CustomWheelView monthWheel;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final CustomWheelView dayWheel;

    /**
     * Views are stored by argument position. The three wheels share a type, so passing them in the
     * wrong order would still compile but swap the year, month and day fields.
     */
    public WheelPickerBinding2(Object _bindingComponent, View _root, int _localFieldCount,
                               View topDivider, TextView cancelText, TextView confirmText,
                               CustomWheelView yearWheel, View middleDivider, CustomWheelView monthWheel,
                               TextView titleText, CustomWheelView dayWheel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.topDivider = topDivider;
        this.cancelText = cancelText;
        this.confirmText = confirmText;
        this.yearWheel = yearWheel;
        this.middleDivider = middleDivider;
        this.monthWheel = monthWheel;
        this.titleText = titleText;
        this.dayWheel = dayWheel;
    }
}
