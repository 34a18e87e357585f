/*
 * Implements every callback of the refresh layout's multi-purpose listener with an empty body.
 * This covers header and footer movement, release, animation start and finish, state changes, and
 * the refresh and load-more triggers.
 */
package app.ui;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnMultiPurposeListener;

/**
 * 简单的下拉刷新监听器, 忽略全部事件
 */
public class SimpleRefreshListener implements OnMultiPurposeListener {

    /**
     * Every callback is empty, so a subclass overrides only the events it needs.
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {

    }

    /**
     * Release and animation-start callbacks receive the header or footer height and its extend
     * height, for overrides that size their own animation.
     */
    @Override
    public void onHeaderReleased(RefreshHeader header, int headerHeight, int extendHeight) {

    }

    /**
     * Left empty, so a pull-up fetches nothing unless a subclass overrides this.
     */
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

    }

    @Override
    public void onFooterReleased(RefreshFooter footer, int footerHeight, int extendHeight) {

    }

    @Override
    public void onHeaderFinish(RefreshHeader header, boolean isReverse) {

    }

    @Override
    public void onFooterFinish(RefreshFooter footer, boolean isReverse) {

    }

    @Override
    public void onHeaderStartAnimator(RefreshHeader header, int headerHeight, int extendHeight) {

    }

    /**
     * Receives both the old and new states, so an override can react to one specific transition.
     */
    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {

    }

    @Override
    public void onFooterMoving(RefreshFooter footer, boolean isDragging, float percent, int offset, int footerHeight, int extendHeight) {

    }

    @Override
    public void onFooterStartAnimator(RefreshFooter footer, int footerHeight, int extendHeight) {

    }

    /**
     * The moving callbacks pass whether the user is dragging, plus a percent and an offset that an
     * override can use to follow the pull.
     */
    @Override
    public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int extendHeight) {

    }
}
