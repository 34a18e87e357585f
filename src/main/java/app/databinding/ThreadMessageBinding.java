/*
 * Binds a layout with one content TextView and exposes a ThreadMessageEntity variable named
 * message.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.dratero.forum.data.entity.ThreadMessageEntity;

public abstract class ThreadMessageBinding extends ViewDataBinding {
    @NonNull
    public final TextView contentText;

    @Bindable
    public ThreadMessageEntity message;

    public ThreadMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView contentText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentText = contentText;
    }
}
