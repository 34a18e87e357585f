/*
 * Gives a layout binding five public final LinearLayout fields, each set once from constructor
 * arguments that a subclass supplies. There are no variables and no binding pass here.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemsLayoutBindingBase extends ViewDataBinding {
    @NonNull
    public final LinearLayout btnBookmark;

    @NonNull
    public final LinearLayout btnVideoLink;

    @NonNull
    public final LinearLayout btnVote;

    @NonNull
    public final LinearLayout btnAt;

    @NonNull
    public final LinearLayout btnTutorial;

    protected ItemsLayoutBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout btnBookmark,
            LinearLayout btnVideoLink,
            LinearLayout btnVote,
            LinearLayout btnAt,
            LinearLayout btnTutorial) {
        // _localFieldCount is handed straight to ViewDataBinding, which sizes its table of
        // observed local fields by it.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBookmark = btnBookmark;
        this.btnVideoLink = btnVideoLink;
        this.btnVote = btnVote;
        this.btnAt = btnAt;
        this.btnTutorial = btnTutorial;
    }
}
