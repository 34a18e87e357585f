/*
 * Holds references for a pull-to-refresh list layout: a PullRefreshLayout, a RecyclerView, a
 * content LinearLayout, an ImageView and two TextViews. With no bindable variable, callers drive
 * the list, the refresh state and the other views directly through these fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.dratero.base.ui.wigets.PullRefreshLayout;

public abstract class PullRefreshListBinding3 extends ViewDataBinding {

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final ImageView emptyImage;

    @NonNull
    public final RecyclerView listView;

    @NonNull
    public final PullRefreshLayout refreshLayout;

    @NonNull
    public final TextView secondText;

    @NonNull
    public final TextView firstText;

    /**
     * firstText is passed before secondText although the fields declare secondText first; the
     * views are matched by parameter position, not by field order.
     */
    public PullRefreshListBinding3(Object bindingComponent, View root, int localFieldCount,
        ImageView emptyImage,
        LinearLayout contentLayout,
        RecyclerView listView,
        PullRefreshLayout refreshLayout,
        TextView firstText,
        TextView secondText) {
        super(bindingComponent, root, localFieldCount);
        this.emptyImage = emptyImage;
        this.contentLayout = contentLayout;
        this.listView = listView;
        this.refreshLayout = refreshLayout;
        this.firstText = firstText;
        this.secondText = secondText;
    }

}
