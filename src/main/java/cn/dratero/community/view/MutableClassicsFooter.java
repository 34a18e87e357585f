/*
 * Adds setters to the refresh library's classic footer so that code can replace its finish,
 * loading, pulling and release captions after construction, by writing the protected text fields
 * that the base class reads. The three constructors only forward to the base class for creation in
 * code or from XML.
 */
package cn.dratero.community.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import com.scwang.smartrefresh.layout.footer.ClassicsFooter;

public class MutableClassicsFooter extends ClassicsFooter {
    public MutableClassicsFooter(Context context) {
        super(context);
    }

    public MutableClassicsFooter(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MutableClassicsFooter(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setTextFinish(String text) {
        this.mTextFinish = text;
    }

    public void setTextLoading(String text) {
        this.mTextLoading = text;
    }

    public void setTextPulling(String text) {
        this.mTextPulling = text;
    }

    public void setTextRelease(String text) {
        this.mTextRelease = text;
    }
}
