// Stand-in for the newbie-guide library: an area a guide page leaves uncovered, as a view or a fixed rectangle.
package com.app.hubert.guide.model;

import android.graphics.RectF;
import android.view.View;

public class HighLight {

    private final View view;
    private final RectF rect;
    private final HighlightOptions options;

    HighLight(View view, RectF rect, HighlightOptions options) {
        this.view = view;
        this.rect = rect;
        this.options = options;
    }

    public HighlightOptions getOptions() {
        return options;
    }

    /** The highlighted area in target's coordinates (a fixed rectangle is taken as given; no view, no area). */
    public RectF getRectF(View target) {
        if (view == null) {
            return rect == null ? new RectF() : new RectF(rect);
        }
        int[] viewLocation = new int[2];
        int[] targetLocation = new int[2];
        view.getLocationInWindow(viewLocation);
        target.getLocationInWindow(targetLocation);
        float left = viewLocation[0] - targetLocation[0];
        float top = viewLocation[1] - targetLocation[1];
        return new RectF(left, top, left + view.getWidth(), top + view.getHeight());
    }
}
