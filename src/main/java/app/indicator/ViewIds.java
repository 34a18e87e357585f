/*
 * Hands out view ids through the platform's View.generateViewId.
 */
package app.indicator;

import android.view.View;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Helpers for generating view ids.
 */
public class ViewIds {
    public static final AtomicInteger nextGeneratedId = new AtomicInteger(1);

    public static int generateId() {
        return View.generateViewId();
    }
}
