/*
 * Holds eight views of a list row as public final fields for a subclass binding. The last one is
 * typed only as View, so any kind of view can fill that slot. No variables or binding pass live
 * here.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ListItemBindingBase2 extends ViewDataBinding {
    @NonNull
    public final LinearLayout linearLayoutAccuse;

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final LinearLayout linearLayoutEdt;

    @NonNull
    public final LinearLayout llBlackList;

    @NonNull
    public final LinearLayout relativeLayoutEdt;

    @NonNull
    public final TextView tvBlackList;

    @NonNull
    public final TextView txtReplyAuthorContentInfo;

    @NonNull
    public final View view;

    protected ListItemBindingBase2(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout linearLayoutAccuse,
            LinearLayout rootLayout,
            LinearLayout linearLayoutEdt,
            LinearLayout llBlackList,
            LinearLayout relativeLayoutEdt,
            TextView tvBlackList,
            TextView txtReplyAuthorContentInfo,
            View view) {
        // Argument order must match the subclass's call exactly: five LinearLayouts, then two
        // TextViews, then the View. Several parameters share a type, so a swapped pair would still
        // compile.
        super(_bindingComponent, _root, _localFieldCount);
        this.linearLayoutAccuse = linearLayoutAccuse;
        this.rootLayout = rootLayout;
        this.linearLayoutEdt = linearLayoutEdt;
        this.llBlackList = llBlackList;
        this.relativeLayoutEdt = relativeLayoutEdt;
        this.tvBlackList = tvBlackList;
        this.txtReplyAuthorContentInfo = txtReplyAuthorContentInfo;
        this.view = view;
    }
}
