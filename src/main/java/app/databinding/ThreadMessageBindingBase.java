/*
 * Holds the views of a thread message layout for subclasses to bind: a message text, a post
 * layout, and content, title and time texts. It also holds a nullable, bindable thread message
 * entity. The constructor passes the component, root and field count to ViewDataBinding, then
 * stores each view.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.dratero.forum.data.entity.ThreadMessageEntity;

public abstract class ThreadMessageBindingBase extends ViewDataBinding {
    @NonNull
    public final TextView messageText;

    @NonNull
    public final LinearLayout postLayout;

    @NonNull
    public final TextView contentText;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView timeText;

    @Bindable
    @Nullable
    public ThreadMessageEntity threadMessage;

    protected ThreadMessageBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            TextView messageText,
            LinearLayout postLayout,
            TextView contentText,
            TextView titleText,
            TextView timeText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.messageText = messageText;
        this.postLayout = postLayout;
        this.contentText = contentText;
        this.titleText = titleText;
        this.timeText = timeText;
    }
}
