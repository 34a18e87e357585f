/*
 * Holds typed references to a left text, a centre image and a right text from one layout. The
 * constructor takes them in that left-centre-right order, which differs from field declaration
 * order, and assigns each final field once.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TextImageTextBinding extends ViewDataBinding {

    @NonNull
    public final ImageView centerIcon;

    @NonNull
    public final TextView leftText;

    @NonNull
    public final TextView rightText;

    public TextImageTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView leftText, ImageView centerIcon, TextView rightText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftText = leftText;
        this.centerIcon = centerIcon;
        this.rightText = rightText;
    }
}
