/*
 * Keeps final references to a CardView, a Fresco SimpleDraweeView used as the cover image and a
 * title TextView.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;

public abstract class CardImageBinding extends ViewDataBinding {
    @NonNull
    public final CardView card;
    /**
     * SimpleDraweeView is Fresco's image view, so the cover image is loaded through Fresco rather
     * than set as a plain drawable.
     */
    @NonNull
    public final SimpleDraweeView cover;
    @NonNull
    public final TextView titleText;

    public CardImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CardView card, SimpleDraweeView cover, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.card = card;
        this.cover = cover;
        this.titleText = titleText;
    }
}
