package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.dratero.base.ui.wigets.PullRefreshLayout;

public abstract class RefreshListBindingBase extends ViewDataBinding {
    @NonNull
    public final ImageView backToTopImage;

    @NonNull
    public final LinearLayout fragmentContainer;

    @NonNull
    public final RecyclerView postsList;

    @NonNull
    public final PullRefreshLayout refreshLayout;

    @NonNull
    public final TextView notifyText;

    @NonNull
    public final TextView titleText;

    protected RefreshListBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView backToTopImage,
            LinearLayout fragmentContainer,
            RecyclerView postsList,
            PullRefreshLayout refreshLayout,
            TextView notifyText,
            TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backToTopImage = backToTopImage;
        this.fragmentContainer = fragmentContainer;
        this.postsList = postsList;
        this.refreshLayout = refreshLayout;
        this.notifyText = notifyText;
        this.titleText = titleText;
    }
}
