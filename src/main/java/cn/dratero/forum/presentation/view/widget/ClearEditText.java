/*
 * Edit text that shows a clear icon in its end slot only while it holds text; a release over that
 * icon empties the field, and every text change refreshes the icon before reaching the optional
 * listener.
 */
package cn.dratero.forum.presentation.view.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

/**
 * An input with a clear button at its end while it holds text; a tap on the button empties it.
 * Text changes are passed to the OnTextChangedListener.
 */
public class ClearEditText extends AppCompatEditText {

    public interface OnTextChangedListener {
        void onTextChanged(CharSequence s, int start, int before, int count);
    }

    private Drawable clearDrawable;
    private OnTextChangedListener onTextChangedListener;

    public ClearEditText(Context context) {
        this(context, null);
    }

    public ClearEditText(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ClearEditText(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        // The icon is sized to a square of the text size in px, since setCompoundDrawablesRelative
        // draws a drawable at its own bounds; if it can't be loaded, no clear button is ever
        // shown.
        clearDrawable = ContextCompat.getDrawable(context, android.R.drawable.ic_menu_close_clear_cancel);
        if (clearDrawable != null) {
            int size = (int) getTextSize();
            clearDrawable.setBounds(0, 0, size, size);
        }
        // Called directly because text set from XML arrives before the watcher is added.
        updateClearButton();
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Refreshed first, so the listener already sees the icon matching the new text.
                updateClearButton();
                if (onTextChangedListener != null) {
                    onTextChangedListener.onTextChanged(s, start, before, count);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    public void setOnTextChangedListener(OnTextChangedListener onTextChangedListener) {
        this.onTextChangedListener = onTextChangedListener;
    }

    private void updateClearButton() {
        Drawable[] drawables = getCompoundDrawablesRelative();
        // Null or empty text removes the icon; the start, top and bottom drawables are kept.
        Drawable end = getText() != null && getText().length() > 0 ? clearDrawable : null;
        setCompoundDrawablesRelative(drawables[0], drawables[1], end, drawables[3]);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        Drawable end = getCompoundDrawablesRelative()[2];
        // The hit area is the icon's width just inside the right padding: width 600, right padding
        // 20 and a 40 px icon accept x from 540.
        if (end != null && event.getAction() == MotionEvent.ACTION_UP
                && event.getX() >= getWidth() - getPaddingRight() - end.getBounds().width()) {
            // Clearing goes through the watcher, which hides the icon and passes the change on;
            // returning true keeps the release from the normal edit handling.
            setText("");
            return true;
        }
        return super.onTouchEvent(event);
    }
}
