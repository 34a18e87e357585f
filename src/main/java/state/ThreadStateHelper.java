package state;

import android.content.Intent;

import com.blankj.utilcode.util.SPUtils;

import cn.dratero.base.entity.ThreadInfo;
import cn.dratero.base.util.NetworkUtils;
import cn.dratero.base.util.UriUtil;
import cn.dratero.community.view.viewthread.ViewThreadActivity;
import cn.dratero.community.view.viewthread.ViewThreadVM;

/**
 * Reads the thread a ViewThreadActivity was started for (the ThreadInfo extra) into its view
 * model. The page URL gets the network status, OS, app version and save-flow parameters, as
 * CommentActivity does for its page.
 */
public class ThreadStateHelper {

    public static void readIntent(ViewThreadActivity activity, ViewThreadVM viewModel) {
        Intent intent = activity.getIntent();
        ThreadInfo threadInfo = intent.getParcelableExtra(ThreadInfo.class.getSimpleName());
        String url = threadInfo.getPostUrl();
        url = UriUtil.replaceQueryParam(url, "network_status", NetworkUtils.getNetworkStatus());
        url = UriUtil.appendOrReplaceOSUrl(url);
        url = UriUtil.appendOrReplaceVersionUrl(url);
        url = UriUtil.replaceQueryParam(url, "save_flow", SPUtils.getInstance().getBoolean("saveFlow", false) ? "1" : "0");
        threadInfo.setPostUrl(url);
        viewModel.threadInfo = threadInfo;
    }
}
