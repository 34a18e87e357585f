package app.viewthread.menu;

import android.view.View;

import cn.dratero.base.util.StatisticsUtils;
import cn.dratero.community.view.viewthread.ViewThreadVM;

import e3.b_2;

import java.util.HashMap;

/**
 * 屏蔽作者点击监听
 */
public class BlockAuthorClickListener implements b_2.j_2 {
    public ViewThreadVM viewModel;

    public BlockAuthorClickListener(ViewThreadVM viewModel) {
        this.viewModel = viewModel;
    }

    /**
     * Counted under the shared more-menu event with source 不看他, then the author is blocked. The
     * index is ignored.
     */
    @Override
    public void a(b_2 adapter, View view,
                            int index) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("source", "不看他");
        StatisticsUtils.buryPoint("click_app_colg_Thread_More_Type", hashMap);
        viewModel.blockAuthor();
    }
}
