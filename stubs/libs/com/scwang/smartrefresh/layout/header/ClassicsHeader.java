// Stand-in for the pull-to-refresh library (v1): the plain text header; the protected texts are what it
// shows in each state, read at every state change.
package com.scwang.smartrefresh.layout.header;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;

/**
 * A bare TextView that shows only the state text, unlike the library's ClassicsHeader, which is a
 * layout with an arrow, a progress image and a last-update line.
 */
public class ClassicsHeader extends TextView implements RefreshHeader {

    protected String mTextPulling = "下拉可以刷新";
    protected String mTextRelease = "释放立即刷新";
    protected String mTextRefreshing = "正在刷新...";
    protected String mTextFinish = "刷新完成";

    public ClassicsHeader(Context context) {
        this(context, null);
    }

    public ClassicsHeader(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ClassicsHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setGravity(Gravity.CENTER);
        setMinHeight((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 60, getResources().getDisplayMetrics()));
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
            case PullDownToRefresh:
                setText(mTextPulling);
                break;
            case ReleaseToRefresh:
                setText(mTextRelease);
                break;
            case Refreshing:
                setText(mTextRefreshing);
                break;
            case RefreshFinish:
                setText(mTextFinish);
                break;
            default:
                break;
        }
    }
}
