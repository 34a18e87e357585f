package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.dratero.forum.data.entity.ThreadImageEntity;

import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Abstract binding with a Fresco image, a badge, a caption and one ThreadImageEntity variable.
 */
public abstract class ThreadImageBinding3 extends ViewDataBinding {

    /**
     * This Binding is used to bind expressions in databinding, it extends ViewDataBinding
     *
     * @param bindingComponent A component instance that is used to store the binding adapter
     * @param root             The root view to bind
     * @param localFieldCount  On class extending ViewDataBinding, we need to specify localFieldCount which present
     *                         the number of Fields java code needs to update
     * @param photo            field photo
     * @param badge            field badge
     * @param caption          field caption
     */
    public ThreadImageBinding3(Object bindingComponent, View root, int localFieldCount, SimpleDraweeView photo, ImageView badge, TextView caption) {
        // SimpleDraweeView is an ImageView, so a drawee can be passed as badge without a compile
        // error. photo, by contrast, requires the drawee type.
        super(bindingComponent, root, localFieldCount);
        this.photo = photo;
        this.badge = badge;
        this.caption = caption;
    }

    /**
     * Null until assigned.
     */
    @Bindable
    public ThreadImageEntity image;

    @NonNull
    public final SimpleDraweeView photo;

    @NonNull
    public final ImageView badge;

    @NonNull
    public final TextView caption;
}
