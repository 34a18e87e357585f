/*
 * Wraps a view so an ObjectAnimator can read and write its layout width and height; each setter
 * writes the view's own LayoutParams back, so the view is laid out again at the new size.
 */
package cn.dratero.base.ui;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Keep;

/**
 * Lets an ObjectAnimator animate a view's layout width or height ("width" / "height").
 */
public class WrapperWHView {

    public View view;

    public WrapperWHView(View view) {
        this.view = view;
    }

    @Keep
    public int getWidth() {
        return view.getLayoutParams().width;
    }

    @Keep
    public void setWidth(int width) {
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.width = width;
        view.setLayoutParams(layoutParams);
    }

    @Keep
    public int getHeight() {
        return view.getLayoutParams().height;
    }

    @Keep
    public void setHeight(int height) {
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.height = height;
        view.setLayoutParams(layoutParams);
    }
}
