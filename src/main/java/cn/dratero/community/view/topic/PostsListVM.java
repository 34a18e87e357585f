/*
 * Loads a topic's thread list in pages of 20. init fetches page 1 into postsList, and loadMore
 * fetches the following page into a new LiveData, using the last loaded thread as a cursor.
 * setTopicId and setPostTypeBean supply the filters and need to be called before loading. Whenever
 * threads are already loaded, loadMore reads the sort type from postTypeBean.
 */
package cn.dratero.community.view.topic;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import app.forum.net.ForumRepository;

import cn.dratero.base.entity.BaseList;
import cn.dratero.base.http.BaseResponse;
import cn.dratero.base.mvvm.BaseViewModel;
import cn.dratero.base.util.EmptyUtils;
import cn.dratero.base.util.PagingHelper;
import cn.dratero.community.entity.PostTypeBean;
import cn.dratero.community.entity.ThreadBean;

import java.util.List;

public class PostsListVM extends BaseViewModel {
    private static final int PAGE_SIZE = 20;
    public MutableLiveData<BaseResponse<BaseList<ThreadBean>>> postsList = new MutableLiveData<>();
    public ForumRepository repository;
    private String topicId;

    public PostTypeBean postTypeBean;

    public PostsListVM() {
        repository = new ForumRepository();
    }

    public void init(boolean isNewWidget) {
        // Reloads from page 1 only when nothing is loaded yet, the list is empty, or the caller
        // forces it with isNewWidget; otherwise the existing list is kept.
        if (postsList.getValue() == null ||
                postsList.getValue().getData() == null ||
                postsList.getValue().getData().getList() == null ||
                postsList.getValue().getData().getList().size() == 0 || isNewWidget) {
            PagingHelper.firstPage(postsList);
            repository.getThreadsByFlag(topicId, "", "", postTypeBean, 1, PAGE_SIZE, postsList);
        }
    }

    public MutableLiveData<BaseResponse<BaseList<ThreadBean>>> loadMore() {
        // Each call returns its own LiveData, so the next page is delivered separately while
        // postsList still holds the earlier pages.
        MutableLiveData<BaseResponse<BaseList<ThreadBean>>> result = new MutableLiveData<>();
        String tid = "";
        String lastpost = "";
        // With no threads loaded, tid and lastpost stay empty strings.
        if (!EmptyUtils.isMutableBaseResponseListEmpty(postsList)) {
            List<ThreadBean> posts = postsList.getValue().getData().getList();
            // A non-empty sort type other than "0" pages by the last thread's dateline, while ""
            // or "0" pages by its lastpost. For example, sort type "1" uses getDateline().
            if (!TextUtils.isEmpty(postTypeBean.getSortType()) && !"0".equals(postTypeBean.getSortType())) {
                lastpost = posts.get(posts.size() - 1).getDateline();
            } else {
                lastpost = posts.get(posts.size() - 1).getLastpost();
            }
            tid = posts.get(posts.size() - 1).getTid();
        }
        // PagingHelper.nextPage works out the page number from postsList and result.
        repository.getThreadsByFlag(topicId, tid, lastpost, postTypeBean, PagingHelper.nextPage(postsList, result), PAGE_SIZE, result);
        return result;
    }

    public PostTypeBean getPostTypeBean() {
        return postTypeBean;
    }

    public String getTopicId() {
        return topicId;
    }

    public void setPostTypeBean(PostTypeBean postTypeBean) {
        this.postTypeBean = postTypeBean;
    }

    public void setTopicId(String topicId) {
        this.topicId = topicId;
    }
}
