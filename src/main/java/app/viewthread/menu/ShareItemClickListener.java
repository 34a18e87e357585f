/*
 * Builds a share payload for the current thread and hands it to ShareHelper for the channel
 * matching the clicked row. The map carries title and URL, plus cover image and summary when
 * present; the URL comes from the activity or, failing that, the thread info, with its mobile
 * query parameter set to "2". Each click also logs the chosen channel's source label, and share
 * errors surface as a toast.
 */
package app.viewthread.menu;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import cn.dratero.base.entity.ThreadInfo;
import cn.dratero.base.util.SimpleToast;
import cn.dratero.base.util.StatisticsUtils;
import cn.dratero.base.util.UriUtil;
import cn.dratero.community.view.viewthread.ViewThreadActivity;
import cn.dratero.community.view.viewthread.ViewThreadVM;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.HashMap;

import share.ShareHelper;

/**
 * 分享点击监听
 */
public class ShareItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    // 分享渠道顺序
    public int[] shareChannelOrder = new int[]{2, 3, 0, 4};
    public ViewThreadActivity activity;
    public ViewThreadVM viewModel;

    public ShareItemClickListener(@NonNull ViewThreadActivity activity,
                                  @NonNull ViewThreadVM viewModel) {
        this.activity = activity;
        this.viewModel = viewModel;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view,
                            int index) {
        HashMap<Object, Object> objectMap = new HashMap<>();
        String url = "";
        // The activity's URL wins; the thread info post URL is the fallback, and an empty string
        // remains if neither exists.
        if (activity != null && !TextUtils.isEmpty(activity.getUrl())) {
            url = activity.getUrl();
        } else if (viewModel != null && viewModel.threadInfo != null) {
            url = viewModel.threadInfo.getPostUrl();
        }
        objectMap.put(
                "shareTitleKey",
                viewModel == null
                        || viewModel.postTitle.getValue() == null ?
                        "" : viewModel.postTitle.getValue()
        );
        objectMap.put("shareUrlKey",
                UriUtil.replaceQueryParam(url, "mobile", "2"));
        // An empty cover and a null summary are left out of the map rather than sent as blanks.
        if (!TextUtils.isEmpty(viewModel.postShareCover.getValue())) {
            objectMap.put("shareImageKey", viewModel.postShareCover.getValue());
        }
        if (viewModel.desc.getValue() != null) {
            objectMap.put("shareSummaryKey", viewModel.desc.getValue());
        }
        // 应用该渠道
        int channel = shareChannelOrder[index];
        // 统计
        String source = "";
        // Every value in shareChannelOrder has a case here; a channel added to the array without
        // one would be logged with an empty source.
        switch (channel) {
            case 2:
                source = "微信";
                break;
            case 0:
                source = "QQ好友";
                break;
            case 3:
                source = "微信朋友圈";
                break;
            case 4:
                source = "复制链接";
                break;
        }
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("source", source);
        StatisticsUtils.buryPoint("click_app_colg_Thread_ShareBtn", hashMap);
        // Completion and cancel are ignored; only errors reach the user, as the error object's
        // text.
        ShareHelper.share(channel, activity, objectMap, new ShareHelper.ShareCallback() {
            @Override
            public void onComplete(Object o) {
            }

            @Override
            public void onError(Object o) {
                SimpleToast.showShort(o.toString());
            }

            @Override
            public void onCancel() {
            }
        });
    }
}
