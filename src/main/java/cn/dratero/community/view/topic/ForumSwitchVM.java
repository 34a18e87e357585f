/*
 * Loads the list of forum sections: getForumList asks the repository to fill forumList, which
 * observers read as a BaseResponse holding ForumListBean entries.
 */
package cn.dratero.community.view.topic;

import androidx.lifecycle.MutableLiveData;

import app.forum.net.ForumRepository;

import cn.dratero.base.entity.BaseList;
import cn.dratero.base.entity.ForumListBean;
import cn.dratero.base.http.BaseResponse;
import cn.dratero.base.mvvm.BaseViewModel;

public class ForumSwitchVM extends BaseViewModel {
    public ForumRepository repository = new ForumRepository();
    public MutableLiveData<BaseResponse<BaseList<ForumListBean>>> forumList = new MutableLiveData<>();

    public void getForumList() {
        repository.getForumTypeList(forumList);
    }
}
