/*
 * Abstract holder for thirteen views of one layout, stored as public finals by the constructor for
 * a subclass that implements the binding. No bindable variable is declared, so all view updates go
 * through the fields.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseProfileBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llCountingDays;

    @NonNull
    public final LinearLayout llMostChoices;

    @NonNull
    public final RelativeLayout rlBack;

    @NonNull
    public final RelativeLayout rlRight;

    /**
     * Nothing here sets a layout manager or adapter, and a RecyclerView shows no items until both
     * are supplied elsewhere.
     */
    @NonNull
    public final RecyclerView rvOptions;

    /**
     * A NestedScrollView, which can scroll nested scrolling children such as the RecyclerView
     * above inside it.
     */
    @NonNull
    public final NestedScrollView svVote;

    @NonNull
    public final TextView tvAddOptions;

    @NonNull
    public final TextView tvCountingDays;

    @NonNull
    public final TextView tvMaxPollOptions;

    @NonNull
    public final TextView tvMostChoices;

    @NonNull
    public final TextView tvRemark;

    @NonNull
    public final TextView tvVoteTip;

    /**
     * Typed as a plain View, so only generic View calls are available on it.
     */
    @NonNull
    public final View vSeat;

    protected BaseProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout llCountingDays,
            LinearLayout llMostChoices,
            RelativeLayout rlBack,
            RelativeLayout rlRight,
            RecyclerView rvOptions,
            NestedScrollView svVote,
            TextView tvAddOptions,
            TextView tvCountingDays,
            TextView tvMaxPollOptions,
            TextView tvMostChoices,
            TextView tvRemark,
            TextView tvVoteTip,
            View vSeat) {
        // Arguments bind by position and the TextViews form a run of six, so a misordered call
        // still compiles.
        super(_bindingComponent, _root, _localFieldCount);
        this.llCountingDays = llCountingDays;
        this.llMostChoices = llMostChoices;
        this.rlBack = rlBack;
        this.rlRight = rlRight;
        this.rvOptions = rvOptions;
        this.svVote = svVote;
        this.tvAddOptions = tvAddOptions;
        this.tvCountingDays = tvCountingDays;
        this.tvMaxPollOptions = tvMaxPollOptions;
        this.tvMostChoices = tvMostChoices;
        this.tvRemark = tvRemark;
        this.tvVoteTip = tvVoteTip;
        this.vSeat = vSeat;
    }
}
