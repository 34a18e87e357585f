package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TitleBarBinding extends ViewDataBinding {
    @NonNull
    public final ImageView closeImage;

    @NonNull
    public final ImageView imageMessage;

    @NonNull
    public final RelativeLayout container;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView titleImage;

    protected TitleBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView closeImage,
            ImageView imageMessage,
            RelativeLayout container,
            TextView titleText,
            TextView titleImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeImage = closeImage;
        this.imageMessage = imageMessage;
        this.container = container;
        this.titleText = titleText;
        this.titleImage = titleImage;
    }
}
