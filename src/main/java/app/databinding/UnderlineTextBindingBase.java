/*
 * Holds six view references for a subclass, which passes them in through the protected
 * constructor. That constructor hands the component, root and local field count to ViewDataBinding
 * and keeps each view in a final field. No bindable variables are declared.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;

import cn.dratero.base.ui.UnderLineTextView;

public abstract class UnderlineTextBindingBase extends ViewDataBinding {
    /**
     * A ConstraintLayout Barrier draws nothing; it only places other views, so this is held as a
     * reference alone.
     */
    @NonNull
    public final Barrier barrier;

    @NonNull
    public final ImageView ivArrow;

    @NonNull
    public final TextView tvDo;

    @NonNull
    public final TextView tvDor;

    @NonNull
    public final UnderLineTextView tvLeftTips;

    @NonNull
    public final TextView tvClick;

    protected UnderlineTextBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            Barrier barrier,
            ImageView ivArrow,
            TextView tvDo,
            TextView tvDor,
            UnderLineTextView tvLeftTips,
            TextView tvClick) {
        super(_bindingComponent, _root, _localFieldCount);
        this.barrier = barrier;
        this.ivArrow = ivArrow;
        this.tvDo = tvDo;
        this.tvDor = tvDor;
        this.tvLeftTips = tvLeftTips;
        this.tvClick = tvClick;
    }
}
