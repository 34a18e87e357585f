/*
 * Holds typed references to a container and three text views for a stats panel layout; a subclass
 * supplies the looked-up views through the constructor, which stores each after the
 * ViewDataBinding base initialises.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class StatsPanelBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout container;

    @NonNull
    public final TextView firstText;

    @NonNull
    public final TextView secondText;

    @NonNull
    public final TextView thirdText;

    /**
     * Argument order is container, then first, second and third text; subclasses must pass them
     * this way.
     */
    public StatsPanelBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                LinearLayout container, TextView firstText, TextView secondText,
                                TextView thirdText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }
}
