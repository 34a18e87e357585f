/*
 * Exposes a wrapped view's top padding as a kept padding property. setPadding changes only the top
 * and keeps the other three sides.
 */
package cn.dratero.base.ui;

import android.view.View;

import androidx.annotation.Keep;

public class WrapperPaddingView {

    public View view;

    @Keep
    public int getPadding() {
        return view.getPaddingTop();
    }

    @Keep
    public void setPadding(int padding) {
        view.setPadding(view.getPaddingLeft(), padding, view.getPaddingRight(), view.getPaddingBottom());
    }
}
