// Stand-in for the newbie-guide library: one page of a guide (its highlights, its layout, how it closes).
package com.app.hubert.guide.model;

import android.graphics.RectF;
import android.view.View;

import com.app.hubert.guide.listener.OnLayoutInflatedListener;

import java.util.ArrayList;
import java.util.List;

public class GuidePage {

    public final List<HighLight> highLights = new ArrayList<>();
    public boolean everywhereCancelable = true;
    public int backgroundColor = 0xb2000000;
    public int layoutResId;
    public int[] clickToDismissIds = new int[0];
    public OnLayoutInflatedListener onLayoutInflatedListener;

    public static GuidePage newInstance() {
        return new GuidePage();
    }

    public GuidePage addHighLight(View view) {
        return addHighLight(view, null);
    }

    public GuidePage addHighLight(View view, HighlightOptions options) {
        return add(new HighLight(view, null, options));
    }

    public GuidePage addHighLight(RectF rectF, HighlightOptions options) {
        return add(new HighLight(null, rectF, options));
    }

    private GuidePage add(HighLight highLight) {
        HighlightOptions options = highLight.getOptions();
        if (options != null && options.relativeGuide != null) {
            options.relativeGuide.highLight = highLight;
        }
        highLights.add(highLight);
        return this;
    }

    /** The page's own layout; clicks on the listed view ids close the page. */
    public GuidePage setLayoutRes(int resId, int... clickToDismissIds) {
        this.layoutResId = resId;
        this.clickToDismissIds = clickToDismissIds;
        return this;
    }

    /** true (default): a tap anywhere closes the page. */
    public GuidePage setEverywhereCancelable(boolean cancelable) {
        this.everywhereCancelable = cancelable;
        return this;
    }

    public GuidePage setOnLayoutInflatedListener(OnLayoutInflatedListener listener) {
        this.onLayoutInflatedListener = listener;
        return this;
    }
}
