/*
 * Holds the fifteen views of a comment input area: compact and expanded tool icons, two text
 * fields, an emoji toggle, containers and a reply preview. It has no bindable variables. The
 * public constructor forwards the component, root and observable-field count to ViewDataBinding
 * and stores each view in the parameter order.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Declares no setters or variables, so a subclass only has to supply the views and the usual
 * binding methods.
 */
public abstract class CommentInputBinding extends ViewDataBinding {
    @NonNull
    public final ImageView compactToolExtra;

    @NonNull
    public final ImageView compactToolFirst;

    @NonNull
    public final ImageView compactToolSecond;

    @NonNull
    public final ImageView compactToolThird;

    /**
     * One of two EditText fields; inputEdit is the other, and each is stored from its own
     * constructor argument.
     */
    @NonNull
    public final EditText contentEdit;

    @NonNull
    public final LinearLayout editContainer;

    @NonNull
    public final ImageView emojiToggle;

    /**
     * Typed as FrameLayout, unlike the LinearLayout containers, so a subclass must cast its slot
     * to that type.
     */
    @NonNull
    public final FrameLayout expandContainer;

    @NonNull
    public final ImageView expandedToolFirst;

    @NonNull
    public final ImageView expandedToolFourth;

    @NonNull
    public final ImageView expandedToolSecond;

    @NonNull
    public final ImageView expandedToolThird;

    @NonNull
    public final LinearLayout inputBar;

    @NonNull
    public final EditText inputEdit;

    @NonNull
    public final TextView replyPreview;

    /**
     * Public, unlike the other abstract bases here, but still callable only from a subclass
     * because the class is abstract. The fifteen arguments map one to one, in order, onto the
     * fields below.
     */
    public CommentInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView compactToolExtra,
            ImageView compactToolFirst,
            ImageView compactToolSecond,
            ImageView compactToolThird,
            EditText contentEdit,
            LinearLayout editContainer,
            ImageView emojiToggle,
            FrameLayout expandContainer,
            ImageView expandedToolFirst,
            ImageView expandedToolFourth,
            ImageView expandedToolSecond,
            ImageView expandedToolThird,
            LinearLayout inputBar,
            EditText inputEdit,
            TextView replyPreview) {
        // The superclass is built first, so ViewDataBinding has its root and field count before
        // any view field is set.
        super(_bindingComponent, _root, _localFieldCount);
        this.compactToolExtra = compactToolExtra;
        this.compactToolFirst = compactToolFirst;
        this.compactToolSecond = compactToolSecond;
        this.compactToolThird = compactToolThird;
        this.contentEdit = contentEdit;
        this.editContainer = editContainer;
        this.emojiToggle = emojiToggle;
        this.expandContainer = expandContainer;
        this.expandedToolFirst = expandedToolFirst;
        this.expandedToolFourth = expandedToolFourth;
        this.expandedToolSecond = expandedToolSecond;
        this.expandedToolThird = expandedToolThird;
        this.inputBar = inputBar;
        this.inputEdit = inputEdit;
        this.replyPreview = replyPreview;
    }
}
