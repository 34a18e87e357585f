/*
 * Holds the five views of a title bar, assigned once in the constructor and exposed as final
 * fields; other bindings hold it as headerBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TitleBarBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backButton;

    @NonNull
    public final ImageView rightButton;

    @NonNull
    public final RelativeLayout container;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView rightText;

    /**
     * Only subclasses can call this; the two ImageView and two TextView parameters share types, so
     * swapped arguments still compile.
     */
    protected TitleBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView backButton,
            ImageView rightButton,
            RelativeLayout container,
            TextView titleText,
            TextView rightText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.rightButton = rightButton;
        this.container = container;
        this.titleText = titleText;
        this.rightText = rightText;
    }
}
