/*
 * Menu item click handler that records the unblock-button analytics event, then asks the thread
 * view model to unblock the current thread.
 */
package app.viewthread.menu;

import android.view.View;

import cn.dratero.base.util.StatisticsUtils;
import cn.dratero.community.view.viewthread.ViewThreadVM;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * 取消屏蔽帖子点击监听
 */
public class UnblockThreadClickListener implements BaseQuickAdapter.OnItemClickListener {
    public ViewThreadVM viewModel;

    public UnblockThreadClickListener(ViewThreadVM viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view,
                            int index) {
        // 统计
        StatisticsUtils.buryPoint("click_app_colg_Common_Thread_UnBlockBtn");
        // Unlike the block listener, no more-menu type event is logged here.
        viewModel.unblockThread();
    }
}
