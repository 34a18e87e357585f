/*
 * Builds standalone placeholder views for loading, empty, error and network-error states by
 * inflating layouts with no parent, so each caller gets an unattached view to place itself. The
 * animated loading variant also points a Fresco controller at a bundled drawable and lets the
 * drawee play it automatically.
 */
package app.community.view;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;

import com.blankj.utilcode.util.Utils;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.drawee.view.SimpleDraweeView;

public class PlaceholderViews {

    public static View createFrescoPlaceholder(Context context) {

        View view = LayoutInflater.from(context).inflate(R.layout.fresco_loading_animation_view, null);

        Uri uri = Uri.parse("res://" + Utils.getApp().getPackageName() + "/" + R.drawable.ic_loading_state_phone);
        AbstractDraweeController draweeController = Fresco.newDraweeControllerBuilder().
                setUri(uri).setAutoPlayAnimations(true).build();
        SimpleDraweeView gifImageView = view.findViewById(R.id.fresco_gif);
        gifImageView.setController(draweeController);
        return view;
    }

    /**
     * Inflated with a null root, so the layout's own root layout params are not applied until the
     * caller adds the view to a parent.
     */
    public static View createLoadingView(Context context) {
        return LayoutInflater.from(context).inflate(R.layout.view_loading, null);
    }

    public static View createEmptyView(Context context) {
        return LayoutInflater.from(context).inflate(R.layout.view_empty, null);
    }


    public static View createErrorView(Context context) {
        return LayoutInflater.from(context).inflate(R.layout.view_error, null);
    }

    public static View createNetworkErrorView(Context context) {
        return LayoutInflater.from(context).inflate(R.layout.view_network_error, null);
    }

}
