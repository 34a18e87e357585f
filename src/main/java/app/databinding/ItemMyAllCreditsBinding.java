/*
 * Keeps final references to a container LinearLayout and eight TextViews for subclasses to fill or
 * bind. The constructor forwards component, root and local field count to ViewDataBinding and
 * assigns each view.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemMyAllCreditsBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout container;

    @NonNull
    public final TextView dbText;

    @NonNull
    public final TextView firstText;

    @NonNull
    public final TextView prestigeText;

    @NonNull
    public final TextView sdText;

    @NonNull
    public final TextView secondText;

    @NonNull
    public final TextView thirdText;

    @NonNull
    public final TextView totalCreditsText;

    @NonNull
    public final TextView usableCreditsText;

    /**
     * Public, and ItemMyAllCreditsBinding2 calls it with bindings[1] through bindings[9] in
     * exactly this order; swapping two TextViews would compile and show values in the wrong place.
     */
    public ItemMyAllCreditsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout container,
            TextView dbText,
            TextView firstText,
            TextView prestigeText,
            TextView sdText,
            TextView secondText,
            TextView thirdText,
            TextView totalCreditsText,
            TextView usableCreditsText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.dbText = dbText;
        this.firstText = firstText;
        this.prestigeText = prestigeText;
        this.sdText = sdText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.totalCreditsText = totalCreditsText;
        this.usableCreditsText = usableCreditsText;
    }
}
