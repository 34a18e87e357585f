/*
 * Keeps final references to the views of a report row: one LinearLayout and twelve TextViews,
 * several of them paired with a matching tip view. No binding logic lives here. A subclass
 * supplies the views, and the constructor forwards component, root and local field count to
 * ViewDataBinding and stores each one.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemReportManageBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout layoutReasons;

    @NonNull
    public final TextView tvForbiddenSpeakCount;

    /**
     * Sits between tvForbiddenSpeakCount and tvPosition in the constructor; arguments match by
     * position, not by name.
     */
    @NonNull
    public final TextView tvBansNumberTip;

    @NonNull
    public final TextView tvPosition;

    @NonNull
    public final TextView tvPositionTip;

    @NonNull
    public final TextView tvAuthor;

    @NonNull
    public final TextView tvPostAuthorTip;

    @NonNull
    public final TextView tvProcessed;

    @NonNull
    public final TextView tvReportReasonsTip;

    @NonNull
    public final TextView tvReportDate;

    @NonNull
    public final TextView tvReportTimeTip;

    /**
     * Named without the tv prefix yet still a TextView, passed second to last.
     */
    @NonNull
    public final TextView seeMore;

    @NonNull
    public final TextView tvViewPost;

    /**
     * Protected, taking thirteen views in a fixed order; twelve are TextViews, so a swapped
     * argument compiles and puts text in the wrong field.
     */
    protected ItemReportManageBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout layoutReasons,
            TextView tvForbiddenSpeakCount,
            TextView tvBansNumberTip,
            TextView tvPosition,
            TextView tvPositionTip,
            TextView tvAuthor,
            TextView tvPostAuthorTip,
            TextView tvProcessed,
            TextView tvReportReasonsTip,
            TextView tvReportDate,
            TextView tvReportTimeTip,
            TextView seeMore,
            TextView tvViewPost) {
        // ViewDataBinding receives only the component, root and field count; every view is
        // assigned in this class.
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutReasons = layoutReasons;
        this.tvForbiddenSpeakCount = tvForbiddenSpeakCount;
        this.tvBansNumberTip = tvBansNumberTip;
        this.tvPosition = tvPosition;
        this.tvPositionTip = tvPositionTip;
        this.tvAuthor = tvAuthor;
        this.tvPostAuthorTip = tvPostAuthorTip;
        this.tvProcessed = tvProcessed;
        this.tvReportReasonsTip = tvReportReasonsTip;
        this.tvReportDate = tvReportDate;
        this.tvReportTimeTip = tvReportTimeTip;
        this.seeMore = seeMore;
        this.tvViewPost = tvViewPost;
    }
}
