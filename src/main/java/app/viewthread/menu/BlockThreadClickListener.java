/*
 * Menu item click handler for hiding the current thread: it logs two analytics events, a more-menu
 * type event with its own source label and a dedicated block-button event, then calls blockThread
 * on the view model.
 */
package app.viewthread.menu;

import android.view.View;

import cn.dratero.base.util.StatisticsUtils;
import cn.dratero.community.view.viewthread.ViewThreadVM;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.HashMap;

/**
 * 屏蔽帖子点击监听
 */
public class BlockThreadClickListener implements BaseQuickAdapter.OnItemClickListener {
    public ViewThreadVM viewModel;

    public BlockThreadClickListener(ViewThreadVM viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view,
                            int index) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("source", "不看该贴");
        StatisticsUtils.buryPoint("click_app_colg_Thread_More_Type", hashMap);
        // This second event is sent without parameters.
        StatisticsUtils.buryPoint("click_app_colg_Common_Thread_BlockBtn");
        viewModel.blockThread();
    }
}
