// Stand-in for the newbie-guide library: a layout placed on one side of a highlight (gravity LEFT, TOP, RIGHT or
// BOTTOM); subclasses adjust its margins in offsetMargin.
package com.app.hubert.guide.model;

import android.graphics.RectF;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class RelativeGuide {

    /** Margins and gravity of the guide view inside the full-screen guide layout. */
    public static class MarginInfo {
        public int leftMargin;
        public int topMargin;
        public int rightMargin;
        public int bottomMargin;
        public int gravity;
    }

    public HighLight highLight;
    public final int layout;
    public final int gravity;
    public final int padding;

    public RelativeGuide(int layout, int gravity) {
        this(layout, gravity, 0);
    }

    public RelativeGuide(int layout, int gravity, int padding) {
        this.layout = layout;
        this.gravity = gravity;
        this.padding = padding;
    }

    /** Called with the computed margins before the view is placed; change marginInfo to move it. */
    protected void offsetMargin(MarginInfo marginInfo, ViewGroup viewGroup, View view) {
    }

    public View getGuideLayout(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
        RectF rect = highLight.getRectF(parent);
        MarginInfo info = new MarginInfo();
        switch (gravity) {
            case Gravity.LEFT:
                info.gravity = Gravity.RIGHT;
                info.rightMargin = (int) (parent.getWidth() - rect.left + padding);
                info.topMargin = (int) rect.top;
                break;
            case Gravity.TOP:
                info.gravity = Gravity.BOTTOM;
                info.bottomMargin = (int) (parent.getHeight() - rect.top + padding);
                info.leftMargin = (int) rect.left;
                break;
            case Gravity.RIGHT:
                info.leftMargin = (int) (rect.right + padding);
                info.topMargin = (int) rect.top;
                break;
            default:
                info.topMargin = (int) (rect.bottom + padding);
                info.leftMargin = (int) rect.left;
                break;
        }
        offsetMargin(info, parent, view);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.gravity = info.gravity;
        params.leftMargin += info.leftMargin;
        params.topMargin += info.topMargin;
        params.rightMargin += info.rightMargin;
        params.bottomMargin += info.bottomMargin;
        view.setLayoutParams(params);
        return view;
    }
}
