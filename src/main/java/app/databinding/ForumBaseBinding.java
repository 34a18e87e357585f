/*
 * Abstract ViewDataBinding that only keeps seven TextView references, with no bindable variables,
 * for a subclass to fill through the protected constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ForumBaseBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvBlock;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvEdit;

    @NonNull
    public final TextView tvManage;

    @NonNull
    public final TextView tvOnlyThisAuthor;

    @NonNull
    public final TextView tvReply;

    @NonNull
    public final TextView tvReport;

    /**
     * Stores each TextView as given after ViewDataBinding's setup, so the fields are fixed once
     * construction ends.
     */
    protected ForumBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView tvBlock,
            TextView tvCancel,
            TextView tvEdit,
            TextView tvManage,
            TextView tvOnlyThisAuthor,
            TextView tvReply,
            TextView tvReport) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvBlock = tvBlock;
        this.tvCancel = tvCancel;
        this.tvEdit = tvEdit;
        this.tvManage = tvManage;
        this.tvOnlyThisAuthor = tvOnlyThisAuthor;
        this.tvReply = tvReply;
        this.tvReport = tvReport;
    }
}
