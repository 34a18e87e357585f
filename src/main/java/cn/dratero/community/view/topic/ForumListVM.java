/*
 * Fetches the forums for one forum id: init passes the id to the repository, which writes the
 * response into topicList for observers. No caching or paging happens here.
 */
package cn.dratero.community.view.topic;

import androidx.lifecycle.MutableLiveData;

import app.forum.net.ForumRepository;

import cn.dratero.base.entity.ForumBean;
import cn.dratero.base.http.BaseResponse;
import cn.dratero.base.mvvm.BaseViewModel;
import cn.dratero.community.entity.SectionList;

public class ForumListVM extends BaseViewModel {
    public ForumRepository repository;
    public MutableLiveData<BaseResponse<SectionList<ForumBean>>> topicList = new MutableLiveData<>();

    public ForumListVM() {
        repository = new ForumRepository();
    }

    private void getList(String str) {
        repository.getForumList(str, topicList);
    }

    public void init(String forumId) {
        getList(forumId);
    }
}
