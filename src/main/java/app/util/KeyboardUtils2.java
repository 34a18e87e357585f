/*
 * Soft keyboard helpers built on InputMethodManager: hide the keyboard for an activity or a view,
 * show it on a view now or after a delay, ask whether the input method is active, and watch
 * keyboard visibility. The watcher is a global layout listener on the activity's decor view. It
 * compares the visible display frame with the root view's bounds and calls KeyboardListener when
 * visibility or height changes. Exceptions from the hide and query calls are printed and
 * swallowed.
 */
package app.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewParent;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;

import razerdp.basepopup.BasePopupSDK;
import razerdp.util.PopupUiUtils;

public class KeyboardUtils2 {
    public interface KeyboardListener {
        /**
         * Called when the visibility of the keyboard changes.
         *
         * @param bounds  Rectangle screen keyboard bounds.
         * @param visible Visible of keyboard.
         */
        void onVisibilityChanged(Rect bounds, boolean visible);
    }

    public static void hideKeyboard(Activity activity) {
        if (activity == null) {
            return;
        }
        // The decor view's root is used only for its window token, so this works whichever view
        // has focus.
        View v = activity.getWindow().getDecorView().getRootView();
        try {
            InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                // HIDE_NOT_ALWAYS keeps the keyboard up if the user explicitly opened it.
                imm.hideSoftInputFromWindow(v.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 键盘是否开启
     */
    public static boolean isKeyboardActive() {
        try {
            InputMethodManager imm = (InputMethodManager) BasePopupSDK.getApplication().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                // Asked of the application's InputMethodManager with no view, so it reports
                // whether any view is active in the input method, not a specific window.
                return imm.isActive();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Registers a listener that is notified when the visibility of the keyboard changes.
     */
    public static ViewTreeObserver.OnGlobalLayoutListener addKeyboardListener(Activity activity, KeyboardListener callback) {
        // The listener is returned so the caller can later remove it from the decor view's
        // ViewTreeObserver. It stays null, and nothing is registered, when either argument is
        // null.
        ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener = null;
        if (activity != null && callback != null) {
            final View decorView = activity.getWindow().getDecorView();
            globalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
                // Keeps the last reported visibility and height across layout passes, and reuses
                // its rects so no allocation happens per pass.
                private boolean isOpened;
                private Rect visibleFrame = new Rect();
                private Rect contentRect = new Rect();
                private Rect rootRect = new Rect();
                private int lastHeight;

                @Override
                public void onGlobalLayout() {
                    View v2 = decorView.findViewById(android.R.id.content);
                    if (v2 == null) {
                        return;
                    }
                    // The root bounds are measured on the first pass and reused afterwards. They
                    // are measured again only while they remain empty.
                    if (rootRect.isEmpty()) {
                        ViewParent rootParent = v2.getParent();

                        // Climbs from the content view's parent to the ancestor directly under the
                        // decor view, and stops early if the next parent is not a View.
                        while (rootParent.getParent() != decorView) {
                            if (!(rootParent.getParent() instanceof View)) {
                                break;
                            }

                            rootParent = rootParent.getParent();
                        }
                        View rootView = (View) rootParent;
                        rootRect.set(rootView.getLeft(), rootView.getTop(), rootView.getRight(), rootView.getBottom());
                    }
                    decorView.getWindowVisibleDisplayFrame(visibleFrame);
                    // The keyboard area is the strip from the bottom of the visible frame to the
                    // bottom of the root. For example, a visible bottom of 1200 and a root bottom
                    // of 2000 give an 800 px strip.
                    contentRect.set(visibleFrame.left, visibleFrame.bottom, visibleFrame.right, rootRect.bottom);

                    // 键盘高度超过页面的1/4，并且输入法处于激活状态，才认为是显示键盘
                    final boolean isVisible = contentRect.height() > (rootRect.height() >> 2) && isKeyboardActive();

                    // With a root height of 2000 the threshold is 500, so an 800 px strip counts
                    // as visible. The callback fires when visibility or strip height changes, so
                    // resizing an open keyboard also reports. The same rect object is passed each
                    // time and is overwritten on the next pass.
                    if (isVisible != isOpened || contentRect.height() != lastHeight) {
                        isOpened = isVisible;
                        lastHeight = contentRect.height();
                        callback.onVisibilityChanged(contentRect, isVisible);
                    }
                }
            };
            PopupUiUtils.safeAddGlobalLayoutListener(decorView, globalLayoutListener);
        }
        return globalLayoutListener;
    }

    /**
     * Hide the keyboard.
     *
     * @param view Any view of the owning window.
     */
    public static void close(View view) {
        try {
            InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                // Passes no hide flag, so unlike hideKeyboard it also hides a keyboard the user
                // opened explicitly.
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * open the keyboard
     *
     * @param view A view that will receive the keyboard input.
     */
    public static void showKeyboard(View view) {
        if (view == null) {
            return;
        }
        // Without focus, requests it and shows the keyboard on whichever descendant then holds
        // focus, falling back to the view itself.
        if (!view.hasFocus()) {
            PopupUiUtils.requestFocus(view);
            View cursorView = view.findFocus();
            if (cursorView != null) {
                view = cursorView;
            }
        }
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // 1 is InputMethodManager.SHOW_IMPLICIT.
            imm.showSoftInput(view, 1);
        }
    }

    /**
     * Open the keyboard.
     *
     * @param view     A view that will receive the keyboard input.
     * @param delayed  The delayed duration.
     */
    public static void showKeyboardDelayed(View view, long delayed) {
        if (view == null) {
            return;
        }
        // The posted task runs on the view's thread after the delay, and showKeyboard checks focus
        // again at that time.
        view.postDelayed(new Runnable() {
            @Override
            public void run() {
                showKeyboard(view);
            }
        }, delayed);
    }
}
