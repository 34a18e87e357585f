/*
 * Exposes a layout's views as final fields for a ViewDataBinding subclass; it declares no bindable
 * variable, so data reaches these views only through the subclass or outside code.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractItemInfoBinding extends ViewDataBinding {
    @NonNull
    public final TextView commentReep;

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final LinearLayout praiseReep;

    @NonNull
    public final TextView praiseCount;

    @NonNull
    public final TextView praiseReepTxt;

    /**
     * commentCount is a plain View rather than a TextView, so text can't be set through this field
     * without a cast.
     */
    @NonNull
    public final View commentCount;

    protected AbstractItemInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView commentReep,
            LinearLayout rootLayout,
            LinearLayout praiseReep,
            TextView praiseCount,
            TextView praiseReepTxt,
            View commentCount) {
        // The binding component, root and observable-field count go to ViewDataBinding before the
        // views are stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.commentReep = commentReep;
        this.rootLayout = rootLayout;
        this.praiseReep = praiseReep;
        this.praiseCount = praiseCount;
        this.praiseReepTxt = praiseReepTxt;
        this.commentCount = commentCount;
    }
}
