/*
 * Declares the views and the two bindable variables of a thread screen's comment bar. Assigning
 * those variables is left to a subclass through setViewModel and setActivity. The constructor
 * passes the component, root and observable-field count up to ViewDataBinding and then stores
 * eight views in the order received.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.dratero.community.view.viewthread.ViewThreadActivity;
import cn.dratero.community.view.viewthread.ViewThreadVM;

/**
 * Abstract, so an instance exists only through a subclass that supplies the views and implements
 * both setters.
 */
public abstract class CommentDraftBinding extends ViewDataBinding {
    @NonNull
    public final ImageView collectImage;

    @NonNull
    public final ImageView likeImage;

    @NonNull
    public final LinearLayout collectLayout;

    @NonNull
    public final LinearLayout llInput;

    @NonNull
    public final TextView collectNumView;

    @NonNull
    public final TextView replyEntryText;

    @NonNull
    public final TextView pageCountView;

    @NonNull
    public final TextView likeNumView;

    @Bindable
    @Nullable
    public ViewThreadVM mViewModel;

    /**
     * The hosting activity, also nullable, kept alongside the view model so that both are
     * reachable from the binding.
     */
    @Bindable
    @Nullable
    public ViewThreadActivity mActivity;

    /**
     * Protected, so only subclasses call it. The views are stored exactly as passed, so arguments
     * given in the wrong order land in the wrong fields without any error while the types still
     * match.
     */
    protected CommentDraftBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView collectImage,
            ImageView likeImage,
            LinearLayout collectLayout,
            LinearLayout llInput,
            TextView collectNumView,
            TextView replyEntryText,
            TextView pageCountView,
            TextView likeNumView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.collectImage = collectImage;
        this.likeImage = likeImage;
        this.collectLayout = collectLayout;
        this.llInput = llInput;
        this.collectNumView = collectNumView;
        this.replyEntryText = replyEntryText;
        this.pageCountView = pageCountView;
        this.likeNumView = likeNumView;
    }

    /**
     * Implementations decide how setting the view model marks work as pending and schedules a
     * rebind.
     */
    public abstract void setViewModel(@Nullable ViewThreadVM viewModel);

    public abstract void setActivity(@Nullable ViewThreadActivity activity);
}
