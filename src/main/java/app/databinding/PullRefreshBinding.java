/*
 * Holds typed references to a refreshable screen: an avatar image, a header container, a list
 * inside a PullRefreshLayout, a footer container and a status text. A subclass passes the views
 * positionally in the constructor, and each final field is assigned once with nothing else run
 * after the superclass constructor; the layout declares no bindable variables.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.dratero.base.ui.wigets.PullRefreshLayout;

public abstract class PullRefreshBinding extends ViewDataBinding {

    @NonNull
    public final ImageView avatarImage;

    @NonNull
    public final LinearLayout headerContainer;

    @NonNull
    public final RecyclerView itemList;

    @NonNull
    public final PullRefreshLayout refreshLayout;

    @NonNull
    public final RelativeLayout footerContainer;

    @NonNull
    public final TextView statusText;

    public PullRefreshBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView avatarImage, LinearLayout headerContainer, RecyclerView itemList, PullRefreshLayout refreshLayout
        , RelativeLayout footerContainer, TextView statusText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImage = avatarImage;
        this.headerContainer = headerContainer;
        this.itemList = itemList;
        this.refreshLayout = refreshLayout;
        this.footerContainer = footerContainer;
        this.statusText = statusText;
    }
}
