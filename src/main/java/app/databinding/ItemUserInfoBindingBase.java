/*
 * Holds seven views of a row as public final fields for a binding subclass, which looks them up
 * and hands them to the constructor. It adds no variables or binding logic.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemUserInfoBindingBase extends ViewDataBinding {
    @NonNull
    public final ImageView ivLeft;

    @NonNull
    public final TextView tvDevName;

    @NonNull
    public final TextView tvIp;

    @NonNull
    public final TextView tvNet;

    @NonNull
    public final TextView tvRight;

    @NonNull
    public final TextView tvSysName;

    @NonNull
    public final TextView tvSysVersion;

    protected ItemUserInfoBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivLeft,
            TextView tvDevName,
            TextView tvIp,
            TextView tvNet,
            TextView tvRight,
            TextView tvSysName,
            TextView tvSysVersion) {
        // The super call comes first, as Java requires. After it the seven references are each set
        // once and, being final, never change.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivLeft = ivLeft;
        this.tvDevName = tvDevName;
        this.tvIp = tvIp;
        this.tvNet = tvNet;
        this.tvRight = tvRight;
        this.tvSysName = tvSysName;
        this.tvSysVersion = tvSysVersion;
    }
}
