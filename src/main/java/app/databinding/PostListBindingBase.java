/*
 * Abstract base that stores seven views of one layout: five TextViews, a RecyclerView and a
 * RelativeLayout root. It declares no bindable variable of its own.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class PostListBindingBase extends ViewDataBinding {
    @NonNull
    public final TextView author;

    @NonNull
    public final RecyclerView list;

    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final TextView tag;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView today;

    @NonNull
    public final TextView views;

    /**
     * Views are stored in parameter order. The five TextView parameters can be swapped without a
     * compile error, so the caller's order alone decides which field gets which view.
     */
    protected PostListBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            TextView author,
            RecyclerView list,
            RelativeLayout rootLayout,
            TextView tag,
            TextView title,
            TextView today,
            TextView views) {
        super(_bindingComponent, _root, _localFieldCount);
        this.author = author;
        this.list = list;
        this.rootLayout = rootLayout;
        this.tag = tag;
        this.title = title;
        this.today = today;
        this.views = views;
    }
}
