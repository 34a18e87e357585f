/*
 * Exposes one TextView and four LinearLayouts from a layout as final fields for a ViewDataBinding
 * subclass, with no bindable variable.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractItemLinksBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout img4;

    @NonNull
    public final LinearLayout img1;

    @NonNull
    public final LinearLayout img2;

    @NonNull
    public final LinearLayout img3;

    @NonNull
    public final TextView link;

    /**
     * Parameters come img4 first, then img1 to img3, so callers must pass them in that order, not
     * by number.
     */
    protected AbstractItemLinksBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout img4,
            LinearLayout img1,
            LinearLayout img2,
            LinearLayout img3,
            TextView link) {
        super(_bindingComponent, _root, _localFieldCount);
        this.img4 = img4;
        this.img1 = img1;
        this.img2 = img2;
        this.img3 = img3;
        this.link = link;
    }
}
