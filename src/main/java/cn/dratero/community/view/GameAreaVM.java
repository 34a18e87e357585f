/*
 * View model that loads the game-area list from ActiveSignRepository into forumList, which
 * GameAreaListActivity observes.
 */
package cn.dratero.community.view;

import androidx.lifecycle.MutableLiveData;

import cn.dratero.base.entity.BaseList;
import cn.dratero.base.entity.ForumListBean;
import cn.dratero.base.http.BaseResponse;
import cn.dratero.base.mvvm.BaseViewModel;

import app.forum.net.ActiveSignRepository;

public class GameAreaVM extends BaseViewModel {
    public ActiveSignRepository repository = new ActiveSignRepository();
    public MutableLiveData<BaseResponse<BaseList<ForumListBean>>> forumList = new MutableLiveData<>();

    public void load() {
        repository.getForumTypeNew(forumList);
    }
}
