package app.image;

import android.view.View;

import androidx.databinding.BindingAdapter;

import com.google.android.material.appbar.AppBarLayout;

public class BindingAdapters {
    /**
     * Adds the listener to the app bar once; a rebind with the same listener adds nothing.
     */
    @BindingAdapter("onOffsetChanged")
    public static void bindOffsetChanged(AppBarLayout appBarLayout, AppBarLayout.OnOffsetChangedListener listener) {
        if (listener != null) {
            appBarLayout.removeOnOffsetChangedListener(listener);
            appBarLayout.addOnOffsetChangedListener(listener);
        }
    }

    /**
     * Shows the view while visible is true and hides it otherwise.
     */
    @BindingAdapter("alphaSetting")
    public static void alphaSetting(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
