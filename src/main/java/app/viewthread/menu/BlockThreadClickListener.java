package app.viewthread.menu;

import android.view.View;

import cn.dratero.base.util.StatisticsUtils;
import cn.dratero.community.view.viewthread.ViewThreadVM;

import e3.b_2;

import java.util.HashMap;

/**
 * 屏蔽帖子点击监听
 */
public class BlockThreadClickListener implements b_2.j_2 {
    public ViewThreadVM viewModel;

    public BlockThreadClickListener(ViewThreadVM viewModel) {
        this.viewModel = viewModel;
    }

    /**
     * Records two events, the more-menu type with its source and the common block button, before
     * blocking the thread.
     */
    @Override
    public void a(b_2 adapter, View view,
                            int index) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("source", "不看该贴");
        StatisticsUtils.buryPoint("click_app_colg_Thread_More_Type", hashMap);
        StatisticsUtils.buryPoint("click_app_colg_Common_Thread_BlockBtn");
        viewModel.blockThread();
    }
}
