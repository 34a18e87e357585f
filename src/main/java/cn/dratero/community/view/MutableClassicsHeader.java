/*
 * Exposes setters on the refresh library's classic header for its pulling and release captions by
 * writing the protected fields the base class uses for that text. The constructors only forward to
 * the base class.
 */
package cn.dratero.community.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import com.scwang.smartrefresh.layout.header.ClassicsHeader;

public class MutableClassicsHeader extends ClassicsHeader {
    public MutableClassicsHeader(Context context) {
        super(context);
    }

    public MutableClassicsHeader(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MutableClassicsHeader(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setTextPulling(String text) {
        this.mTextPulling = text;
    }

    public void setTextRelease(String text) {
        mTextRelease = text;
    }
}
