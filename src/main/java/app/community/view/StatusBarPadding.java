/*
 * Makes room for the status bar above a view that extends behind it. The bar's height, read from
 * ImmersionBar, is added to the view's layout height and, in applyStatusBarPadding, to its top
 * padding as well.
 */
package app.community.view;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.gyf.immersionbar.ImmersionBar;

public class StatusBarPadding {

    public static void extendHeightForStatusBar(Activity activity, View topView) {
        if (activity == null) {
            return;
        }
        if (topView == null) {
            return;
        }

        ViewGroup.LayoutParams layoutParams = topView.getLayoutParams();

        int statusHeight = ImmersionBar.getStatusBarHeight(activity);
        // Each call adds the height again, so calling twice grows the view twice. A fixed pixel
        // height is expected: wrap_content is -2, and adding a 60 pixel bar would leave a fixed
        // 58.
        layoutParams.height += statusHeight;
        topView.setLayoutParams(layoutParams);
    }

    /**
     * 算上将要添加的状态栏高度, app:layout_height = 原 xml 中 height + 状态栏高度
     *
     * {@linkplain #applyStatusBarPadding(Activity, View) }该方法合并了推高控件效果
     * @param activity 此值为 null 时, 无任何效果
     * @param topView 此值为 null 时, 无任何效果
     */
    public static void applyStatusBarPadding(Activity activity, View topView) {
        if (activity == null) {
            return;
        }
        if (topView == null) {
            return;
        }

        ViewGroup.LayoutParams layoutParams = topView.getLayoutParams();

        int statusHeight = ImmersionBar.getStatusBarHeight(activity);
        layoutParams.height += statusHeight;
        topView.setLayoutParams(layoutParams);

        int left = topView.getPaddingLeft();
        int top = topView.getPaddingTop();
        int right = topView.getPaddingRight();
        int bottom= topView.getPaddingBottom();

        // The padding pushes the content below the bar, while the added height keeps the space
        // left for that content unchanged.
        int newTop = top + statusHeight;

        topView.setPadding(left, newTop, right, bottom);
    }
}
