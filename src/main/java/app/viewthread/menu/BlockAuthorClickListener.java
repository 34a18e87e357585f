/*
 * Menu item click handler that records a more-menu analytics event tagged with its own source
 * label, then asks the thread view model to block the author.
 */
package app.viewthread.menu;

import android.view.View;

import cn.dratero.base.util.StatisticsUtils;
import cn.dratero.community.view.viewthread.ViewThreadVM;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.HashMap;

/**
 * 屏蔽作者点击监听
 */
public class BlockAuthorClickListener implements BaseQuickAdapter.OnItemClickListener {
    public ViewThreadVM viewModel;

    public BlockAuthorClickListener(ViewThreadVM viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view,
                            int index) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("source", "不看他");
        // The event is sent before the view model call, so it is counted whatever blockAuthor then
        // does.
        StatisticsUtils.buryPoint("click_app_colg_Thread_More_Type", hashMap);
        viewModel.blockAuthor();
    }
}
