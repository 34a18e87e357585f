// Stand-in for the pull-to-refresh library (v1): the plain text footer; the protected texts are what it
// shows in each state, read at every state change.
package com.scwang.smartrefresh.layout.footer;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;

/**
 * A bare TextView that shows only the state text, unlike the library's ClassicsFooter, which is a
 * layout with an arrow and a progress image beside its title.
 */
public class ClassicsFooter extends TextView implements RefreshFooter {

    protected String mTextPulling = "上拉加载更多";
    protected String mTextRelease = "释放立即加载";
    protected String mTextLoading = "正在加载...";
    protected String mTextFinish = "加载完成";

    public ClassicsFooter(Context context) {
        this(context, null);
    }

    public ClassicsFooter(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ClassicsFooter(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setGravity(Gravity.CENTER);
        setMinHeight((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 50, getResources().getDisplayMetrics()));
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        setTextColor(0xff666666);
        setText(mTextPulling);
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
        switch (newState) {
            case None:
            case PullUpToLoad:
                setText(mTextPulling);
                break;
            case ReleaseToLoad:
                setText(mTextRelease);
                break;
            case Loading:
                setText(mTextLoading);
                break;
            case LoadFinish:
                setText(mTextFinish);
                break;
            default:
                break;
        }
    }
}
