/*
 * Getter and setter pair around a wrapped view's horizontal margins. @Keep preserves the names for
 * lookup by name after shrinking.
 */
package cn.dratero.base.ui;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Keep;

public class WrapperMarginView {

    public View view;

    @Keep
    public int getMargin() {
        // view must be set and its layout params must be LinearLayout.LayoutParams; otherwise this
        // cast throws.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) view.getLayoutParams();
        return layoutParams.leftMargin;
    }

    @Keep
    public void setMargin(int margin) {
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) view.getLayoutParams();
        // Reads only the left margin but writes both sides, so they become equal.
        layoutParams.leftMargin = margin;
        layoutParams.rightMargin = margin;
        view.setLayoutParams(layoutParams);
    }
}
