/*
 * Holds three count text views that a subclass supplies through the constructor, which stores each
 * one in a final field.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class StatsBinding extends ViewDataBinding {

    // views
    @NonNull
    public final TextView followCountText;
    @NonNull
    public final TextView fansCountText;
    @NonNull
    public final TextView postCountText;
    /**
     * The views are stored without null checks, so the caller must pass views that exist in the
     * layout.
     */
    public StatsBinding(Object bindingComponent, View root, int localFieldCount
            , final TextView followCountText
            , final TextView fansCountText
            , final TextView postCountText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.followCountText = followCountText;
        this.fansCountText = fansCountText;
        this.postCountText = postCountText;
    }
}
