package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DetailInfoBindingBase extends ViewDataBinding {
    @NonNull
    public final LinearLayout llReportReasons;

    @NonNull
    public final TextView tvBansNumber;

    @NonNull
    public final TextView tvBansNumberTip;

    @NonNull
    public final TextView tvPosition;

    @NonNull
    public final TextView tvPositionTip;

    @NonNull
    public final TextView tvPostAuthor;

    @NonNull
    public final TextView tvPostAuthorTip;

    @NonNull
    public final TextView tvProcessed;

    @NonNull
    public final TextView tvReportReasonsTip;

    @NonNull
    public final TextView tvReportTime;

    @NonNull
    public final TextView tvReportTimeTip;

    @NonNull
    public final TextView tvSeeMore;

    @NonNull
    public final TextView tvViewPost;

    protected DetailInfoBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout llReportReasons,
            TextView tvBansNumber,
            TextView tvBansNumberTip,
            TextView tvPosition,
            TextView tvPositionTip,
            TextView tvPostAuthor,
            TextView tvPostAuthorTip,
            TextView tvProcessed,
            TextView tvReportReasonsTip,
            TextView tvReportTime,
            TextView tvReportTimeTip,
            TextView tvSeeMore,
            TextView tvViewPost) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llReportReasons = llReportReasons;
        this.tvBansNumber = tvBansNumber;
        this.tvBansNumberTip = tvBansNumberTip;
        this.tvPosition = tvPosition;
        this.tvPositionTip = tvPositionTip;
        this.tvPostAuthor = tvPostAuthor;
        this.tvPostAuthorTip = tvPostAuthorTip;
        this.tvProcessed = tvProcessed;
        this.tvReportReasonsTip = tvReportReasonsTip;
        this.tvReportTime = tvReportTime;
        this.tvReportTimeTip = tvReportTimeTip;
        this.tvSeeMore = tvSeeMore;
        this.tvViewPost = tvViewPost;
    }
}
