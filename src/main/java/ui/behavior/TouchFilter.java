/*
 * Decides whether a view can scroll further in each direction. It defers entirely to a custom
 * predicate when one is set; otherwise it uses the last touch point, and for downward checks also
 * the nested-scroll flag.
 */
package ui.behavior;

import android.graphics.PointF;
import android.view.View;

import scroll.TouchPredicate;

import util.ViewScrollCompat;

public class TouchFilter implements TouchPredicate {
    public TouchPredicate predicate;
    public PointF touchPoint;
    public boolean enableNestedScroll = true;

    @Override
    public boolean canScrollUp(View view) {
        if (predicate != null) {
            return predicate.canScrollUp(view);
        }

        return ViewScrollCompat.canScrollUp(view, touchPoint);
    }

    @Override
    public boolean canScrollDown(View view) {
        if (predicate != null) {
            return predicate.canScrollDown(view);
        }

        return ViewScrollCompat.canScrollDown(view, touchPoint, enableNestedScroll);
    }
}
