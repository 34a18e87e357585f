package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemsLayoutBindingBase extends ViewDataBinding {
    @NonNull
    public final LinearLayout llAddBookmark;

    @NonNull
    public final LinearLayout llAddLink;

    @NonNull
    public final LinearLayout llAddVote;

    @NonNull
    public final LinearLayout llAtFriend;

    @NonNull
    public final LinearLayout llHelp;

    protected ItemsLayoutBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout llAddBookmark,
            LinearLayout llAddLink,
            LinearLayout llAddVote,
            LinearLayout llAtFriend,
            LinearLayout llHelp) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llAddBookmark = llAddBookmark;
        this.llAddLink = llAddLink;
        this.llAddVote = llAddVote;
        this.llAtFriend = llAtFriend;
        this.llHelp = llHelp;
    }
}
