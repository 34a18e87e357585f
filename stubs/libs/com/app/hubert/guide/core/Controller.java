// Stand-in for the newbie-guide library: shows a guide's pages one after another over the activity's window and
// removes the guide.
package com.app.hubert.guide.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;

public class Controller {

    private static final String PREFS = "NewbieGuide";

    private final Builder builder;
    private GuideLayout current;
    private int pageIndex;

    Controller(Builder builder) {
        this.builder = builder;
    }

    /** Shows the first page, unless the label was shown before and alwaysShow is off. */
    public void show() {
        if (builder.activity == null || builder.pages.isEmpty() || current != null) {
            return;
        }
        SharedPreferences prefs = builder.activity.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String key = builder.label == null ? "" : builder.label;
        int shown = prefs.getInt(key, 0);
        if (!builder.alwaysShow && shown >= 1) {
            return;
        }
        prefs.edit().putInt(key, shown + 1).apply();
        pageIndex = 0;
        showPage();
    }

    private void showPage() {
        ViewGroup decor = (ViewGroup) builder.activity.getWindow().getDecorView();
        current = new GuideLayout(builder.activity, builder.pages.get(pageIndex), this);
        decor.addView(current, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Sized to the window now, so guides placed beside highlights can use its size before the next layout pass.
        current.measure(View.MeasureSpec.makeMeasureSpec(decor.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(decor.getHeight(), View.MeasureSpec.EXACTLY));
        current.layout(0, 0, decor.getWidth(), decor.getHeight());
        current.populate();
    }

    /** Closes the page on screen; the next page follows, after the last the guide is gone. */
    void pageDismissed() {
        removeCurrent();
        if (++pageIndex < builder.pages.size()) {
            showPage();
        }
    }

    /** Removes the guide at once, whatever page it is on. */
    public void remove() {
        removeCurrent();
        pageIndex = builder.pages.size();
    }

    private void removeCurrent() {
        if (current != null && current.getParent() instanceof ViewGroup) {
            ((ViewGroup) current.getParent()).removeView(current);
        }
        current = null;
    }
}
